/*
 * Mutable presentation model of one article that carries what a screen needs: kind, ids, meta,
 * header and content blocks, text-to-speech data, social and title models, advertising data,
 * visibility flags, paywall data and URLs. It is filled either through the Lombok builder, which
 * calls the all-arguments constructor, or through the setters. It adds no logic: each getter
 * returns its field as stored and each setter overwrites it. It implements Model and
 * AdvertisementBlock, the latter through getDfpArea and setDfpArea.
 */
package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import lombok.Builder;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementBlock;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

public class ArticleModel implements Model, AdvertisementBlock {

    /**
     * Values for kind, which lint can check wherever the Kind annotation is applied.
     */
    public static final int ARTICLE = 0;
    public static final int GALLERY = 1;
    public static final int VIDEO = 2;
    public static final int QUIZ = 4;
    public static final int LIVEVIDEO = 5;
    public static final int LIVE_BLOG = 6;
    public static final int LISTICLE = 7;

    /**
     * With SOURCE retention the annotation is gone after compiling, so the check is static only.
     * setKind and the constructor take a plain int, so nothing at runtime limits kind to these
     * values.
     */
    @IntDef({ARTICLE, GALLERY, VIDEO, QUIZ, LIVEVIDEO, LIVE_BLOG, LISTICLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Kind {}

    private int kind;

    private String id;

    private String serviceUuid;

    private MetaModel meta;

    private BlockModel header;

    private boolean isPremium;

    /**
     * Plain int that is 0 when not set; nothing here checks its range.
     */
    private int paywallPosition;

    private boolean isAdult;

    /**
     * getBlocks returns this list itself, not a copy, so changes made through it are seen by every
     * holder of this model.
     */
    private List<BlockModel> blocks;

    private TextToSpeechModel textToSpeech;

    private SocialModel social;

    private TitleModel title;

    private AdvertisementModel advertisement;

    private boolean bannerVisible;

    private boolean commentsVisible;

    /**
     * This flag and the next are not computed here; whoever builds the model sets them, and they
     * are false when left out.
     */
    private boolean enoughBlocksToDisplayBottomCommentsButton;

    private boolean enoughBlocksToDisplayBottomSocialBar;

    /**
     * Backs the AdvertisementBlock accessors getDfpArea and setDfpArea.
     */
    private String dfpArea;

    private String articleUrl;

    private String publishDate;

    private String geoCode;

    public AdvertisementModel getAdvertisement() {
        return advertisement;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public List<BlockModel> getBlocks() {
        return blocks;
    }

    @Override
    public String getDfpArea() {
        return dfpArea;
    }

    public String getGeoCode() {
        return geoCode;
    }

    public BlockModel getHeader() {
        return header;
    }

    public String getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public MetaModel getMeta() {
        return meta;
    }

    public int getPaywallPosition() {
        return paywallPosition;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public SocialModel getSocial() {
        return social;
    }

    public TextToSpeechModel getTextToSpeech() {
        return textToSpeech;
    }

    public TitleModel getTitle() {
        return title;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public boolean isBannerVisible() {
        return bannerVisible;
    }

    public boolean isCommentsVisible() {
        return commentsVisible;
    }

    public boolean isEnoughBlocksToDisplayBottomCommentsButton() {
        return enoughBlocksToDisplayBottomCommentsButton;
    }

    public boolean isEnoughBlocksToDisplayBottomSocialBar() {
        return enoughBlocksToDisplayBottomSocialBar;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setAdult(boolean adult) {
        isAdult = adult;
    }

    public void setAdvertisement(AdvertisementModel advertisement) {
        this.advertisement = advertisement;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setBannerVisible(boolean bannerVisible) {
        this.bannerVisible = bannerVisible;
    }

    public void setBlocks(List<BlockModel> blocks) {
        this.blocks = blocks;
    }

    public void setCommentsVisible(boolean commentsVisible) {
        this.commentsVisible = commentsVisible;
    }

    @Override
    public void setDfpArea(String dfpArea) {
        this.dfpArea = dfpArea;
    }

    public void setEnoughBlocksToDisplayBottomCommentsButton(
            boolean enoughBlocksToDisplayBottomCommentsButton) {
        this.enoughBlocksToDisplayBottomCommentsButton = enoughBlocksToDisplayBottomCommentsButton;
    }

    public void setEnoughBlocksToDisplayBottomSocialBar(boolean enoughBlocksToDisplayBottomSocialBar) {
        this.enoughBlocksToDisplayBottomSocialBar = enoughBlocksToDisplayBottomSocialBar;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public void setHeader(BlockModel header) {
        this.header = header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setMeta(MetaModel meta) {
        this.meta = meta;
    }

    public void setPaywallPosition(int paywallPosition) {
        this.paywallPosition = paywallPosition;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setSocial(SocialModel social) {
        this.social = social;
    }

    public void setTextToSpeech(TextToSpeechModel textToSpeech) {
        this.textToSpeech = textToSpeech;
    }

    public void setTitle(TitleModel title) {
        this.title = title;
    }

    /**
     * Lombok generates ArticleModel.builder() from this constructor, with one builder method per
     * parameter; any value left unset on the builder arrives as 0, false or null. Every field is
     * assigned directly, with no null checks or copies.
     */
    @Builder
    public ArticleModel(int kind, String id, String serviceUuid, MetaModel meta, BlockModel header, boolean isPremium, int paywallPosition, boolean isAdult, List<BlockModel> blocks, TextToSpeechModel textToSpeech, SocialModel social, TitleModel title, AdvertisementModel advertisement, boolean bannerVisible, boolean commentsVisible, boolean enoughBlocksToDisplayBottomCommentsButton, boolean enoughBlocksToDisplayBottomSocialBar, String dfpArea, String articleUrl, String publishDate, String geoCode) {
        this.kind = kind;
        this.id = id;
        this.serviceUuid = serviceUuid;
        this.meta = meta;
        this.header = header;
        this.isPremium = isPremium;
        this.paywallPosition = paywallPosition;
        this.isAdult = isAdult;
        this.blocks = blocks;
        this.textToSpeech = textToSpeech;
        this.social = social;
        this.title = title;
        this.advertisement = advertisement;
        this.bannerVisible = bannerVisible;
        this.commentsVisible = commentsVisible;
        this.enoughBlocksToDisplayBottomCommentsButton = enoughBlocksToDisplayBottomCommentsButton;
        this.enoughBlocksToDisplayBottomSocialBar = enoughBlocksToDisplayBottomSocialBar;
        this.dfpArea = dfpArea;
        this.articleUrl = articleUrl;
        this.publishDate = publishDate;
        this.geoCode = geoCode;
    }
}

/*
 * Turns a domain Article plus an ad slot name into the ArticleModel the article screen renders.
 * One map call works out the shared inputs once (kind, article URL, ad area, body blocks, flags)
 * and passes them to the injected sub-mappers that need them, so header, blocks and the model
 * itself agree on the same values. The paywall position is read from the same block mapper after
 * its map call has run. The mapper keeps no state of its own beyond the injected sub-mappers.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;

/** Builds the whole screen model of an article from its domain form. */
public class ArticleModelDataMapper {

    /** Below this many body blocks the bottom comments button and social bar are left out. */
    static final int MIN_BLOCKS_FOR_BOTTOM_SECTIONS = 3;

    /**
     * Each sub-mapper builds one section of the model; all are injected once and reused for every
     * map call.
     */
    @NonNull
    private final ArticleTypeDataMapper articleTypeDataMapper;
    @NonNull
    private final MetaModelDataMapper metaModelDataMapper;
    @NonNull
    private final HeaderModelDataMapper headerModelDataMapper;
    @NonNull
    private final BlockModelDataMapper blockModelDataMapper;
    @NonNull
    private final TextToSpeechDataMapper textToSpeechDataMapper;
    @NonNull
    private final SocialModelDataMapper socialModelDataMapper;
    @NonNull
    private final TitleModelDataMapper titleModelDataMapper;
    @NonNull
    private final AdvertisementModelDataMapper advertisementModelDataMapper;
    @NonNull
    private final DfpAreaDataMapper dfpAreaDataMapper;
    @NonNull
    private final ArticleCommentsMapper articleCommentsMapper;

    /**
     * Injection constructor; every argument is required non-null and stored as given.
     */
    @Inject
    public ArticleModelDataMapper(@NonNull ArticleTypeDataMapper articleTypeDataMapper,
                                  @NonNull MetaModelDataMapper metaModelDataMapper,
                                  @NonNull HeaderModelDataMapper headerModelDataMapper,
                                  @NonNull BlockModelDataMapper blockModelDataMapper,
                                  @NonNull TextToSpeechDataMapper textToSpeechDataMapper,
                                  @NonNull SocialModelDataMapper socialModelDataMapper,
                                  @NonNull TitleModelDataMapper titleModelDataMapper,
                                  @NonNull AdvertisementModelDataMapper advertisementModelDataMapper,
                                  @NonNull DfpAreaDataMapper dfpAreaDataMapper,
                                  @NonNull ArticleCommentsMapper articleCommentsMapper) {
        this.articleTypeDataMapper = articleTypeDataMapper;
        this.metaModelDataMapper = metaModelDataMapper;
        this.headerModelDataMapper = headerModelDataMapper;
        this.blockModelDataMapper = blockModelDataMapper;
        this.textToSpeechDataMapper = textToSpeechDataMapper;
        this.socialModelDataMapper = socialModelDataMapper;
        this.titleModelDataMapper = titleModelDataMapper;
        this.advertisementModelDataMapper = advertisementModelDataMapper;
        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.articleCommentsMapper = articleCommentsMapper;
    }

    /**
     * @param listName the ad slot name the in-article ads end with
     */
    @NonNull
    public ArticleModel map(@NonNull Article article, @Nullable String listName) {
        // The kind is computed once and handed to the header mapper, so the header and the model's
        // kind cannot disagree.
        int kind = articleTypeDataMapper.map(article);
        // Null when the article has no meta; the value still goes to the blocks, the header and
        // the model.
        String articleUrl = ArticlePresenter.ArticleUrl.getArticleUrl(article);
        // The article's own ad area, or the injected default when it has none; blocks, header and
        // model all share this one value.
        String dfpArea = dfpAreaDataMapper.map(article);
        List<BlockModel> blocks = blockModelDataMapper.map(article, articleUrl, dfpArea, listName);
        // Missing meta or flags count as no flags: premium and adult then read false, and the
        // banner stays visible.
        Flags flags = article.getMeta() != null ? article.getMeta().getFlags() : null;
        // Example: 2 body blocks give false, so both the bottom comments button and the social bar
        // are hidden; 3 or more give true for both.
        boolean enoughBlocks = blocks.size() >= MIN_BLOCKS_FOR_BOTTOM_SECTIONS;
        // "uuid:serviceUuid", the form the article was asked for and the host splits again
        String id = article.getId() + ":" + article.getServiceUuid();

        // The paywall position is taken from the block mapper after it has mapped the blocks
        // above; the composite id goes to text-to-speech; the banner is hidden only when the
        // noBanner flag is present and set; publish date is null without meta.
        return ArticleModel.builder()
                .kind(kind)
                .id(id)
                .serviceUuid(article.getServiceUuid())
                .meta(metaModelDataMapper.map(article))
                .header(headerModelDataMapper.map(kind, article, articleUrl, dfpArea))
                .isPremium(flags != null && flags.isPremium())
                .paywallPosition(blockModelDataMapper.getPaywallPosition())
                .isAdult(flags != null && flags.isAdult())
                .blocks(blocks)
                .textToSpeech(textToSpeechDataMapper.map(article, id))
                .social(socialModelDataMapper.map(article))
                .title(titleModelDataMapper.map(article))
                .advertisement(advertisementModelDataMapper.map(article))
                .bannerVisible(flags == null || !flags.isNoBanner())
                .commentsVisible(articleCommentsMapper.canShowComments(article.getMeta()))
                .enoughBlocksToDisplayBottomCommentsButton(enoughBlocks)
                .enoughBlocksToDisplayBottomSocialBar(enoughBlocks)
                .dfpArea(dfpArea)
                .articleUrl(articleUrl)
                .publishDate(article.getMeta() != null ? article.getMeta().getDatePublished() : null)
                .geoCode(article.getGeoCode())
                .build();
    }
}

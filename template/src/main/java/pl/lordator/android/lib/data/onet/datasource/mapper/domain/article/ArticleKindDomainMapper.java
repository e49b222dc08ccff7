/*
 * Turns an article entity's kind string into an integer code. It takes the kind field first and
 * falls back to a value derived from the legacy type field when kind is null. Gallery kinds are
 * split further by asking the gallery block mapper how many gallery items the content holds.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.CustomLegacyTypeToKindTransform;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;

public class ArticleKindDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Integer> {

    public final static String VIDEO = "video";
    public final static String LIVE_VIDEO = "livevideo";
    public final static String GALLERY = "gallery";
    public final static String QUIZ = "quiz";
    public final static String LIVE_BLOG = "liveblog";
    public final static String LISTICLE = "listicle";
    public final static String ARTICLE = "article";

    @NonNull
    private final BlockGalleryDomainMapper blockGalleryDomainMapper;

    @Inject
    public ArticleKindDomainMapper(@NonNull BlockGalleryDomainMapper blockGalleryDomainMapper) {
        this.blockGalleryDomainMapper = blockGalleryDomainMapper;
    }

    // Returns the numeric article kind code; unknown kinds and plain articles map to 0.
    @Override
    @NonNull
    public Integer mapItem(@NonNull ArticleDetailEntity entity) {
        String kindInString = entity.getKind();
        String legacyKind = new CustomLegacyTypeToKindTransform().typeToKind(entity.getType());
        // An empty but non-null kind is kept rather than replaced, so it reaches the default
        // branch and yields 0.
        kindInString = (kindInString == null) ? legacyKind : kindInString;

        // Cases match with String.equals, so case matters: "Video" misses the video branch and
        // yields 0.
        switch (kindInString) {
            case VIDEO:
                return 3;

            case LIVE_VIDEO:
                return 5;

            case GALLERY:
                return mapGalleryType(entity);

            case QUIZ:
                return 4;

            case LISTICLE:
                return 7;

            case LIVE_BLOG:
                return 6;

            case ARTICLE:
                return 0;

            default:
                return 0;
        }
    }

    /**
     * A gallery yields 1 only when getTotalNumber over the contents is positive; a gallery whose
     * total is 0 gets 0, the same as a plain article.
     */
    private int mapGalleryType(@NonNull ArticleDetailEntity entity) {
        if (blockGalleryDomainMapper.getTotalNumber(entity.getContents()) > 0) {
            return 1;
        }
        return 0;
    }
}

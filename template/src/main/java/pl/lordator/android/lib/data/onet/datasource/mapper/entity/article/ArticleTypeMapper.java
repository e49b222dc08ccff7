/*
 * Turns an article Kind's code into the type name stored for the article; six codes are recognised
 * and any other code yields an empty string.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.Kind;

public class ArticleTypeMapper implements InOutMapper<Kind, String> {

    /**
     * Only QUIZ is public; the other names are reachable only as results of map.
     */
    public static final String QUIZ = "Quiz";
    private static final String LIVE_VIDEO = "LiveVideo";
    private static final String MEDIA_GALLERY = "MediaGallery";
    private static final String SHORT_VIDEO = "ShortVideo";
    private static final String LISTICLE = "Listicle";
    private static final String LIVE_BLOG = "LiveBlog";

    @Inject
    public ArticleTypeMapper() {
    }

    @Override
    public String map(Kind input) {
        // Matching is exact and case-sensitive, so "Quiz" or "VIDEO" falls to the default. Note
        // that the code "video" maps to ShortVideo.
        switch (input.getCode()) {
            case "video":
                return SHORT_VIDEO;
            case "livevideo":
                return LIVE_VIDEO;
            case "quiz":
                return QUIZ;
            case "gallery":
                return MEDIA_GALLERY;
            case "listicle":
                return LISTICLE;
            case "liveblog":
                return LIVE_BLOG;
            default:
                return "";
        }
    }
}

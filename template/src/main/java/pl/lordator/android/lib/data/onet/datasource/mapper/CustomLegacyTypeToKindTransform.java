/*
 * Maps a legacy article type name to its lowercase kind code, matching the name exactly and
 * case-sensitively.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns an old-style article type (as ArticleTypeMapper gives it) back into a kind code.
 */
public class CustomLegacyTypeToKindTransform {

    @NonNull
    public String typeToKind(@Nullable String type) {
        // Null and every unlisted type both give article, so the result is never null. Even
        // "shortvideo" in lower case falls to article.
        if (type == null) {
            return "article";
        }
        switch (type) {
            case "ShortVideo":
                return "video";
            case "LiveVideo":
                return "livevideo";
            case "MediaGallery":
                return "gallery";
            case "Quiz":
                return "quiz";
            case "Listicle":
                return "listicle";
            case "LiveBlog":
                return "liveblog";
            default:
                return "article";
        }
    }
}

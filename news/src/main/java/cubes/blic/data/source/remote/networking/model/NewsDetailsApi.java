/*
 * Gson model of a full article, read straight from the details endpoint. Article content is a
 * tree: each BlockApi carries a type and a BlockData, and BlockData can hold child blocks, as
 * gallery elements also do. Two helper methods derive display strings from the author list, and
 * JwPlayer.Media builds a stream address from its media id.
 */
package cubes.blic.data.source.remote.networking.model;

import com.google.gson.annotations.SerializedName;

import cubes.blic.response.AdApi;

import java.util.List;

public class NewsDetailsApi {

    public Advertisement advertisement;

    public Audio audio;

    public List<Author> authors;

    public List<BlockApi> blocks;

    public List<String> bullets;

    public Category category;

    public int commentsCount;

    public String contentSource;

    public NewsListItemApi.Flags flags;

    public String forumPageUrl;

    public Gallery gallery;

    public Image image;

    public boolean isBigTemplate;

    public String lead;

    public String namespaceId;

    public NewsListItemApi.RelatedContent relatedContent;

    public RelatedContentPosition relatedContentPosition;

    public String seoTitle;

    public String source;

    public List<TagApi> tags;

    public NewsListItemApi.Timestamp timestamp;

    public String title;

    public String type;

    /**
     * Starts as an empty string, so url stays non-null when the JSON has no url key.
     */
    public String url = "";

    public String uuid;

    public Video video;

    /**
     * Joins author names with a comma and a space, with no trailing separator, so names A, B, C
     * give "A, B, C". Only when the author list is empty and contentSource is non-empty is
     * contentSource returned instead; with neither, the result is an empty string. authors must be
     * non-null here, because size() is called on it directly.
     */
    public String authorsPreview() {
        StringBuilder str = new StringBuilder();
        final int authorSize = authors.size();
        for (int i = 0; i < authorSize; i++) {
            str.append(authors.get(i).name);
            if (i != (authorSize - 1)) str.append(", ");
        }
        if (authors.isEmpty() && hasSource()) str.append(contentSource);
        return str.toString();
    }

    private boolean hasSource() {
        return contentSource != null && !contentSource.isEmpty();
    }

    /**
     * Returns the first author's image url, or an empty string when there are no authors or the
     * first author has no image. The url itself can still be null if the image object lacks it.
     */
    public String authorImage() {
        if (authors.isEmpty()) return "";
        Author.Image authorImage = authors.get(0).image;
        return authorImage != null ? authorImage.url : "";
    }

    public static class Advertisement {
        public AdApi p1;
        public AdApi p2;
        public AdApi sticky;
    }

    public static class Audio {
        public String url;
    }

    public static class Author {
        public AdditionNames additionalNames;

        public Image image;

        public String name;

        public static class AdditionNames {
            public String alsoKnownAs;
        }

        public static class Image {
            public String url;
        }
    }

    public static class BlockApi {

        public BlockData data;

        public String type;
    }

    /**
     * One shape serves every block type, so which fields are filled depends on the parent
     * BlockApi's type. The blocks field lets a block nest further blocks.
     */
    public static class BlockData {

        public Object adSize;

        public String adUnitId;

        public String aspectRatio;

        public List<BlockApi> blocks;

        public String caption;

        public String copyright;

        public String data;

        public String description;

        public String html;

        public List<String> items;

        public String level;

        public JwPlayer.Media media;

        public String playerId;

        public String provider;

        public String shareUrl;

        public Image.Size size;

        public String text;

        public String title;

        public String url;
    }

    public static class Category {

        public String name;

        public String uuid;
    }

    public static class Gallery {

        public List<BlockApi> elements;

        public int totalElementCount;
    }

    public static class Image {

        public String caption;

        public String copyright;

        public String description;

        public Size size;

        public String url;

        public static class Size {

            public float aspectRatio;

            public int height;

            public int width;
        }
    }

    public static class JwPlayer {
        public String aspectRatio;
        public Media media;
        public String playerId;

        public static class Media {
            public String mediaId;
            public String title;

            /**
             * Builds an HLS .m3u8 manifest address by placing mediaId between a fixed CDN prefix
             * and the extension. A null mediaId puts the literal text null into the address.
             */
            public String url() {
                return "https://cdn.jwplayer.com/manifests/" + mediaId + ".m3u8";
            }
        }
    }

    public static class RelatedContentPosition {
        public int seeAlso;
    }

    public static class TagApi {
        @SerializedName("displayName")
        public String name;

        /**
         * Defaults to an empty string, which is kept when the tag JSON omits namespaceId.
         */
        public String namespaceId = "";

        public String uuid;
    }

    public static class Video {
        public String html;
        public JwPlayer jwplayer;
    }
}

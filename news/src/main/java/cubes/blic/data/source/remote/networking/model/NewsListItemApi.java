/*
 * Gson model of an article as it appears in lists, lighter than the details model; for example,
 * image is a single string rather than an object. Its nested Flags, RelatedContent and Timestamp
 * classes are reused by NewsDetailsApi, so changing them alters both the list and the details
 * payloads.
 */
package cubes.blic.data.source.remote.networking.model;

import java.util.List;

public class NewsListItemApi {

    public Category category;

    public int commentsCount;

    public Flags flags;

    public String image;

    public boolean isBigTemplate;

    public String lead;

    public String namespaceId;

    public RelatedContent relatedContent;

    public String sectionColor;

    public String source;

    public String subtitle;

    public Timestamp timestamp;

    public String title;

    public String type;

    public String url;

    public String uuid;

    public static class Category {
        public String name;

        public String uuid;
    }

    public static class Related {
        public String title;
        public String url;
    }

    public static class RelatedContent {
        public List<Related> seeAlso;
    }

    /**
     * The time values stay as the server's strings, and no parsing happens here.
     */
    public static class Timestamp {

        public String createdAt;

        public String displayTime;

        public String modifiedAt;

        public boolean isModified;
    }

    public static class Flags {

        public boolean hasAds;

        public boolean isCommentable;

        public boolean isOngoingStory;

        public boolean isSSOBlurryEnabled;

        public boolean isSponsored;

        public boolean onAirOnBlicTv;

        public boolean showRelatedLinksOnHomepage;

        public boolean useInAppBrowser;
    }
}

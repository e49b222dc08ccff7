/*
 * Represents one news entry as shown in lists, with its nested category and subcategory, counters,
 * flags and related links. Helper methods turn optional or typed fields into booleans for display
 * decisions. The constructor derives apiUrl from id, type and namespaceId using the base URL from
 * NewsApiConfig. isNewsAfterAd is the only non-final field of the item itself; it starts false and
 * is set through setNewsAfterId.
 */
package cubes.blic.domain.model;

import cubes.blic.data.source.remote.networking.NewsApiConfig;
import cubes.blic.data.source.remote.networking.model.NewsListItemApi;

import java.util.List;

public class NewsListItem {

    public static class Category {
        public String id;
        public String name;
        public String color;
        public Subcategory subcategory;

        public Category(String id, String name, String color, Subcategory subcategory) {
            this.id = id;
            this.name = name;
            this.color = color;
            this.subcategory = subcategory;
        }

        /**
         * Default category with an empty id and name, color "#000000" and an empty subcategory, so
         * callers get a non-null placeholder instead of null.
         */
        public static Category empty() {
            return new Category(
                "",
                "",
                "#000000",
                Subcategory.empty()
            );
        }
    }

    public static class Subcategory {
        public int id;
        public String name;
        public String color;

        public Subcategory(
                int id,
                String name,
                String color
        ) {
            this.id = id;
            this.name = name;
            this.color = color;
        }

        /**
         * Placeholder subcategory: id 0, empty name, color "#000000".
         */
        public static Subcategory empty() {
            return new Subcategory(
                0,
                "",
                    "#000000"
            );
        }
    }

    public final String id;

    public final String image;

    public final String imageSource;

    public final Category category;

    public final String title;

    public final String description;

    public final String createdAt;

    public final String displayTime;

    public final boolean commentsEnabled;
    public final int commentsCount;
    public final int sharesCount;
    public final boolean showAds;
    public final String url;
    public final String clickType;
    public final boolean isBigTemplate;
    public final String type;
    public final String namespaceId;
    public final boolean live;
    public final boolean isSponsored;
    public final String sectionColor;
    public final List<NewsListItemApi.Related> related;
    public final boolean showRelatedLinksOnHomepage;
    public final boolean liveOnTv;
    public final boolean useInAppBrowser;
    public final String apiUrl;
    public final boolean isMourningDay;
    /**
     * Starts false in the constructor; only setNewsAfterId changes it.
     */
    public boolean isNewsAfterAd;

    public boolean hasDisplayTime() {
        return displayTime != null && !displayTime.isEmpty();
    }

    public void setNewsAfterId(boolean isNewsAfterAd) {
        this.isNewsAfterAd = isNewsAfterAd;
    }

    /**
     * type comparisons ignore case, so "Gallery" and "GALLERY" both count; a null type gives
     * false.
     */
    public boolean hasGallery() {
        return type != null && type.equalsIgnoreCase("gallery");
    }

    public boolean hasVideo() {
        return type != null && type.equalsIgnoreCase("video");
    }

    /**
     * clickType must be non-null, since equals is called on it. The check is case-sensitive, so
     * only the exact string "in-app" counts as internal.
     */
    public boolean isInternal() {
        return clickType.equals("in-app");
    }

    /**
     * Any clickType other than exactly "in-app" counts as external, including "In-App".
     */
    public boolean isExternal() {
        return !isInternal();
    }

    public boolean hasImageSource() {
        return imageSource != null && !imageSource.isEmpty();
    }

    /**
     * Requires both the flag and at least one related link; the flag alone is not enough.
     */
    public boolean showRelatedLinksOnHome() {
        return showRelatedLinksOnHomepage && hasRelated();
    }

    public boolean hasRelated() {
        return related != null && !related.isEmpty();
    }

    public NewsListItem(
            String id,
            String image,
            String imageSource,
            Category category,
            String title,
            String description,
            String createdAt,
            String displayTime,
            boolean commentsEnabled,
            int commentsCount,
            int sharesCount,
            boolean showVrg,
            boolean showAds,
            String url,
            String clickType,
            boolean isBigTemplate,
            String type,
            String namespaceId,
            boolean live,
            boolean isSponsored,
            String sectionColor,
            List<NewsListItemApi.Related> related,
            boolean showRelatedLinksOnHomepage,
            boolean liveOnTv,
            boolean useInAppBrowser,
            boolean isMourningDay
    ) {
        this.id = id;
        this.image = image;
        this.imageSource = imageSource;
        this.category = category;
        this.title = title;
        this.description = description;
        this.createdAt = createdAt;
        this.displayTime = displayTime;
        this.commentsEnabled = commentsEnabled;
        this.commentsCount = commentsCount;
        this.sharesCount = sharesCount;
        this.showAds = showAds;
        this.url = url;
        this.clickType = clickType;
        this.isBigTemplate = isBigTemplate;
        this.type = type;
        this.namespaceId = namespaceId;
        this.live = live;
        this.isSponsored = isSponsored;
        this.sectionColor = sectionColor;
        this.related = related;
        this.showRelatedLinksOnHomepage = showRelatedLinksOnHomepage;
        this.liveOnTv = liveOnTv;
        this.useInAppBrowser = useInAppBrowser;
        // apiUrl is computed once here. For id "123", type "video" and namespaceId "5", it is the
        // base URL followed by "single/123/video/5".
        this.apiUrl = getApiUrl(id, type, namespaceId);
        this.isMourningDay = isMourningDay;
        this.isNewsAfterAd = false;
    }

    private String getApiUrl(String id, String type, String namespaceId) {
        // The base URL is read at construction, and apiUrl is final, so an item keeps the URL it
        // was built with.
        final String NEWS_API = NewsApiConfig.getBaseUrl() + "single/";
        return NEWS_API + id + "/" + type + "/" + namespaceId;
    }

    @Override
    public String toString() {
        // toString shows only id and title.
        return "NewsListItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }
}

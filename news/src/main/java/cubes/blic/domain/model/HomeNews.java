/*
 * Models the home screen as a record of sections plus ads and a sticky ad. Every section carries a
 * LayoutType resolved from an API string. Sections that show news extend HomeNewsSection, which
 * adds the title, logo, title visibility and item list. Concrete subclasses add a list color, a
 * web view URL, a latest/popular pair, or a horizontal list URL.
 */
package cubes.blic.domain.model;

import java.util.List;

public record HomeNews(
        List<Section> sections,
        List<Ad> ads,
        Ad stickyAd

) {
    public abstract static class Section {

        public final LayoutType layoutType;

        protected Section(LayoutType layoutType) {
            this.layoutType = layoutType;
        }

        public enum LayoutType {
            List("list"),
            FormalBox("formalBox"),
            WebView("webView"),
            BlicTVLive("blicTvLiveStream"),
            LatestAndPopular("latestAndPopular"),
            Pager("swiper"),
            Video("video"),
            HorizontalDefault("horizontalScroll");

            public final String layoutTypeApi;

            LayoutType(String layoutTypeApi) {
                this.layoutTypeApi = layoutTypeApi;
            }

            /**
             * Matches the API string case-insensitively against each constant's layoutTypeApi, so
             * "SWIPER" gives Pager. An unknown string or null yields null rather than an
             * exception, so callers must check the result.
             */
            public static LayoutType from(String layoutTypeStr) {
                for (LayoutType type : LayoutType.values()) {
                    if (type.layoutTypeApi.equalsIgnoreCase(layoutTypeStr)) {
                        return type;
                    }
                }
                return null;
            }
        }
    }

    public abstract static class HomeNewsSection extends Section {

        public final String title;

        public final String logo;

        public final boolean displayTitle;

        public final List<NewsListItem> data;

        protected HomeNewsSection(LayoutType layoutType, String title, boolean displayTitle, List<NewsListItem> data,
                                  String logo) {
            super(layoutType);
            this.title = title;
            this.logo = logo;
            this.displayTitle = displayTitle;
            this.data = data;
        }
    }


    public static class HomeListSection extends HomeNewsSection {
        public final String color;

        public HomeListSection(LayoutType layoutType, String title, boolean displayTitle, List<NewsListItem> data,
                               String color, String logo) {
            super(layoutType, title, displayTitle, data, logo);
            this.color = color;
        }
    }

    public static class HomeWebViewSection extends HomeNewsSection {
        public final String url;


        public HomeWebViewSection(LayoutType layoutType, String title, boolean displayTitle, List<NewsListItem> data,
                                  String url) {
            // Web view sections always pass an empty logo to the parent.
            super(layoutType, title, displayTitle, data, "");
            this.url = url;
        }
    }

    public static class HomeLatestPopularSection extends HomeNewsSection {

        public final LatestPopularData latest;
        public final LatestPopularData popular;

        public HomeLatestPopularSection(LayoutType layoutType, String title, boolean displayTitle,
                                        List<NewsListItem> data, LatestPopularData latest, LatestPopularData popular) {
            // As with web view sections, the parent logo here is always the empty string.
            super(layoutType, title, displayTitle, data, "");
            this.latest = latest;
            this.popular = popular;
        }

        /**
         * The section counts as empty when either half is missing or has no items, not only when
         * both are: latest with 3 items and popular with an empty list still returns true.
         */
        public boolean isEmpty() {
            boolean isLatestEmpty = latest == null || latest.data == null || latest.data.isEmpty();
            boolean isPopularEmpty = popular == null || popular.data == null || popular.data.isEmpty();

            return isLatestEmpty || isPopularEmpty;
        }

    }

    public record LatestPopularData(
            String title,
            List<NewsListItem> data
    ) {
    }

    public static class HomeHorizontalListSection extends HomeNewsSection {

        /**
         * This logo field hides the inherited HomeNewsSection.logo. The constructor sets both to
         * the same value, so code reading through a HomeNewsSection reference sees the same
         * string.
         */
        public final String logo;

        public final String url;

        public HomeHorizontalListSection(
                LayoutType layoutType, String title, boolean displayTitle,
                List<NewsListItem> data, String logo, String url
        ) {
            super(layoutType, title, displayTitle, data, logo);
            this.logo = logo;
            this.url = url;
        }
    }
}

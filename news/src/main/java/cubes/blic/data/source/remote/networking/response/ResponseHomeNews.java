/*
 * Homepage body: ads plus an ordered list of sections. Each section has its layout, title and
 * colour, and either its own items or a nested pair of latest and popular lists.
 */
package cubes.blic.data.source.remote.networking.response;

import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.response.AdApi;

import java.util.List;

public class ResponseHomeNews extends BaseResponse {

    public List<AdApi> advertisement;

    public List<SectionApi> sections;

    public static class SectionApi {

        public String color;

        public boolean displayTitle;

        public List<NewsListItemApi> items;

        public String layoutType;

        public String logo;

        public LatestAndPopular sections;

        public String title;

        public String url;

        public static class LatestAndPopular {

            public Section latest;

            public Section popular;

            /**
             * Returns true when either half is missing, has no item list or has an empty one. For
             * example, latest with three items and popular with none still counts as empty.
             */
            public boolean isEmpty() {
                return latest == null || latest.items == null || latest.items.isEmpty() ||
                        popular == null || popular.items == null || popular.items.isEmpty();
            }

            public static class Section {
                public boolean displayTitle;

                public List<NewsListItemApi> items;

                public String title;
            }
        }
    }
}

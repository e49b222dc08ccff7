/*
 * Carries one page of a category's news list together with its ads and sticky ad, plus paging
 * state giving the page number and whether it is the last page.
 */
package cubes.blic.domain.model;

import java.util.List;

public class CategoryNewsListData {
    public Pagination pagination;
    public List<NewsListItem> news;
    public List<Ad> ads;
    public Ad stickyAd;

    public static class Pagination {
        public int page;
        public boolean lastPage;

        public Pagination(int page, boolean lastPage) {
            this.page = page;
            this.lastPage = lastPage;
        }
    }

    /**
     * Leaves ads and stickyAd null, so readers must handle a page without ads.
     */
    public CategoryNewsListData(Pagination pagination, List<NewsListItem> news) {
        this.pagination = pagination;
        this.news = news;
    }

    public CategoryNewsListData(Pagination pagination, List<NewsListItem> news, List<Ad> ads, Ad stickyAd) {
        this.pagination = pagination;
        this.news = news;
        this.ads = ads;
        this.stickyAd = stickyAd;
    }
}

/*
 * Fetches one page of a category's news from the remote source and notifies every listener of the
 * base use case with either the mapped result or the failed page number. getNewsAndNotify is the
 * entry point; transform turns the response into CategoryNewsListData and reads the local source's
 * mourning flag when mapping news items.
 */
package cubes.blic.domain;

import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.CategoryNewsListData;
import cubes.blic.response.AdApi;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Pages through one category's news (limit 20, offset from the page). Each page also carries the
 * category's ads: the first sticky one becomes the sticky ad, the others go into the list.
 */
public class GetCategoryNewsListUseCase extends GetNewsListUseCase {

    private final RemoteDataSource mRemoteDataSource;
    private final String mId;
    private final String mNamespaceId;
    private final LocalDataSource mLocalDataSource;

    public GetCategoryNewsListUseCase(RemoteDataSource remoteDataSource, String id, String namespaceId, LocalDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mId = id;
        mNamespaceId = namespaceId;
        mLocalDataSource = localDataSource;
    }

    @Override
    public void getNewsAndNotify(int page) {
        // mId and mNamespaceId, fixed at construction, select the category; only page varies
        // between calls.
        mRemoteDataSource.getCategoryNewsList(mId, mNamespaceId, page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data data) {
                // transform runs inside the loop, so each listener gets its own freshly mapped
                // object; with three listeners the response is mapped three times.
                for (Listener listener : getListeners()) {
                    listener.onGetNewsListSuccess(transform(data));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onGetNewsFailed(page);
                }
            }
        });
    }

    private CategoryNewsListData transform(ResponseCategoryNewsList.Data data) {
        // The second argument is the negation of has_more_pages: a response with has_more_pages
        // false passes true.
        CategoryNewsListData.Pagination pagination = new CategoryNewsListData.Pagination(
                data.pagination.current_page, !data.pagination.has_more_pages);
        // A null ads list is treated as empty, giving a null sticky ad and an empty notSticky list
        // instead of a NullPointerException.
        List<AdApi> ads = data.ads != null ? data.ads : new ArrayList<>();
        // Only the first sticky ad is kept, and the non-sticky filter below excludes every sticky
        // ad, so any further sticky ads appear in neither result. Example: ads [S1, N1, S2] give
        // sticky S1 and notSticky [N1].
        Ad sticky = ads.stream().filter(adApi -> adApi.sticky).findFirst().map(AdApi::toAd).orElse(null);
        List<Ad> notSticky = ads.stream().filter(adApi -> !adApi.sticky).map(AdApi::toAd).collect(Collectors.toList());
        return new CategoryNewsListData(pagination,
                NewsMapper.mapToListItems(data.news, mLocalDataSource.isMourningDayEnabled()),
                notSticky, sticky);
    }
}

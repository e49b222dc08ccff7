/*
 * Fetches one page of news for a tag from the remote source and fans the result out to every
 * listener registered on the base use case. A successful response is mapped into the domain page
 * model, with the mourning-day setting read from the local source at mapping time; a failure
 * passes the requested page number back to the listeners.
 */
package cubes.blic.screens.tag.domain;

import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.blic.domain.GetNewsListUseCase;
import cubes.blic.domain.NewsMapper;
import cubes.blic.domain.model.CategoryNewsListData;

public class GetTagNewsListUseCase extends GetNewsListUseCase {

    private final RemoteDataSource mRemoteDataSource;
    private final String mId;
    private final String mNamespaceId;
    private final LocalDataSource mLocalDataSource;

    public GetTagNewsListUseCase(
        RemoteDataSource mRemoteDataSource, String id, String mNamespaceId, LocalDataSource mLocalDataSource) {
        this.mRemoteDataSource = mRemoteDataSource;
        mId = id;
        this.mNamespaceId = mNamespaceId;
        this.mLocalDataSource = mLocalDataSource;
    }

    @Override
    public void getNewsAndNotify(int page) {
        // The id and namespace id fixed at construction go with every request; only the page
        // number changes between calls.
        mRemoteDataSource.getTagNewsList(mId, mNamespaceId, page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data data) {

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
        // The page number comes from the response, not from the page that was requested.
        int page = data.pagination.current_page;
        // Example: a response with current_page 3 and has_more_pages false yields Pagination(3,
        // true), which marks the list as finished.
        boolean isEndReached = !data.pagination.has_more_pages;
        CategoryNewsListData.Pagination pagination = new CategoryNewsListData.Pagination(page, isEndReached);
        return new CategoryNewsListData(pagination, NewsMapper.mapToListItems(data.news, mLocalDataSource.isMourningDayEnabled()));
    }
}

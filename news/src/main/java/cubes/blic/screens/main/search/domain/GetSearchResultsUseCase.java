/*
 * Fetches one page of search results for a query from the remote source and tells every registered
 * listener the outcome. On success it sends the response mapped to a CategoryNewsListData, and on
 * failure it sends the page number that was requested. The local source is read only during
 * mapping, for the mourning-day flag.
 */
package cubes.blic.screens.main.search.domain;

import cubes.blic.common.BaseObservable;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.blic.domain.NewsMapper;
import cubes.blic.domain.model.CategoryNewsListData;

public class GetSearchResultsUseCase extends BaseObservable<GetSearchResultsUseCase.Listener> {

	public GetSearchResultsUseCase(RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
		mRemoteDataSource = remoteDataSource;
		mLocalDataSource = localDataSource;
	}

	private final RemoteDataSource mRemoteDataSource;
	private final LocalDataSource mLocalDataSource;

	public interface Listener {
		void onGetNewsListSuccess(CategoryNewsListData categoryNewsListData);
		void onGetNewsFailed(int page);
	}

	public void getNewsAndNotify(String query, int page) {
		mRemoteDataSource.getSearchResultsNewsList(query, page, new RemoteDataSource.GetCategoryNewsListener() {
			@Override
			public void onSuccess(ResponseCategoryNewsList.Data data) {
				for (Listener listener : getListeners()) {
					// Mapping runs inside the loop, so each listener gets its own freshly mapped
					// object.
					CategoryNewsListData result = transform(data);
					listener.onGetNewsListSuccess(result);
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
		// The second Pagination value is the inverse of has_more_pages, so a response with
		// current_page 3 and has_more_pages false becomes Pagination(3, true).
		CategoryNewsListData.Pagination pagination = new CategoryNewsListData.Pagination(
				data.pagination.current_page,
				!data.pagination.has_more_pages
		);

		return new CategoryNewsListData(
				pagination,
				NewsMapper.mapToListItems(data.news, mLocalDataSource.isMourningDayEnabled())
		);
	}
}

/*
 * Loads recommended news for a namespace and reports to registered listeners. On success, the
 * response title, display title and items mapped with the local mourning-day flag form a NewsBox
 * for onRecommendedLoaded. On failure, onRecommendedLoadFailed is called, and no data is passed.
 */
package cubes.blic.domain.news_details.model;

import cubes.blic.common.BaseObservable;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.response.ResponseRelatedNews;
import cubes.blic.domain.NewsMapper;
import cubes.blic.domain.model.NewsBox;

public class GetRecommendedUseCase extends BaseObservable<GetRecommendedUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    private final LocalDataSource mLocalDataSource;

    public GetRecommendedUseCase(final RemoteDataSource remoteDataSource, final LocalDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;

        mLocalDataSource = localDataSource;
    }

    public void getRecommendedAndNotify(final String namespaceId) {
        mRemoteDataSource.getRecommended(namespaceId, new RemoteDataSource.GetRelatedNewsListener() {

            @Override
            public void onSuccess(final ResponseRelatedNews response) {
                // Listeners are read when the response arrives, not when the request starts, so
                // one added in between is still notified. Each listener gets its own NewsBox,
                // mapped with the mourning-day flag current at that moment.
                for (Listener listener : getListeners()) {
                    listener.onRecommendedLoaded(
                            new NewsBox(
                                    response.title,
                                    response.displayTitle,
                                    NewsMapper.mapToListItems(response.items, mLocalDataSource.isMourningDayEnabled())
                            )
                    );
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onRecommendedLoadFailed();
                }
            }
        });
    }

    // region Listener

    public interface Listener {

        void onRecommendedLoaded(final NewsBox recommended);

        void onRecommendedLoadFailed();
    }

    // endregion
}

/*
 * Loads the most-read news box for a namespace from the remote source and passes the outcome to
 * every registered listener. A call to getMostReadAndNotify starts the request. The remote
 * callback then builds a NewsBox from the response title, display title and mapped items, using
 * the mourning-day flag from local storage, and hands it to onMostReadLoaded. On failure it calls
 * onMostReadLoadFailed instead. Listeners are read only when the response arrives, so they must be
 * registered by then to hear about it.
 */
package cubes.blic.domain.news_details;

import cubes.blic.common.BaseObservable;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.response.ResponseRelatedNews;
import cubes.blic.domain.NewsMapper;
import cubes.blic.domain.model.NewsBox;

public class GetMostReadUseCase extends BaseObservable<GetMostReadUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    private final LocalDataSource mLocalDataSource;

    public GetMostReadUseCase(final RemoteDataSource remoteDataSource, final LocalDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;

        mLocalDataSource = localDataSource;
    }

    public void getMostReadAndNotify(final String namespaceId) {
        mRemoteDataSource.getMostRead(namespaceId, new RemoteDataSource.GetRelatedNewsListener() {

            @Override
            public void onSuccess(final ResponseRelatedNews response) {
                // The NewsBox is built inside the loop, so the items are mapped once per listener,
                // each time with the mourning-day flag current at that moment. With no listeners,
                // nothing is mapped at all.
                for (Listener listener : getListeners()) {
                    listener.onMostReadLoaded(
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
                    listener.onMostReadLoadFailed();
                }
            }
        });
    }

    // region Listener

    public interface Listener {

        void onMostReadLoaded(final NewsBox mostRead);

        void onMostReadLoadFailed();
    }

    // endregion
}

/*
 * Loads the "read more" news box for an article, identified by its id, channel and category, and
 * hands the result to each registered listener. On success, the remote callback maps the response
 * items with the mourning-day flag from local storage and wraps them with the title and display
 * title in a NewsBox for onGetReadMoreSuccess. When the request fails, it calls
 * onGetReadMoreFailed.
 */
package cubes.blic.domain.news_details;

import cubes.blic.common.BaseObservable;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.response.ResponseRelatedNews;
import cubes.blic.domain.NewsMapper;
import cubes.blic.domain.model.NewsBox;

public class GetReadMoreUseCase extends BaseObservable<GetReadMoreUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    private final LocalDataSource mLocalDataSource;

    public GetReadMoreUseCase(final RemoteDataSource remoteDataSource, final LocalDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;

        mLocalDataSource = localDataSource;
    }

    public void getReadMoreAndNotify(final String newsId, final String channel, final String category) {
        mRemoteDataSource.getReadMore(newsId, channel, category, new RemoteDataSource.GetRelatedNewsListener() {

            @Override
            public void onSuccess(final ResponseRelatedNews response) {
                // The NewsBox is rebuilt for each listener, so mapping runs once per listener and
                // not at all when none is registered. The mourning-day flag is read when the
                // response arrives, not when the request starts.
                for (Listener listener : getListeners()) {
                    listener.onGetReadMoreSuccess(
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
                    listener.onGetReadMoreFailed();
                }
            }
        });
    }

    // region Listener

    public interface Listener {

        void onGetReadMoreSuccess(final NewsBox readMore);

        void onGetReadMoreFailed();
    }

    // endregion
}

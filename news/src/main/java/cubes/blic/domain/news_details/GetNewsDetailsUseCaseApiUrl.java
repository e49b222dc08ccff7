/*
 * Fetches a single article from a fixed API URL and turns it into NewsDetails for registered
 * listeners. The request carries the current login state and the caller's profile flag. A response
 * is accepted only when it has a non-empty uuid and non-null flags. Otherwise the problem is
 * logged through CrashLogger and listeners get the same failure callback that a network failure
 * produces.
 */
package cubes.blic.domain.news_details;

import cubes.blic.common.CrashLogger;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.domain.NewsMapper;
import cubes.blic.domain.user.UserManager;

public class GetNewsDetailsUseCaseApiUrl extends GetNewsDetailsUseCase {

    private final RemoteDataSource mRemoteDataSource;

    /**
     * Fixed for the life of this object, so each instance loads one article and another article
     * needs another instance.
     */
    private final String mApiUrl;

    private final UserManager mUserManager;

    private final LocalDataSource mLocalDataSource;

    public GetNewsDetailsUseCaseApiUrl(final RemoteDataSource remoteDataSource, final String apiUrl,
                                       final UserManager userManager, final LocalDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;

        mApiUrl = apiUrl;

        mUserManager = userManager;

        mLocalDataSource = localDataSource;
    }

    @Override
    public void getNewsDetailsAndNotify(boolean isUserProfileComplete) {
        // Login state is read when the request is sent, not at construction, so a login between
        // two calls changes what the next request carries.
        mRemoteDataSource.getNewsDetails(mApiUrl, mUserManager.isUserLoggedIn(), isUserProfileComplete,
                new RemoteDataSource.GetNewsDetailsListener() {

                    @Override
                    public void onSuccess(final NewsDetailsApi news) {
                        String uuid = news.uuid;
                        if(uuid != null && !uuid.isEmpty()) {
                            // A response with a uuid but no flags is treated as a failure rather
                            // than passed to the mapper.
                            if(news.flags == null) {
                                CrashLogger.recordException(new Exception("SinglePost onSuccess, flags NULL! uuid: " + uuid));
                                notifyOnFailed();
                            } else {
                                for (GetNewsDetailsUseCase.Listener listener : getListeners()) {
                                    listener.onGetNewsDetailsSuccess(
                                            NewsMapper.mapToDetails(news, mLocalDataSource.isMourningDayEnabled())
                                    );
                                }
                            }
                        } else {
                            CrashLogger.recordException(new Exception("SinglePost onSuccess, NO uuid!"));
                            notifyOnFailed();
                        }
                    }

                    @Override
                    public void onFail() {
                        notifyOnFailed();
                    }
                });
    }

    /**
     * Shared failure path for a missing uuid, missing flags and a network failure, so listeners
     * cannot tell these cases apart.
     */
    private void notifyOnFailed() {
        for (GetNewsDetailsUseCase.Listener listener : getListeners()) {
            listener.onGetNewsDetailsFailed();
        }
    }
}

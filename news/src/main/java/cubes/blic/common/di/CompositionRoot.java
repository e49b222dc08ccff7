/*
 * Builds and holds the long-lived objects that the app's data, analytics, consent, font size, user
 * and livestream code run on. Each is created from the Context on first request, and that same
 * instance is handed back afterwards. The local data source is the hub: the navigation, consent,
 * user and livestream objects all receive the instance cached here, and navigation also gets the
 * cached remote data source, so a getter may build its dependencies as a side effect. Only the
 * lifecycle observer is made eagerly, in the constructor.
 */
package cubes.blic.common.di;

import cubes.blic.data.source.remote.networking.NewsApiConfig;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cubes.blic.common.AppLifecycleObserver;
import cubes.blic.common.analytics.Analytics;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.analytics.GemiusManager;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.local.SharedPrefs;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.NewsApi;
import cubes.blic.domain.GetNavigationUseCase;
import cubes.blic.domain.user.UserManager;
import cubes.blic.screens.cmp.CmpAdsConsentManager;
import cubes.blic.screens.news_details.font_size.FontSizeManager;
import cubes.blic.screens.news_home.domain.TvLivestreamManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CompositionRoot {
    /**
     * Used to open shared preferences and to build the analytics helpers and the user manager; it
     * is kept for the lifetime of this root.
     */
    private final Context mContext;
    private LocalDataSource mLocalDataSource;
    private RemoteDataSource mRemoteDataSource;
    private GetNavigationUseCase mGetNavigationUseCase;
    private AnalyticsManager mAnalyticsManager;
    private final AppLifecycleObserver appLifecycleObserver;
    private GemiusManager mGemiusManager;
    private CmpAdsConsentManager mCmpAdsConsentManager;
    private FontSizeManager mFontSizeManager;
    private UserManager mUserManager;
    private TvLivestreamManager mTvLivestreamManager;

    public CompositionRoot(Context context) {
        mContext = context;
        // Built up front, so getAppLifecycleObserver never returns null and always returns this
        // one instance.
        appLifecycleObserver = new AppLifecycleObserver();
    }

    public LocalDataSource getLocalDataSource() {
        if (mLocalDataSource == null) {
            // Example: if getNavigationUseCase runs first, it triggers getRemoteDataSource and
            // then this branch, and every later caller gets this same LocalDataSource.
            mLocalDataSource = new LocalDataSource(getSharedPrefs());
        }
        return mLocalDataSource;
    }

    private SharedPrefs getSharedPrefs() {
        // Not cached: each call wraps the app-private "shared_prefs" file in a new SharedPrefs.
        // The local data source and the font size manager therefore hold separate wrappers over
        // the same preferences file.
        return new SharedPrefs(mContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE));
    }

    public RemoteDataSource getRemoteDataSource() {
        if (mRemoteDataSource == null) {
            mRemoteDataSource = new RemoteDataSource(getNewsApi());
        }
        return mRemoteDataSource;
    }

    private NewsApi getNewsApi() {
        // Lenient parsing lets Gson accept JSON that strict mode would reject, such as unquoted
        // names.
        final Gson gson = new GsonBuilder().setLenient().create();

        // Builds a fresh Retrofit client on every call, but this runs only once because its sole
        // caller caches the resulting RemoteDataSource.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(NewsApiConfig.getBaseUrl())
                .build()
                .create(NewsApi.class);
    }

    public GetNavigationUseCase getNavigationUseCase() {
        if (mGetNavigationUseCase == null) {
            mGetNavigationUseCase = new GetNavigationUseCase(getRemoteDataSource(), getLocalDataSource());
        }
        return mGetNavigationUseCase;
    }

    public AnalyticsManager getAnalyticsManager() {
        if (mAnalyticsManager == null) {
            // The Analytics helper is created inline and held only by this manager, whereas the
            // Gemius manager goes through its own cached getter.
            mAnalyticsManager = new AnalyticsManager(new Analytics(mContext), getGemiusManager());
        }
        return mAnalyticsManager;
    }

    private GemiusManager getGemiusManager() {
        if (mGemiusManager == null) {
            mGemiusManager = new GemiusManager(mContext);
        }
        return mGemiusManager;
    }

    public AppLifecycleObserver getAppLifecycleObserver() {
        return appLifecycleObserver;
    }

    public CmpAdsConsentManager getAdsConsentManager() {
        if (mCmpAdsConsentManager == null) {
            mCmpAdsConsentManager = new CmpAdsConsentManager(getLocalDataSource());
        }
        return mCmpAdsConsentManager;
    }

    public FontSizeManager getFontSizeManager() {
        if (mFontSizeManager == null) {
            mFontSizeManager = new FontSizeManager(getSharedPrefs());
        }
        return mFontSizeManager;
    }

    public UserManager getUserManager() {
        if (mUserManager == null) {
            mUserManager = new UserManager(mContext, getLocalDataSource());
        }
        return mUserManager;
    }

    public TvLivestreamManager getTvLivestreamManager() {
        if (mTvLivestreamManager == null) {
            mTvLivestreamManager = new TvLivestreamManager(getLocalDataSource());
        }
        return mTvLivestreamManager;
    }
}

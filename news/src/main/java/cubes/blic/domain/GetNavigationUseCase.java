/*
 * Fetches the app configuration on each getNavigationAndNotify call and fans it out to listeners
 * kept per Type in an EnumMap. On success it stores the mourning flag locally, converts the main,
 * sport and latest navigation lists through transform, and notifies each type's listeners in that
 * order. It then sends the bottom navigation config to BottomNavigationConfig listeners. On
 * failure, every registered listener of any type gets onGetNavigationFail.
 */
package cubes.blic.domain;

import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.model.BottomNavigationConfig;
import cubes.blic.data.source.remote.networking.model.CategoryApi;
import cubes.blic.data.source.remote.networking.response.ResponseConfiguration;
import cubes.blic.domain.model.Category;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Loads the navigation lists from the configuration and hands each listener the list of the type
 * it registered for. One app-wide instance: every load notifies every registered listener.
 */
public class GetNavigationUseCase {

    public enum Type {Main, Sport, Latest, BottomNavigationConfig}

    /**
     * Every callback has an empty default, so a listener overrides only the ones that matter for
     * the type it registers under.
     */
    public interface Listener {
        default void onGetNavigationSuccess(List<Category> categories, boolean isMourningDayEnabled) {
        }

        default void onGetNavigationFail() {
        }

        default void onGetBottomNavigationConfigSuccess(BottomNavigationConfig bottomNavigationConfig, boolean isMourningDayEnabled) {
        }
    }

    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;
    private final Map<Type, Set<Listener>> mListeners = new EnumMap<>(Type.class);

    public GetNavigationUseCase(RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
        // Each Type gets its set up front, so register, unregister and the notify loops never see
        // a null set. CopyOnWriteArraySet ignores duplicate registrations and lets a listener
        // unregister while a notify loop is running over the same set.
        for (Type type : Type.values()) {
            mListeners.put(type, new CopyOnWriteArraySet<>());
        }
    }

    /**
     * type must be non-null, because EnumMap.get(null) returns null. A listener added under two
     * types is notified for both.
     */
    public void registerListener(Listener listener, Type type) {
        mListeners.get(type).add(listener);
    }

    public void unregisterListener(Listener listener, Type type) {
        mListeners.get(type).remove(listener);
    }

    public void getNavigationAndNotify() {
        mRemoteDataSource.getConfiguration(new RemoteDataSource.GetConfigurationListener() {
            @Override
            public void onSuccess(ResponseConfiguration configuration) {
                boolean mourning = configuration.isMourningDayEnabled;
                // The flag is saved before any listener runs, so a listener reading it from the
                // local source during its callback already sees the new value.
                mLocalDataSource.setMourningDay(mourning);
                // A null navigation list reaches listeners as an empty list, and each list is
                // built even when its type has no listeners.
                notifySuccess(Type.Main, transform(configuration.mainNavigation), mourning);
                notifySuccess(Type.Sport, transform(configuration.sportMainNavigation), mourning);
                notifySuccess(Type.Latest, transform(configuration.latestNewsMainNavigation), mourning);
                // Without bottomNavigation in the response, BottomNavigationConfig listeners get
                // no callback from this success path.
                if (configuration.bottomNavigation != null) {
                    for (Listener listener : mListeners.get(Type.BottomNavigationConfig)) {
                        listener.onGetBottomNavigationConfigSuccess(configuration.bottomNavigation, mourning);
                    }
                }
            }

            @Override
            public void onFail() {
                // The fail path walks every set, so a listener registered under both Main and
                // Sport gets onGetNavigationFail twice, and BottomNavigationConfig listeners are
                // told through this same method.
                for (Set<Listener> listeners : mListeners.values()) {
                    for (Listener listener : listeners) {
                        listener.onGetNavigationFail();
                    }
                }
            }
        });
    }

    private void notifySuccess(Type type, List<Category> categories, boolean mourning) {
        for (Listener listener : mListeners.get(type)) {
            listener.onGetNavigationSuccess(categories, mourning);
        }
    }

    /**
     * The homepage entry gets Category.HOME_ID, tags their tag uuid, and external entries keep
     * their url as the link to open.
     */
    private static List<Category> transform(List<CategoryApi> apiList) {
        List<Category> categories = new ArrayList<>();
        if (apiList == null) {
            return categories;
        }
        for (CategoryApi api : apiList) {
            // Example: type external with a url yields categoryUuid as id, the url as link and
            // isTag false. A null or unknown type also falls through to categoryUuid, with no
            // link.
            boolean isTag = "tag".equals(api.type);
            String id;
            if ("homepage".equals(api.type)) {
                id = Category.HOME_ID;
            } else if (isTag) {
                id = api.tagUuid;
            } else {
                id = api.categoryUuid;
            }
            String externalLink = "external".equals(api.type) ? api.url : null;
            categories.add(new Category(id, api.name, api.backgroundColor, api.textColor, externalLink,
                    api.imageUrl, isTag, api.namespaceId, api.seoTitle));
        }
        return categories;
    }
}

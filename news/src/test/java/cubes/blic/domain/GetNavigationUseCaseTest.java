/*
 * Runs GetNavigationUseCase against the local test news API and checks what each navigation type
 * delivers. The server starts once for the class and sets the base URL that remoteDataSource
 * reads, so it must start before any data source is built. Three listeners, one per type, each
 * collect their own result. The test then waits on the bottom-navigation result only.
 */
package cubes.blic.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cubes.blic.NewsApiStandIn;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.local.SharedPrefs;
import cubes.blic.data.source.remote.networking.model.BottomNavigationConfig;
import cubes.blic.domain.model.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.newsapi.NewsApiServer;

/** The home tabs and the drawer menus come from the configuration's navigation lists. */
@RunWith(RobolectricTestRunner.class)
public class GetNavigationUseCaseTest {

    private static NewsApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsApiStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void eachListenerGetsTheCategoriesOfItsNavigation() {
        Context context = RuntimeEnvironment.getApplication();
        // Built over the app's shared-preferences file in the Robolectric application context.
        LocalDataSource local = new LocalDataSource(new SharedPrefs(context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)));
        GetNavigationUseCase useCase = new GetNavigationUseCase(NewsApiStandIn.remoteDataSource(), local);
        List<Category> main = new ArrayList<>();
        List<Category> sport = new ArrayList<>();
        BottomNavigationConfig[] bottom = new BottomNavigationConfig[1];
        // Each registerListener call takes a type. Each anonymous listener overrides only the
        // callback for its own type.
        useCase.registerListener(new GetNavigationUseCase.Listener() {
            @Override
            public void onGetNavigationSuccess(List<Category> categories, boolean mourning) {
                main.addAll(categories);
            }
        }, GetNavigationUseCase.Type.Main);
        useCase.registerListener(new GetNavigationUseCase.Listener() {
            @Override
            public void onGetNavigationSuccess(List<Category> categories, boolean mourning) {
                sport.addAll(categories);
            }
        }, GetNavigationUseCase.Type.Sport);
        useCase.registerListener(new GetNavigationUseCase.Listener() {
            @Override
            public void onGetBottomNavigationConfigSuccess(BottomNavigationConfig config, boolean mourning) {
                bottom[0] = config;
            }
        }, GetNavigationUseCase.Type.BottomNavigationConfig);

        useCase.getNavigationAndNotify();
        // Only the bottom config is awaited, so the main and sport checks rely on their callbacks
        // having run by then. waitFor fails after 10 seconds.
        NewsApiStandIn.waitFor(() -> bottom[0] != null);

        // The names are compared as an ordered list, so the index-based checks below depend on
        // this order.
        assertEquals(List.of("Naslovna", "Vesti", "Politika", "Ekonomija", "Zabava", "Izbori", "Žena"),
                main.stream().map(c -> c.name).collect(Collectors.toList()));
        assertEquals(Category.HOME_ID, main.get(0).id);
        // Index 5 must be a tag and index 6 an external entry, while index 1 stays internal.
        assertTrue(main.get(5).isTag);
        assertTrue(main.get(6).isExternal());
        assertFalse(main.get(1).isExternal());
        assertEquals(List.of("Fudbal", "Košarka", "Tenis"), sport.stream().map(c -> c.name).collect(Collectors.toList()));
        assertFalse(bottom[0].sport.isExternal);
    }
}

/*
 * Tests the app's update check against a NewsApiServer started before each test and closed after
 * it. Each check() call builds a new GetUpdateInfoUseCase over the same shared preferences file,
 * so anything the use case stores there carries over to the next check in the same test. The
 * listener records each callback as a word in events and each offered UpdateAppInfo in shown.
 * check() then blocks until that call has added its event. The tests publish releases relative to
 * AppInfoUtils' version code and assert on the sequence of callbacks.
 */
package cubes.blic.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cubes.blic.NewsApiStandIn;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.local.SharedPrefs;
import cubes.blic.domain.model.UpdateAppInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.newsapi.NewsApiServer;

/** Start: the update check against the configuration's killSwitch. */
@RunWith(RobolectricTestRunner.class)
public class GetUpdateInfoUseCaseTest {

    /**
     * Replaced for each test; a test may close it early so the check cannot reach it.
     */
    private NewsApiServer server;
    /**
     * Callback names in call order across every check() of one test. JUnit 4 makes a new instance
     * per test, so the list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Infos passed to showUpdateAppDialog, in the same order as the "show" entries in events.
     */
    private final List<UpdateAppInfo> shown = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = NewsApiStandIn.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private void check() {
        Context context = RuntimeEnvironment.getApplication();
        LocalDataSource local = new LocalDataSource(new SharedPrefs(context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)));
        GetUpdateInfoUseCase useCase = new GetUpdateInfoUseCase(NewsApiStandIn.remoteDataSource(), local, new AppInfoUtils());
        // The size before this check, so the wait ends on this check's own callback and not on an
        // earlier one.
        int before = events.size();
        useCase.registerListener(new GetUpdateInfoUseCase.Listener() {
            @Override
            public void loadUpdateInfoFailed() {
                events.add("failed");
            }

            @Override
            public void skipUpdateAppDialog() {
                events.add("skip");
            }

            @Override
            public void showUpdateAppDialog(UpdateAppInfo info) {
                events.add("show");
                shown.add(info);
            }
        });
        useCase.getUpdateInfo();
        // The listener may be called after getUpdateInfo returns, so the test waits until the
        // event count grows.
        NewsApiStandIn.waitFor(() -> events.size() > before);
    }

    @Test
    public void newerReleaseIsOfferedOnceAndARequiredOneEveryTime() {
        check();
        // One above the installed version code makes this release newer; false makes it optional,
        // as shown.get(0).required confirms.
        server.releaseVersion(new AppInfoUtils().getVersionCode() + 1, false);
        check();
        check();
        server.releaseVersion(new AppInfoUtils().getVersionCode() + 2, true);
        check();
        check();

        assertEquals(List.of("skip", "show", "skip", "show", "show"), events);
        assertFalse(shown.get(0).required);
        assertTrue(shown.get(1).required);
    }

    @Test
    public void unreachableServerFailsTheCheck() {
        // Closing the server before the check makes the request fail, so the only callback is
        // loadUpdateInfoFailed.
        server.close();
        check();
        assertEquals(List.of("failed"), events);
    }
}

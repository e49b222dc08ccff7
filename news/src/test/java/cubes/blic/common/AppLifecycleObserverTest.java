package cubes.blic.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Foreground reload: the first start is no return to the app, so nothing reloads (NewsScreensTest
 * runs the return).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleObserverTest {

    @Test
    public void theFirstStartReloadsNothing() {
        // The manifest's startup provider, which Robolectric creates only on request, starts the
        // process lifecycle; the observer is added to it as BlicApp does.
        Robolectric.setupContentProvider(InitializationProvider.class, "cubes.blic.androidx-startup");
        AppLifecycleObserver observer = new AppLifecycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        int[] reloads = {0};
        observer.registerListener(() -> reloads[0]++);

        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(0, reloads[0]);
    }
}

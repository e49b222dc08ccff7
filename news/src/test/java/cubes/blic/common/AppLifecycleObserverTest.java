package cubes.blic.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Foreground reload: listeners reload when the app comes back, not on the first start. */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleObserverTest {

    @Test
    public void listenersReloadWhenTheAppReturnsToTheForeground() {
        // The manifest's startup provider, which Robolectric creates only on request, starts the
        // process lifecycle; the observer is added to it as BlicApp does.
        Robolectric.setupContentProvider(InitializationProvider.class, "cubes.blic.androidx-startup");
        AppLifecycleObserver observer = new AppLifecycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        int[] reloads = {0};
        observer.registerListener(() -> reloads[0]++);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(0, reloads[0]);

        activity.pause().stop();
        // The process lifecycle reports the background only after its short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.restart().start().resume();
        assertEquals(1, reloads[0]);
    }
}

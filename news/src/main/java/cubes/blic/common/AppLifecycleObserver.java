package cubes.blic.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cubes.blic.common.tools.Tools;

/**
 * Watches the process lifecycle (the Application adds it to ProcessLifecycleOwner). When the app
 * comes back to the foreground after it was in the background, every listener reloads its content.
 */
public class AppLifecycleObserver extends BaseObservable<AppLifecycleObserver.Listener> implements DefaultLifecycleObserver {

    public interface Listener {
        void reloadContent();
    }

    private boolean mWasInBackground;

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Tools.log("app", "foreground, was in background: " + mWasInBackground);
        if (mWasInBackground) {
            mWasInBackground = false;
            for (Listener listener : getListeners()) {
                listener.reloadContent();
            }
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        mWasInBackground = true;
    }
}

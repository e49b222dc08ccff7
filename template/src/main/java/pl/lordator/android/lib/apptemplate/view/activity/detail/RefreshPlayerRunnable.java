package pl.lordator.android.lib.apptemplate.view.activity.detail;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

/**
 * Run when the ads state changes while the main screen is shown: the tabs are rendered again, so
 * their lists are decorated with (or without) ads anew.
 */
public class RefreshPlayerRunnable implements Runnable {
    @NonNull
    private final MainActivity activity;

    public RefreshPlayerRunnable(@NonNull MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.refresh();
        }
    }
}

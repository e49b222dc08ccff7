package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Lifecycle hooks the hosting app can add to a template screen.
 */
public interface BaseActivityDecorator {

    void onCreate(@NonNull Activity activity);

    void onResume();

    void onPause();

    void onDestroy();
}

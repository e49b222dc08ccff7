// Stand-in for JW Player 4.x's JWPlayer (not reached here). Setup needs the licence key given to
// LicenseUtil, and no key can be verified here, so every setup is refused as an invalid (or
// missing) licence: the player takes no media and never plays. The refusal comes after setup, as
// the SDK's setup errors do, and shows on the player's view.
package com.jwplayer.pub.api;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.license.LicenseUtil;

import java.util.function.Consumer;

public class JWPlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Consumer<String> mShowError;

    public JWPlayer(Consumer<String> showError) {
        mShowError = showError;
    }

    public void setup(PlayerConfig config) {
        String key = LicenseUtil.getLicenseKey();
        String message = key == null ? "Missing license key" : "Invalid license key: " + key;
        mHandler.post(() -> mShowError.accept(message));
    }

    /** It never plays, so it has nothing to tell the listener. */
    public void setAnalyticsListener(AnalyticsListener analyticsListener) {
    }

    /** Nothing was set up, so there is nothing to play. */
    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public boolean isPlaying() {
        return false;
    }

    public double getPosition() {
        return 0;
    }

    public double getDuration() {
        return 0;
    }
}

// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here. It
// plays nothing: it keeps the state a real player would report (loaded video, playing or not).
package pl.lordator.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The activity-wide layer a player goes to in full screen. */
public class PlayerRootView extends FrameLayout {

    public PlayerRootView(Context context) {
        super(context);
    }

    public PlayerRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The player shown full screen on this layer, if any. */
    private PlayerView fullscreenPlayer;

    void onFullscreenChanged(PlayerView player, boolean fullscreen) {
        if (fullscreen) {
            fullscreenPlayer = player;
        } else if (fullscreenPlayer == player) {
            fullscreenPlayer = null;
        }
    }

    public boolean isFullscreen() {
        return fullscreenPlayer != null;
    }

    /** Puts the full-screen player back in its place in the list. */
    public void exitFullscreen() {
        if (fullscreenPlayer != null) {
            fullscreenPlayer.setFullscreen(false);
        }
    }

    /** The activity's root layer, or null when its layout has none. */
    public static PlayerRootView findView(Activity activity) {
        return activity == null ? null : find(activity.getWindow().getDecorView());
    }

    private static PlayerRootView find(View view) {
        if (view instanceof PlayerRootView) {
            return (PlayerRootView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PlayerRootView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

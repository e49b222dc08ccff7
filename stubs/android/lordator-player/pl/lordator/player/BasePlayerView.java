// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here.
// The common base of the SDK's player views.
package pl.lordator.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class BasePlayerView extends RelativeLayout {

    public BasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract boolean isPlaying();

    /** Seconds played of the main stream. */
    public abstract int getMainStreamTime();
}

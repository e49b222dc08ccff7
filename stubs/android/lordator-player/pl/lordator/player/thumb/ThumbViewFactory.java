// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here. It
// plays nothing: it keeps the state a real player would report (loaded video, playing or not).
package pl.lordator.player.thumb;

import android.content.Context;

public interface ThumbViewFactory {
    ThumbView createThumbView(Context context);
}

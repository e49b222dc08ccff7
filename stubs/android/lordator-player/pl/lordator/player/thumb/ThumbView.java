// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here. It
// plays nothing: it keeps the state a real player would report (loaded video, playing or not).
package pl.lordator.player.thumb;

import android.view.View;

/** The still image a player shows before it plays. */
public interface ThumbView {
    void show();

    void hide();

    void setImageUrl(String url);

    View getView();

    void clear();

    void release();
}

// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here. It
// plays nothing: it keeps the state a real player would report (loaded video, playing or not).
package pl.lordator.player.message;

import android.app.Activity;
import android.widget.Toast;

/** A message the player asks its host to show the user. */
public class PlayerMessage {

    private final String text;

    public PlayerMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void show(Activity activity) {
        if (activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }
}

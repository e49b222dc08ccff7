// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here. It
// plays nothing: it keeps the state a real player would report (loaded video, playing or not).
package pl.lordator.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class PlayerView extends FrameLayout {

    private static final Map<PlayerView, Boolean> LIVE = Collections.synchronizedMap(new WeakHashMap<>());

    private String videoId;
    private String imageUrl;
    private List<String> keywords;
    private boolean live;
    private boolean playing;
    private Listener listener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LIVE.put(this, Boolean.TRUE);
    }

    /** Stops every player of this process. */
    public static void stopAll(Context context) {
        PlayerView[] players;
        synchronized (LIVE) {
            players = LIVE.keySet().toArray(new PlayerView[0]);
        }
        for (PlayerView player : players) {
            player.pause();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load(String videoId, String imageUrl, List<String> keywords, boolean live) {
        this.videoId = videoId;
        this.imageUrl = imageUrl;
        this.keywords = keywords;
        this.live = live;
    }

    public void play() {
        if (videoId != null && !playing) {
            playing = true;
            if (listener != null) {
                listener.onPlayStarted();
            }
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            if (listener != null) {
                listener.onPlayStopped();
            }
        }
    }

    public void release() {
        pause();
        videoId = null;
        LIVE.remove(this);
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isLive() {
        return live;
    }

    public interface Listener {
        void onPlayStarted();

        void onPlayStopped();
    }
}

/*
 * Drives the audio player end to end under Robolectric. Each test creates AllMediaSessionService
 * and routes binds for that component to its binder, then initialises AudioPlayerConfiguration. It
 * then plays a request and idles the main looper so the queued player work runs before any
 * assertion. The first test follows the foreground notification and its pause action through to
 * controller state and delegate events. The second follows the AudioPlayerView bar through play,
 * elapsed time, pause and close.
 */
package pl.lordator.android.lib.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.pauseFromNotification;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.audioplayer.internal.service.AllMediaSessionService;

// The player is one per process and its notification stays bound to the first test's service, so
// the notification test runs first.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AudioPlayerTest {

    @Test
    public void playingArticleAudioShowsNotificationWhosePauseActionPauses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<AllMediaSessionService> service = Robolectric.buildService(AllMediaSessionService.class).create();
        // Makes a bindService call for this component return the binder of the service instance
        // created above, so the player is driven through that same instance, whose notification
        // the test later reads.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AllMediaSessionService.class), service.get().onBind(new Intent()));
        AudioPlayerConfiguration.init(app, new AudioPlayerConfiguration.Notification(), false);
        AudioPlayerController controller = new AudioPlayerController();
        List<AudioPlayerDelegate.State> states = new ArrayList<>();
        // Every delegate callback appends its current state in arrival order; the test later reads
        // the last entry and searches the whole list.
        controller.audioPlayerControllerDelegate().subscribe(delegate -> states.add(delegate.getState()));

        controller.play(new AudioPlayerRequestData("http://127.0.0.1/article-1.mp3", "Article 1", "App"));
        // Drains the main looper so the posted play work and the notification it leads to are done
        // before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(controller.getPlaying());
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("Article 1", notification.extras.getString(Notification.EXTRA_TITLE));
        // The pause action is taken from index 1 of the notification posted while playing;
        // checking its title confirms that this slot really holds pause.
        Notification.Action pause = notification.actions[1];
        assertEquals("pause", pause.title.toString());

        pauseFromNotification(app, service);

        assertFalse(controller.getPlaying());
        // Pausing keeps the player visible; in the second test the bar only becomes GONE after
        // close is clicked.
        assertTrue(controller.getVisible());
        // Pause must be the most recent state, while the start event must still appear earlier in
        // the list.
        assertEquals(AudioPlayerDelegate.State.DID_PAUSE_AUDIO_PLAYBACK, states.get(states.size() - 1));
        assertTrue(states.contains(AudioPlayerDelegate.State.DID_START_AUDIO_PLAYBACK));
    }

    @Test
    @Config(application = Application.class)
    public void theBarShowsThePlayingAudioAndFollowsPauseAndStop() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<AllMediaSessionService> service = Robolectric.buildService(AllMediaSessionService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AllMediaSessionService.class), service.get().onBind(new Intent()));
        AudioPlayerConfiguration.init(app, new AudioPlayerConfiguration.Notification(), false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioPlayerView bar = new AudioPlayerView(activity);
        // The bar is set as the activity's content view before playback starts, so it is already
        // in place when the player's updates arrive.
        activity.setContentView(bar);

        new AudioPlayerController().play(new AudioPlayerRequestData("http://127.0.0.1/article-2.mp3", "Article 2", "App"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Article 2", ((TextView) bar.findViewById(R.id.audio_player_title)).getText().toString());
        View playPause = bar.findViewById(R.id.audio_player_play_pause);
        // The play/pause button's selected state shows playing; after the click that pauses, it is
        // cleared.
        assertTrue(playPause.isSelected());
        // Advancing the looper clock by three seconds lets the bar's position updates run; the
        // label is minutes:seconds, so 3 s reads 0:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("0:03", ((TextView) bar.findViewById(R.id.audio_player_position)).getText().toString());

        playPause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(playPause.isSelected());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Only close hides the bar; pause alone left it VISIBLE a few lines above.
        bar.findViewById(R.id.audio_player_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
    }
}

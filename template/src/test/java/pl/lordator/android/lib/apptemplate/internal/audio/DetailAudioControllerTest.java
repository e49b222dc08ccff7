package pl.lordator.android.lib.apptemplate.internal.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.openArticle;
import static pl.lordator.android.appcoral.ScreenTestSupport.pauseFromNotification;
import static pl.lordator.android.appcoral.ScreenTestSupport.settle;
import static pl.lordator.android.appcoral.ScreenTestSupport.shownPage;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;

import pl.lordator.android.appcoral.OnetServerTest;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.article.presentation.view.component.tts.PlayButton;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.audioplayer.internal.service.AllMediaSessionService;

/**
 * The detail screen's listen buttons against the shared audio player, on the article that a list
 * row of the Onet stand-in opens (a2: played, tapped again, paused from the notification) and the
 * next two in its pager (a3, whose play fails, and a5). The player and its notification are
 * process-wide, so this test runs in a sandbox of its own (other graphics mode) and leaves the
 * audio player tests a fresh player.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailAudioControllerTest extends OnetServerTest {


    @Test
    public void listenButtonsOfThreeArticlesFollowThePlayerThroughTapsNotificationPauseAndAFailedPlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<AllMediaSessionService> service = Robolectric.buildService(AllMediaSessionService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AllMediaSessionService.class), service.get().onBind(new Intent()));
        DetailActivity detail = openArticle("Nowa linia tramwajowa w Krakowie");
        DetailAudioController controller = detail.audioController.get();
        PlayButton listen = shownPage(detail).findViewById(R.id.article_tts_play_button);

        tap(listen);
        assertTrue(listen.isPlaying());
        assertEquals("a2", controller.actualDetailUuid.getUuid(null));
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Nowa linia tramwajowa w Krakowie", notification.extras.getString(Notification.EXTRA_TITLE));
        tap(listen);
        assertTrue(listen.isPlaying());

        pauseFromNotification(app, service);
        assertFalse(listen.isPlaying());
        assertEquals(R.drawable.tts_pause, shadowOf(listen.getDrawable().getCurrent()).getCreatedFromResId());
        assertFalse(controller.audioPlayer.get().getPlaying());

        // a3 has no audio address: its play fails and is reported; a5's button still follows the player.
        List<AudioPlayerDelegate.State> states = new ArrayList<>();
        controller.audioPlayerDelegateObservable.subscribe(delegate -> states.add(delegate.getState()));
        PlayButton failing = listenOnNextPage(detail);
        tap(failing);
        assertFalse(failing.isPlaying());
        assertTrue(states.toString(), states.contains(AudioPlayerDelegate.State.DID_FAIL));

        PlayButton next = listenOnNextPage(detail);
        tap(next);
        assertTrue(next.isPlaying());
        assertEquals("a5", controller.actualDetailUuid.getUuid(null));
        pauseFromNotification(app, service);
        assertFalse(next.isPlaying());

        controller.stop();
    }

    private static void tap(PlayButton button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the detail pager one page on and gives that article's listen button. */
    private static PlayButton listenOnNextPage(DetailActivity detail) throws InterruptedException {
        ViewPager pager = detail.findViewById(R.id.detail_pager);
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        settle(2000);
        return shownPage(detail).findViewById(R.id.article_tts_play_button);
    }
}

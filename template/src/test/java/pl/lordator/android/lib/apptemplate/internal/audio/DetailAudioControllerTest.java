package pl.lordator.android.lib.apptemplate.internal.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.internal.service.AllMediaSessionService;
import stubs.onet.OnetApiServer;

/**
 * The detail screen's listen button against the shared audio player, with the controller the app's
 * graph hands the detail screen (opened on an article of the Onet stand-in). The player and its
 * notification are process-wide, so this test runs in a sandbox of its own (other graphics mode)
 * and leaves the audio player tests a fresh player.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailAudioControllerTest {

    private static OnetApiServer server;

    /** Before the Application is created: its configuration reads the settings in onCreate. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = OnetApiServer.start(0);
        System.setProperty("secureBuildConfig.API_HOST", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("secureBuildConfig.API_HOST");
        server.close();
    }

    @Test
    public void listenButtonPlaysTheArticleAudioOnceAndFollowsThePlayer() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<AllMediaSessionService> service = Robolectric.buildService(AllMediaSessionService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AllMediaSessionService.class), service.get().onBind(new Intent()));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.createIntent(app, "http://127.0.0.1/kraj/a2", "kraj")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DetailAudioController controller = detail.audioController.get();
        AudioPlayerController player = controller.audioPlayer.get();
        player.stop();

        TextToSpeechModel tts = new TextToSpeechModel();
        tts.setArticleId("a1:s1");
        tts.setAudioUrl("http://127.0.0.1/a1.mp3");
        tts.setTitle("Article 1");
        ArticleModel article = new ArticleModel(0, "a1:s1", "s1", null, null, false, 0, false, null, tts, null, null,
                null, false, false, false, false, null, null, null, null);
        RecordingButton button = new RecordingButton();
        controller.addAudioButton("a1:s1", button);

        controller.articleChanged(article);
        assertEquals("stopped", button.shown);

        controller.audioButtonClicked(tts);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("playing", button.shown);
        assertEquals("a1", controller.actualDetailUuid.getUuid(null));

        // A second tap on the audio already playing does not restart it.
        player.pause();
        shadowOf(Looper.getMainLooper()).idle();
        controller.audioButtonClicked(tts);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("paused", button.shown);

        controller.stop();
    }

    private static class RecordingButton implements TextToSpeechButton {
        String shown;

        @Override public boolean isEnabled() { return true; }
        @Override public boolean isPlaying() { return "playing".equals(shown); }
        @Override public boolean isVisible() { return true; }
        @Override public void setVoiceCommandAllowed(boolean allowed) { }
        @Override public void showDisabled() { shown = "disabled"; }
        @Override public void showEnabled() { shown = "enabled"; }
        @Override public void showPaused() { shown = "paused"; }
        @Override public void showPlaying() { shown = "playing"; }
        @Override public void showStopped() { shown = "stopped"; }
    }
}

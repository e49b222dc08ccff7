/*
 * Turns audio player state updates into analytics events when the audio player is enabled in
 * configuration. After injection, initialize subscribes to the delegate stream. Each update then
 * maps to at most one named event, carrying the detail uuid and a background flag, which goes to
 * the tracker. Failures and unlisted states produce nothing.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.toolkit.basic.L;

public class AudioPlayerAnalytics {

    @Inject
    @NonNull
    public OnetAnalytics onetAnalytics;

    @Inject
    @NonNull
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    @NonNull
    public ApplicationLifecycle applicationLifecycle;

    @Inject
    public AudioPlayerActualDetailUuid actualDetailUuid;

    @Inject
    @NonNull
    public dagger.Lazy<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservable;

    @Inject
    public AudioPlayerAnalytics() {

    }

    /**
     * When the audio player is disabled, no subscription is made and no audio events are tracked.
     */
    public void initialize() {
        if (!appConfiguration.isAudioPlayerEnabled()) {
            return;
        }
        initializeAnalyticsListener();
    }

    // Turns player state changes into analytics events and tracks them.
    private void initializeAnalyticsListener() {
        // flatMap lets an unmapped state emit nothing instead of a null event; an error is logged
        // and ends the subscription.
        audioPlayerDelegateObservable.get()
                .flatMap(this::mapDelegateToAnalyticsEvent)
                .subscribe(onetAnalytics::trackEvent,
                        e -> L.e("Cannot track analytics for audio player", e));
    }

    @NonNull
    private Observable<Event> mapDelegateToAnalyticsEvent(final AudioPlayerDelegate audioPlayerDelegate) {
        final Event.EventBuilder builder = Event.builder();

        final String state = mapState(audioPlayerDelegate);
        if (state == null) {
            return Observable.empty();
        }

        builder.name(state);
        // APP_IN_BACKGROUND is read when the event is built, so an update arriving while the app
        // is not in the foreground sends "true".
        builder.parameter("DETAIL_UUID", actualDetailUuid.getUuid(audioPlayerDelegate.getState()));
        builder.parameter("APP_IN_BACKGROUND", String.valueOf(!applicationLifecycle
                .isForeground()));

        return Observable.just(builder.build());
    }

    @Nullable
    private String mapState(@NotNull AudioPlayerDelegate audioPlayerDelegate) {
        // DID_FAIL only logs the delegate's error, and any other unlisted state falls through to
        // null; neither yields an event.
        switch (audioPlayerDelegate.getState()) {
            case DID_START_AUDIO_PLAYBACK:
                return "AUDIO_ARTICLE_PLAY";
            case DID_PAUSE_AUDIO_PLAYBACK:
                return "AUDIO_ARTICLE_PAUSE";
            case DID_RESUME_AUDIO_PLAYBACK:
                return "AUDIO_ARTICLE_RESUME";
            case DID_STOP_AUDIO_PLAYBACK:
                return "AUDIO_ARTICLE_STOP";
            case DID_FINISH_AUDIO_PLAYBACK:
                return "AUDIO_ARTICLE_COMPLETED";
            case DID_FAIL:
                L.e("Cannot play audio", audioPlayerDelegate.getError());
                return null;
        }
        return null;
    }
}

package pl.lordator.android.lib.apptemplate.internal.audio;

import com.annimon.stream.function.Consumer;

import io.reactivex.disposables.Disposable;

/**
 * Shared actions for the audio player's subscriptions.
 */
public final class AudioPlayerActions {

    public static final Consumer<Disposable> disposeAction = Disposable::dispose;

    private AudioPlayerActions() {
    }
}

/*
 * Passes a text size step from sender to receivers inside the app through a LocalBroadcastManager,
 * keyed by one action string and one int extra. Each instance holds at most one receiver. register
 * wires it to a TextSizeFactor and unregister removes it, so a screen should call unregister when
 * it goes away.
 */
package pl.lordator.android.lib.article.presentation.view.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.view.component.text.TextSizeFactor;

/**
 * Carries a text size step to every open article: {@link #send} with the step (nothing in the
 * app sends one yet), {@link #register} by each article screen.
 */
public class TextSizeBroadcast {

    public static final String ACTION_TEXT_SIZE_CHANGED = "pl.lordator.android.lib.article.TEXT_SIZE_CHANGED";
    public static final String EXTRA_TEXT_SIZE_FACTOR = "text_size_factor";

    @NonNull
    private final LocalBroadcastManager localBroadcastManager;
    @Nullable
    private BroadcastReceiver receiver;

    @Inject
    public TextSizeBroadcast(@NonNull LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    public void send(@IntRange(from = -3, to = 3) int textSizeFactor) {
        localBroadcastManager.sendBroadcast(new Intent(ACTION_TEXT_SIZE_CHANGED)
                .putExtra(EXTRA_TEXT_SIZE_FACTOR, textSizeFactor));
    }

    /** Replaces any earlier target. */
    public void register(@NonNull final TextSizeFactor target) {
        // Dropping the earlier receiver first means two register calls never leave two receivers
        // delivering the same step.
        unregister();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An intent without the extra gives 0, the normal size.
                target.setTextSizeFactor(intent.getIntExtra(EXTRA_TEXT_SIZE_FACTOR, 0));
            }
        };
        localBroadcastManager.registerReceiver(receiver, new IntentFilter(ACTION_TEXT_SIZE_CHANGED));
    }

    public void unregister() {
        // Calling unregister with nothing registered, or twice, does nothing.
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}

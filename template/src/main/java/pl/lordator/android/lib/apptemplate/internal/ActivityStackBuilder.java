/*
 * Collects intents and launches them as one task. A single intent is started directly, and several
 * are added in order to a TaskStackBuilder, each with its declared parent stack, so the last one
 * ends up on top.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class ActivityStackBuilder {

    @NonNull
    private final List<Intent> intents = new ArrayList<>();

    public void addIntent(@NonNull final Intent intent) {
        intents.add(intent);
    }

    public void start(@NonNull final Activity activity) {
        // With no intents added, start() does nothing.
        if (intents.size() == 1) {
            activity.startActivity(intents.get(0));
        } else if (intents.size() > 1) {
            final TaskStackBuilder builder = TaskStackBuilder.create(activity);
            Stream.of(intents).forEach(builder::addNextIntentWithParentStack);
            builder.startActivities();
        }
    }
}

/*
 * Wraps the Gemius audience SDK in two steps. The constructor writes the hit collector host,
 * script identifier, logging flag and app name and version into the SDK's shared singleton
 * configuration. trackEvent then builds and sends one AudienceEvent per GemiusEvent. Because the
 * configuration is global, constructing a second instance overwrites the first one's settings.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

import android.content.Context;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseConfig;

import java.util.Map;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;

public class Gemius {

    private static final String ACTION_KEY = "ACTION";

    @NonNull
    private final Context context;

    public Gemius(@NonNull Context context,
                  @NonNull AnalyticsConfiguration configuration,
                  @NonNull String hitCollectorHost,
                  @NonNull String scriptIdentifier
    ) {
        // Keeps the application context so the instance does not hold on to an activity context
        // passed in.
        this.context = context.getApplicationContext();

        final BaseConfig config = AudienceConfig.getSingleton();
        config.setHitCollectorHost(hitCollectorHost);
        config.setScriptIdentifier(scriptIdentifier);
        Config.setLoggingEnabled(configuration.isDebug());
        Config.setAppInfo(configuration.getApplicationName(), configuration.getApplicationVersion());
    }

    public void trackEvent(@NonNull GemiusEvent event) {

        final AudienceEvent audienceEvent = new AudienceEvent(context);
        audienceEvent.setEventType(event.getEventType());
        // The event name is always sent under the ACTION key, before the event's own parameters
        // are added.
        audienceEvent.addExtraParameter(ACTION_KEY, event.getName());

        Stream.of(event.getParameters()).forEach(entry -> addExtraParameterFromEntry(audienceEvent, entry));
        audienceEvent.sendEvent();
    }

    private static void addExtraParameterFromEntry(AudienceEvent audienceEvent, Map.Entry<String, Object> entry) {
        // Values are sent as text; a null value becomes the string "null".
        audienceEvent.addExtraParameter(entry.getKey(), String.valueOf(entry.getValue()));
    }
}

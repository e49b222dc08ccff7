package pl.lordator.android.lib.apptemplate.internal.push;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.ioc.Injector;

/**
 * Receives the app's pushes: each one the parser accepts is shown as a notification, as long as
 * the app offers push and the user has it on.
 */
public class AppTemplatePushReceiver extends FirebaseMessagingService {

    @Inject
    public PushManager pushManager;

    @Inject
    public AppSettingsProvider settings;

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public PushMessageParser pushMessageParser;

    @Inject
    public PushNotification pushNotification;

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.obtain().component().inject(this);
    }

    @Override
    public void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {
        if (!appConfiguration.isPushEnabled() || !settings.isPushEnabled()) {
            return;
        }
        final PushMessage pushMessage = pushMessageParser.create(remoteMessage);
        if (pushMessage != null) {
            pushNotification.show(pushMessage);
        }
    }

    /**
     * A new token is registered again with the push library while the user has push on.
     */
    @Override
    public void onNewToken(@NonNull final String token) {
        if (appConfiguration.isPushEnabled() && pushManager.isPushEnabled()) {
            pushManager.register();
        }
    }
}

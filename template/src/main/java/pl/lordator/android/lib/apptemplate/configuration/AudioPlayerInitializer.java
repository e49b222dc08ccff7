/*
 * Sets up the audio player library with settings derived from the app name when the app
 * configuration enables it. The three public fields are filled by field injection, so initialize
 * must run only after injection. The app name serves as the notification channel id and name, the
 * foreground id, the media session tag and the wifi lock tag.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.push.util.PendingIntentSupport;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration;
import pl.lordator.android.lib.module.UserAgentInfo;

public class AudioPlayerInitializer {
    
    
    @Inject
    @NonNull
    public
    AppInfo appInfo;
    
    @Inject
    @NonNull
    public
    Context context;
    
    @Inject
    @NonNull
    public
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    
    @Inject
    public AudioPlayerInitializer() {
    
    }
    
    public void initialize() {
        // When the player is disabled, nothing is passed to the library.
        if (!appConfiguration.isAudioPlayerEnabled()) return;
        
        AudioPlayerConfiguration.Notification notification = new AudioPlayerConfiguration.Notification();
        notification.setSmallIcon(R.drawable.ic_notification_small);
        notification.setChannelId(getAppName());
        notification.setChannelName(getAppName());
        // The foreground id is derived from the app name, so it stays the same for a given name.
        notification.setForegroundId(getAppName().hashCode());
        notification.setNotificationCallback(this::clickNotificationPendingIntent);
        // Notification settings go in through init, and the remaining settings are then set on the
        // shared instance.
        AudioPlayerConfiguration.init(context, notification, false);
        
        AudioPlayerConfiguration configuration = AudioPlayerConfiguration.INSTANCE;
        configuration.setUserAgent(UserAgentInfo.getInterceptorHeader(context));
        configuration.setMediaSessionTag(getAppName());
        configuration.setWifiLockTag(getAppName());
    }
    
    /**
     * Each notification tap gets an intent to MainActivity with request code 0.
     */
    private PendingIntent clickNotificationPendingIntent(String screenId) {
        Intent intent = new Intent(context, MainActivity.class);
        return PendingIntentSupport.getActivity(context, 0, intent);
    }
    
    private String getAppName() {
        return appInfo.getAppName();
    }
}

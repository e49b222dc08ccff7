/*
 * Sets up OneSignal as the app's PushLibrary. On construction it applies the push setting, sets
 * the app id from BuildConfigInterface.PUSH_ONE_SIGNAL_APP_ID, initialises the SDK, installs the
 * notification-opened handler and registers itself for subscription changes. register and
 * unregister only toggle OneSignal's push-disabled flag. Subscription changes write the current
 * token into a private preferences file, and pushToken reads it back from there.
 */
package pl.lordator.android.appcoral.configuration

import android.app.Application
import android.content.Context
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import notification.NotificationOpenedHandlerProvider
import pl.lordator.android.appcoral.BuildConfigInterface
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider

class OneSignalLibrary(
        application: Application,
        pushSettingsProvider: PushSettingsProvider
) : PushLibrary, OSSubscriptionObserver {

    private val preferences = application.getSharedPreferences("apptemplate_preferences_push", Context.MODE_PRIVATE)

    init {
        // When push is turned off in settings, it starts disabled, and register() can turn it back
        // on later.
        if (!pushSettingsProvider.isPushEnabled) {
            OneSignal.disablePush(true)
        }
        // Debug output goes to the log, and no visual alerts are shown.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.DEBUG, OneSignal.LOG_LEVEL.NONE)
        // The cast throws if the value is null or not a String.
        OneSignal.setAppId(get(BuildConfigInterface.PUSH_ONE_SIGNAL_APP_ID) as String)
        OneSignal.initWithContext(application.applicationContext)
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandlerProvider(application.applicationContext))
        OneSignal.addSubscriptionObserver(this)
    }

    override fun register() {
        OneSignal.disablePush(false)
    }

    override fun unregister() {
        OneSignal.disablePush(true)
    }

    /**
     * Returns an empty string when no token has been stored or the token was cleared.
     */
    override val pushToken: String
        get() = preferences.getString(KEY_PUSH_TOKEN, null) ?: ""

    private fun storePushToken(pushToken: String?) {
        // putString with null removes the key, so pushToken then falls back to "". apply writes
        // asynchronously.
        preferences.edit()
                ?.putString(KEY_PUSH_TOKEN, pushToken)
                ?.apply()
    }

    override fun onOSSubscriptionChanged(state: OSSubscriptionStateChanges?) {
        // A null notification is ignored, and the stored token stays as it was.
        state ?: return
        // A disabled subscription clears the stored token
        if (!state.to.isPushDisabled) {
            storePushToken(state.to.pushToken)
        } else {
            storePushToken(null)
        }
    }

}

private const val KEY_PUSH_TOKEN = "key_push_token"

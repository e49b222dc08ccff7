/*
 * Turns Firebase in-app message display on and off. Starting first unsuppresses messages and then
 * fires the launch trigger event, so that campaigns keyed to that event can show.
 */
package pl.lordator.android.lib.apptemplate.internal.inapp

import com.google.firebase.inappmessaging.FirebaseInAppMessaging

internal object InAppMessaging {

    private val appLaunchEvent = mutableListOf("APPLICATION_LAUNCHED")

    fun startShowingMessages() {
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
        appLaunchEvent.forEach { FirebaseInAppMessaging.getInstance().triggerEvent(it) }
    }

    fun stopShowingMessages() {
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
    }
}

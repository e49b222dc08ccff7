package pl.lordator.android.lib.apptemplate.internal.push

/**
 * Abstraction for push notification system.
 */
interface PushLibrary {

    /**
     * Current push notification token.
     */
    val pushToken: String get() = ""

    /**
     * Register device on push notification service.
     */
    fun register() = Unit

    /**
     * Unregister device from push notification service.
     */
    fun unregister() = Unit
}

/*
 * Declares a Service that returns null from onBind, so it cannot be bound, and it defines no other
 * behaviour.
 */
package pl.lordator.android.appcoral.configuration

import android.app.Service
import android.content.Intent
import android.os.IBinder

class PushReceiver : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}

package pl.lordator.android.lib.audioplayer.internal.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import io.reactivex.Observable

/**
 * Binds a service of this app and hands its binder on. The binding is made on the first
 * subscription and kept; later subscribers get the bound binder at once.
 */
internal class RxServiceConnector(private val context: Context) {

    fun <B : IBinder> createObservable(serviceClass: Class<out Service>, binderClass: Class<B>): Observable<B> =
        Observable.create<B> { emitter ->
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                    if (binderClass.isInstance(binder)) {
                        emitter.onNext(binderClass.cast(binder)!!)
                    } else {
                        emitter.tryOnError(IllegalStateException("No ${binderClass.simpleName} from ${serviceClass.simpleName}"))
                    }
                }

                override fun onServiceDisconnected(name: ComponentName?) {}
            }
            context.bindService(Intent(context, serviceClass), connection, Context.BIND_AUTO_CREATE)
            emitter.setCancellable { context.unbindService(connection) }
        }.replay(1).autoConnect()
}

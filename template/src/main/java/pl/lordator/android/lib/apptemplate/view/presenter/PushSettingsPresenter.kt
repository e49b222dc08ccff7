/*
 * Drives the push-notification settings screen through PushManager. The switch handler and resume
 * both hide progress and render the enabled state on the attached view. sendTokenInfo builds a
 * TokenSender off the main thread and hands it the given views.
 */
package pl.lordator.android.lib.apptemplate.view.presenter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.lordator.android.lib.apptemplate.internal.push.PushManager
import pl.lordator.android.lib.apptemplate.internal.push.TokenSender
import pl.lordator.android.lib.apptemplate.view.PushSettingsView
import pl.lordator.android.lib.baseui.presenter.BasePresenter
import pl.lordator.android.lib.toolkit.basic.L
import rx.functions.Action1

class PushSettingsPresenter @Inject constructor(
    internal val pushManager: PushManager
) : BasePresenter<PushSettingsView, String>() {

    /**
     * Reads the token and the notification flag on the IO dispatcher. Logger messages are wrapped
     * in an IllegalStateException for Crashlytics and also written to the log.
     */
    private suspend fun createTokenSender(): TokenSender = withContext(Dispatchers.IO) {
        fun logAndRecordError(message: String) =
                message.let {
                    val error = IllegalStateException(it)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    L.e(it)
                }

        TokenSender(
                pushToken = pushManager.pushToken,
                pushNotificationIsEnabled = pushManager.isNotificationEnable,
                customLogger = Action1 { logAndRecordError(it) }
        )
    }


    private fun onCompleted(pushEnabled: Boolean) {
        L.v { "pushEnabled: $pushEnabled" }
        mView?.run {
            hideProgress()
            renderContent(pushEnabled)
        }
    }

    /**
     * Registration runs synchronously, and the requested state is rendered rather than re-read
     * from PushManager. Nothing happens when no view is attached.
     */
    fun onPushCheckedChanged(isChecked: Boolean) {
        mView?.run {
            hideContent()
            showProgress()

            if (isChecked) {
                pushManager.register()
                onCompleted(true)
            } else {
                pushManager.unregister()
                onCompleted(false)
            }
        }
    }

    /**
     * Unlike the switch handler, this re-reads the actual state from PushManager.
     */
    override fun resume() {
        super.resume()
        mView?.run {
            hideProgress()
            renderContent(pushManager.isPushEnabled)
        }
    }

    /**
     * The coroutine is launched in GlobalScope and not awaited, so true is returned before any
     * token info is sent.
     */
    fun sendTokenInfo(pulsReject: View?, pulsePush: FragmentActivity?): Boolean {

        GlobalScope.launch {
            val tokenSender = createTokenSender()
            tokenSender.sendTokenInfo(pulsReject, pulsePush)
        }
        return true
    }
}

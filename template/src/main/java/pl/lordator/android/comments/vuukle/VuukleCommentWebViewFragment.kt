/*
 * Adds a JavaScript object named AppLogin to the comment web view, and passes each call of its
 * login method to whichever listener is set at that moment.
 */
package pl.lordator.android.comments.vuukle

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import pl.lordator.android.webview.CommentWebViewFragment

/**
 * The Vuukle comments page; the page's "log in" asks the host through the login listener.
 */
class VuukleCommentWebViewFragment : CommentWebViewFragment() {

    fun interface LoginUserListener {
        fun onLoginRequested()
    }

    private var loginUserListener: LoginUserListener? = null

    fun setLoginUserListener(listener: LoginUserListener?) {
        loginUserListener = listener
    }

    @SuppressLint("JavascriptInterface")
    override fun initializeWebViewClient(webView: WebView) {
        super.initializeWebViewClient(webView)
        webView.addJavascriptInterface(LoginBridge(), "AppLogin")
    }

    private inner class LoginBridge {
        @JavascriptInterface
        fun login() {
            // JavaScript interface calls arrive on a WebView background thread, so the listener
            // runs through post on the UI thread; a null view or listener drops the call.
            webView?.post { loginUserListener?.onLoginRequested() }
        }
    }
}

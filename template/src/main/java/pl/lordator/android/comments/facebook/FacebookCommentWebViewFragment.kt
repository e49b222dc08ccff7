/*
 * Replaces the base comment fragment's web view client with one that watches finished page loads
 * for two close-popup URLs. After a 200 ms delay, it calls loadWebPage when the reload popup
 * closes, and it finishes the hosting activity when the prev_url popup closes.
 */
package pl.lordator.android.comments.facebook

import android.os.Handler
import android.webkit.WebView
import pl.lordator.android.webview.CommentWebViewFragment

class FacebookCommentWebViewFragment : CommentWebViewFragment() {

    override fun initializeWebViewClient(webView: WebView) {
        webView.webViewClient = FacebookCommentWebViewClient()
    }

    ////Web view client
    inner class FacebookCommentWebViewClient : CommentWebViewFragment.CommentWebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Plain substring matching: any URL containing the reload path takes the first branch.
            if (url.contains(LOGIN_PAGE)) {
                Handler().postDelayed({ this@FacebookCommentWebViewFragment.loadWebPage() },
                        DELAY_MILLIS.toLong())
            } else if (url.contains(LIKE)) {
                // If the fragment has been detached by the time the delay ends, activity is null
                // and nothing is finished.
                Handler().postDelayed({ this@FacebookCommentWebViewFragment.activity?.finish() },
                        DELAY_MILLIS.toLong())
            }
        }
    }

    companion object {
        const val DELAY_MILLIS = 200 // delay in milliseconds given to the webview before reacting
        const val LOGIN_PAGE = "/plugins/close_popup.php?reload"
        const val LIKE = "/plugins/close_popup.php?prev_url"
    }
}

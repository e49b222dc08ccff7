package pl.lordator.android.lib.apptemplate.internal

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Shares an article link through the system chooser: the title goes in as the subject, the link
 * as the text.
 */
object LinkShare {

    @JvmStatic
    fun startIntent(context: Context?, title: String?, url: String?) {
        context ?: return
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, url)
        val chooser = Intent.createChooser(send, title)
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}

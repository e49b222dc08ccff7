/*
 * Registers a share item of type "CommentButton" whose show does nothing, so picking it opens no
 * share target.
 */
package pl.lordator.android.lib.article.presentation.view.component.social.item

import android.app.Activity
import pl.lordator.android.lib.article.presentation.view.component.social.ShareData

class CommentShareItem : ShareItem {

    override fun getType(): String = "CommentButton"

    override fun show(activity: Activity, messageEvent: ShareData) {
    }
}

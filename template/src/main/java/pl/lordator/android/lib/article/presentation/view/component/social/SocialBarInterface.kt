/*
 * Contract for a social sharing bar: set it up with a click listener and model, toggle its
 * visibility, then release it.
 */
package pl.lordator.android.lib.article.presentation.view.component.social

import pl.lordator.android.lib.article.presentation.model.SocialModel

interface SocialBarInterface {

    fun initialize(onSocialBarClickListener: OnSocialBarClickListener, productId: String?, socialModel: SocialModel)

    fun setVisible(visible: Boolean)

    fun release()
}

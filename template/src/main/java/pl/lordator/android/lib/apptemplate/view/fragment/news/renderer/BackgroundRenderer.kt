/*
 * Sets a list item's background color from the model's flags, using the configured flag-to-color
 * entries. The root view stored by inflate is used by render.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer

import android.graphics.Color
import android.view.View
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.internal.extensions.takeIfTrue
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

class BackgroundRenderer(
    appConfiguration: AppTemplateApplicationConfiguration.AppConfiguration
) : DataRenderer {

    private val listItemsBackground = appConfiguration.listItemsBackgroundHighlightColor

    private var backgroundView: View? = null

    override fun inflate(rootView: View?) {
        backgroundView = rootView
    }

    /**
     * With no configured entries, render returns before the reset, so the view keeps its previous
     * background. Otherwise the view is cleared to transparent, and each matching flag applies its
     * color in turn. As a result, the last matching entry wins, and a null model stays
     * transparent.
     */
    override fun render(model: BaseSneakPeekModel?) {
        backgroundView?.let { background ->
            if (listItemsBackground.isNullOrEmpty()) return
            background.setBackgroundColor(Color.TRANSPARENT)
            listItemsBackground.forEach { colorConfig ->
                model
                    ?.flags
                    ?.contains(colorConfig.flag)
                    ?.takeIfTrue()
                    ?.let {
                        background.setBackgroundColor(colorConfig.getColorByUiMode(background))
                    }
            }
        }
    }
}

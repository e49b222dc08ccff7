/*
 * Reports whether a view's configuration is not in night mode, so an undefined night setting
 * counts as light.
 */
@file:JvmName("View_UiModeKt")

package pl.lordator.android.lib.apptemplate.internal.extensions

import android.content.res.Configuration
import android.view.View

internal fun View.isLightMode(): Boolean {
    val currentNightMode: Int = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return currentNightMode != Configuration.UI_MODE_NIGHT_YES
}

/*
 * Loads a possibly null URL into an ImageView with Glide, optionally adding a light or dark
 * placeholder and a request listener. Java callers reach it through the GlideModuleKt class.
 */
@file:JvmName("GlideModuleKt")

package pl.lordator.android.lib.pdfshelf.network

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import pl.lordator.android.lib.pdfshelf.R

fun ImageView.fetchImage(
    url: String?,
    addPlaceholder: Boolean = false,
    isDark: Boolean = false,
    listener: RequestListener<Drawable>? = null
) {
    var glide = Glide
        .with(this)
        .load(url)

    // isDark matters only when addPlaceholder is true, and the same drawable serves as both
    // placeholder and error image.
    if (addPlaceholder && isDark) {
        glide = glide.placeholder(R.drawable.image_placeholder_dark)
            .error(R.drawable.image_placeholder_dark)
    } else if (addPlaceholder) {
        glide = glide.placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
    }

    if (listener != null) {
        glide = glide.addListener(listener)
    }

    // Starts the request, tied to the lifecycle Glide finds for this view.
    glide.into(this)
}

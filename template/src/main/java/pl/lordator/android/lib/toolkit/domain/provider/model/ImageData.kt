package pl.lordator.android.lib.toolkit.domain.provider.model

/**
 * imageWidth and imageHeight are var so they can be set after construction; the other fields stay
 * fixed.
 */
data  class ImageData(
    val url: String? = null,
    var imageWidth: Int= 0,
    var imageHeight: Int= 0,
    val targetSize: Int = 0,
    val type: Int = 0
)

/*
 * Holds the parameters of one image request, with every field defaulting to null or 0; the nested
 * builder collects the same five values through setters that return the builder itself, and
 * build() passes them by position to the constructor.
 */
package pl.lordator.android.lib.toolkit.domain.provider.model

data  class ImageData(
    val url: String? = null,
    var imageWidth: Int= 0,
    var imageHeight: Int= 0,
    val targetSize: Int = 0,
    val type: Int = 0
) {

    /** Java callers build requests step by step; a builder can be kept and reused per url. */
    class ImageDataBuilder {
        private var url: String? = null
        private var imageWidth: Int = 0
        private var imageHeight: Int = 0
        private var targetSize: Int = 0
        private var type: Int = 0

        fun url(url: String?) = apply { this.url = url }
        fun imageWidth(imageWidth: Int) = apply { this.imageWidth = imageWidth }
        fun imageHeight(imageHeight: Int) = apply { this.imageHeight = imageHeight }
        fun targetSize(targetSize: Int) = apply { this.targetSize = targetSize }
        fun type(type: Int) = apply { this.type = type }
        fun build() = ImageData(url, imageWidth, imageHeight, targetSize, type)
    }

    companion object {
        /**
         * Lets Java code call ImageData.builder() directly instead of going through the Companion
         * object.
         */
        @JvmStatic
        fun builder() = ImageDataBuilder()
    }
}

/*
 * Rewrites the image and logo URLs of sneak-peek list models into resized URLs, with pixel sizes
 * chosen per item layout. Sizes come from resources and the screen width once, in the constructor.
 * Later calls only pick a size and pass an ImageData request to the injected ImageUrlProvider.
 * Models are changed in place, and the same instance is returned.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news

import android.content.Context
import pl.lordator.android.lib.sneak.peek.list.R
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData

class NewImageUrlProviderController(
    private val imageUrlProvider: ImageUrlProvider,
    context: Context
) : ImageUrlController {

    private val displayWidthPixels: Int
    private val imageHeightNews: Int
    private val imageHeightLifestyle: Int
    private val imageHeightTeaser: Int
    private val imageWidthNews: Int
    private val logoHeightLifestyle: Int
    private val logoHeightNews: Int

    /**
     * Fraction-based sizes are scaled from the screen width and truncated by toInt. For example, a
     * fraction of 0.9 on a 1080 px screen gives a width of 972. A height fraction of 0.5 then
     * gives 486 px.
     */
    init {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val displayWidth = displayMetrics.widthPixels

        logoHeightLifestyle = resources.getDimensionPixelSize(R.dimen.sneak_peek_full_image_layout_logo_height)
        logoHeightNews = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_logo_layout_height)
        displayWidthPixels =
                (resources.getFraction(pl.lordator.android.lib.apptemplate.R.fraction.sneak_peek_news_item_width_proportion, 1, 1) * displayWidth).toInt()
        imageHeightLifestyle =
                (resources.getFraction(pl.lordator.android.lib.apptemplate.R.fraction.sneak_peek_news_item_image_lifestyle_height_proportion, 1, 1) *
                        displayWidthPixels).toInt()
        imageHeightTeaser =
                (resources.getFraction(pl.lordator.android.lib.apptemplate.R.fraction.sneak_peek_news_item_image_teaser_height_proportion, 1, 1) *
                        displayWidthPixels).toInt()
        imageHeightNews = resources.getDimensionPixelSize(pl.lordator.android.lib.apptemplate.R.dimen.sneak_peek_news_item_image_thumbnail_height)
        imageWidthNews = resources.getDimensionPixelSize(pl.lordator.android.lib.apptemplate.R.dimen.sneak_peek_news_item_image_thumbnail_width)
    }

    /**
     * Display type 1 takes the news logo height; every other value, including unknown ones, takes
     * the lifestyle logo height. Only the height is set, and the type is always 1.
     */
    private fun buildLogoRequest(url: String, @BaseSneakPeekModel.DisplayType preferredDisplayType: Int) =
            when (preferredDisplayType) {
                1 -> {
                    ImageData(url, imageHeight = logoHeightNews, type = 1)
                }
                else -> {
                    ImageData(url, imageHeight = logoHeightLifestyle, type = 1)
                }
            }


    /**
     * Branch order matters here. Video models are checked first, so they get the full-width
     * lifestyle size whatever their preferredDisplayType is. Display types 3 and 2 also use the
     * scaled full width. Anything else falls back to the fixed thumbnail dimensions.
     */
    private fun getImageDataBuilder(baseSneakPeekModel: BaseSneakPeekModel) = when {
        baseSneakPeekModel is SneakPeekVideoModel -> {
            ImageData(baseSneakPeekModel.image, imageWidth = displayWidthPixels, imageHeight = imageHeightLifestyle)
        }
        baseSneakPeekModel.preferredDisplayType == 3 -> {
            ImageData(baseSneakPeekModel.image, imageWidth = displayWidthPixels, imageHeight = imageHeightTeaser)
        }
        baseSneakPeekModel.preferredDisplayType == 2 -> {
            ImageData(baseSneakPeekModel.image, imageWidth = displayWidthPixels, imageHeight = imageHeightLifestyle)
        }
        else -> {
            ImageData(baseSneakPeekModel.image, imageWidth = imageWidthNews, imageHeight = imageHeightNews)
        }
    }

    /**
     * Each URL is replaced only when it is non-null, so a model with neither an image nor a logo
     * is returned untouched. The logo is resized only for BaseSneakPeekLogoModel instances, and
     * its size follows the model's preferredDisplayType.
     */
    override fun changeImageUrlToOcdnSize(baseSneakPeekModel: BaseSneakPeekModel): BaseSneakPeekModel {
        baseSneakPeekModel.takeIf { it.image != null }?.also {
            it.image = imageUrlProvider.resize(getImageDataBuilder(it))
        }
        (baseSneakPeekModel as? BaseSneakPeekLogoModel)
                ?.takeIf { it.logo != null }
                ?.also {
                    it.logo = imageUrlProvider.resize(buildLogoRequest(
                            it.logo,
                            baseSneakPeekModel.preferredDisplayType
                    ))
                }

        return baseSneakPeekModel
    }
}

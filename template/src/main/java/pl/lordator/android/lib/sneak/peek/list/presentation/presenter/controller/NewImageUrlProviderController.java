/*
 * Resizes a sneak-peek model's image and logo URLs through an ImageUrlProvider, using ImageData
 * requests whose sizes are worked out once from the device's resources. The constructor builds
 * five preset builders from dimension, fraction and screen-width values. On each call,
 * changeImageUrlToOcdnSize picks one preset by model class and display type, sets the URL on it,
 * builds the request and writes the provider's result back into the same model. Logos use one of
 * two logo presets, chosen by display type. Null image or logo URLs are left untouched.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

/**
 * Bridge between our {@link ImageUrlProvider} and our client code.
 */
public class NewImageUrlProviderController implements ImageUrlController {

    /**
     * Builder for logo image.
     */
    private final ImageData.ImageDataBuilder imageDataBuilderForLogo;

    /**
     * Builder for logo image for article.
     */
    private final ImageData.ImageDataBuilder imageDataBuilderForNewsLogo;

    /**
     * Builder for lifestyle image.
     */
    private final ImageData.ImageDataBuilder imageDataBuilderForLifestyleImage;

    /**
     * Builder for news image.
     */
    private final ImageData.ImageDataBuilder imageDataBuilderForNewsImage;

    /**
     * Builder for teaser image.
     */
    private final ImageData.ImageDataBuilder imageDataBuilderForTeaserImage;

    /**
     * ImageUrlProvider
     */
    @NonNull
    private final ImageUrlProvider imageUrlProvider;

    /**
     * Instantiate NewImageUrlProviderController subject to given {@link ImageUrlProvider}.
     */
    public NewImageUrlProviderController(@NonNull final ImageUrlProvider imageUrlProvider, @NonNull final Context context) {
        this.imageUrlProvider = imageUrlProvider;

        final Resources resources = context.getResources();

        // Pixel heights read here fix the logo request heights; changing the dimension resources
        // changes the requested logo size.
        final int logoHeightForItem = resources.getDimensionPixelSize(R.dimen.sneak_peek_full_image_layout_logo_height);
        final int logoHeightForProminentNews = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_logo_layout_height);

        // Logo presets give a width of 0 and only a height; the two presets differ only in the
        // height resource they read.
        imageDataBuilderForLogo = ImageData.builder()
                .type(1)
                .targetSize(3)
                .imageWidth(0)
                .imageHeight(logoHeightForItem);

        imageDataBuilderForNewsLogo = ImageData.builder()
                .type(1)
                .targetSize(3)
                .imageWidth(0)
                .imageHeight(logoHeightForProminentNews);

        final int screenWidth = resources.getDisplayMetrics().widthPixels;
        // The proportion base is just the screen width, so image heights below scale with the
        // device's width in pixels.
        final float imageProportion = (float) screenWidth;

        // With base and parent base both 1, getFraction returns the raw fraction value from the
        // resource.
        final float lifestyleNewsImageHeightProportion = resources.getFraction(
                R.fraction.sneak_peek_news_item_image_lifestyle_height_proportion, 1, 1);
        // For example, a 1080 px wide screen and a fraction of 0.5 give 540 px; the int cast
        // truncates any remainder.
        final int lifestyleNewsImageHeight = (int) (lifestyleNewsImageHeightProportion * imageProportion);

        final float teaserImageHeightProportion = resources.getFraction(
                R.fraction.sneak_peek_news_item_image_teaser_height_proportion, 1, 1);
        final int teaserImageHeight = (int) (teaserImageHeightProportion * imageProportion);

        final int newsProminentImageWidth = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_thumbnail_width);
        final int newsProminentImageHeight = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_thumbnail_height);

        // The lifestyle and teaser presets differ only in the height fraction used; the news
        // preset uses fixed thumbnail dimensions instead.
        imageDataBuilderForLifestyleImage = ImageData.builder()
                .type(0)
                .targetSize(1)
                .imageWidth(screenWidth)
                .imageHeight(lifestyleNewsImageHeight);

        imageDataBuilderForNewsImage = ImageData.builder()
                .type(0)
                .targetSize(2)
                .imageWidth(newsProminentImageWidth)
                .imageHeight(newsProminentImageHeight);

        imageDataBuilderForTeaserImage = ImageData.builder()
                .type(0)
                .targetSize(1)
                .imageWidth(screenWidth)
                .imageHeight(teaserImageHeight);
    }

    /**
     * @param url an image url
     * @param displayType display type
     *
     * @return image data model with attributes depending on display type
     */
    private ImageData buildLogoRequest(@NonNull final String url,
                                       @BaseSneakPeekModel.DisplayType final int displayType) {
        final ImageData.ImageDataBuilder builder;

        // Any display type other than 1 uses the item logo height; only type 1 uses the
        // prominent-news logo height.
        if (displayType != 1) {
            builder = imageDataBuilderForLogo;
        } else {
            builder = imageDataBuilderForNewsLogo;
        }

        // The stored preset builder is reused for every request, with the URL supplied just before
        // build.
        return builder
                .url(url)
                .build();
    }

    /**
     * Video models always use the lifestyle preset, whatever their display type; the display type
     * is only checked for other models.
     */
    private ImageData.ImageDataBuilder getImageDataBuilder(final BaseSneakPeekModel model) {
        if (model instanceof SneakPeekVideoModel) {
            return imageDataBuilderForLifestyleImage;
        }

        final int displayType = model.getPreferredDisplayType();

        // Types 1 and 2 map to the news and lifestyle presets and type 3 to the teaser preset; any
        // other value falls back to the news preset.
        switch (displayType) {
            case 1:
                return imageDataBuilderForNewsImage;

            case 2:
                return imageDataBuilderForLifestyleImage;

            case 3:
                return imageDataBuilderForTeaserImage;

            default:
                return imageDataBuilderForNewsImage;
        }
    }

    /**
     * Resize given image url with our {@link ImageUrlProvider}.
     */
    private String resize(@NonNull final BaseSneakPeekModel model, @NonNull final String imageUrl) {
        final ImageData.ImageDataBuilder builder = getImageDataBuilder(model);
        final String resizedImageUrl;

        // Each call sets the new URL on the shared preset builder right before building the
        // request.
        resizedImageUrl = imageUrlProvider.resize(builder
                .url(imageUrl)
                .build());

        return resizedImageUrl;
    }

    @Override
    public BaseSneakPeekModel changeImageUrlToOcdnSize(@NonNull final BaseSneakPeekModel model) {
        final String originalImage = model.getImage();

        // A null image is skipped, so neither a builder nor the provider is touched.
        Optional.ofNullable(originalImage)
                .map(imageUrl -> resize(model, imageUrl))
                .ifPresent(model::setImage);

        if (model instanceof BaseSneakPeekLogoModel) {
            final BaseSneakPeekLogoModel logoModel = (BaseSneakPeekLogoModel) model;
            final String originalLogo = logoModel.getLogo();
            // The logo request is chosen by the same model's preferred display type, read when the
            // logo is resized.
            Optional.ofNullable(originalLogo)
                    .map(url -> imageUrlProvider.resize(buildLogoRequest(url, model.getPreferredDisplayType())))
                    .ifPresent(logoModel::setLogo);
        }

        return model;
    }
}

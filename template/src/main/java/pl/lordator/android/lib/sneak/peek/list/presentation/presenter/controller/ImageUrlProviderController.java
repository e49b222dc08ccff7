/*
 * Rewrites a sneak-peek model's image and logo URLs into resized forms through an
 * ImageUrlProvider, changing the model in place and returning the same instance. The main image
 * gets the provider's default resize unless the model is not a video model and its preferred
 * display type is 1, in which case size 3 is requested. Logos are always resized with size 3.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Bridge between our {@link ImageUrlProvider} and our client code.
 */
public class ImageUrlProviderController implements ImageUrlController {

    @NonNull
    private final ImageUrlProvider imageUrlProvider;

    /**
     * Instantiate ImageUrlProviderController subject to given {@link ImageUrlProvider}.
     */
    public ImageUrlProviderController(@NonNull final ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * Resize given image url with our {@link ImageUrlProvider}.
     */
    private String resize(@NonNull final BaseSneakPeekModel model, @NonNull final String imageUrl) {
        final String resizedImageUrl;
        // A video model always takes the default resize, whatever its display type; any other
        // model takes it unless its display type is exactly 1.
        if (model instanceof SneakPeekVideoModel || model.getPreferredDisplayType() != 1) {
            resizedImageUrl = imageUrlProvider.resize(imageUrl);
        } else {
            resizedImageUrl = imageUrlProvider.resize(imageUrl, 3);
        }

        return resizedImageUrl;
    }

    @Override
    public BaseSneakPeekModel changeImageUrlToOcdnSize(@NonNull final BaseSneakPeekModel model) {
        final String originalImage = model.getImage();

        // A null image is left as it is and the provider is not called.
        Optional.ofNullable(originalImage)
                .map(imageUrl -> resize(model, imageUrl))
                .ifPresent(model::setImage);

        // Only logo-capable models carry a logo; a null logo is skipped in the same way as a null
        // image.
        if (model instanceof BaseSneakPeekLogoModel) {
            final BaseSneakPeekLogoModel logoModel = (BaseSneakPeekLogoModel) model;
            final String originalLogo = logoModel.getLogo();
            Optional.ofNullable(originalLogo)
                    .map(url -> imageUrlProvider.resize(url, 3))
                    .ifPresent(logoModel::setLogo);
        }

        return model;
    }
}

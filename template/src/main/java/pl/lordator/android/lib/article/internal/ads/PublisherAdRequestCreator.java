/*
 * Prepares an in-article banner model for the shared request-building base. It fills the model's
 * request decorator and personalised-ads choice from the app's Advertisement settings where the
 * model has none, then hands the model to BasePublisherAdRequestCreator.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;

/** The request for an in-article banner; it takes the app's request decorator from the configuration. */
public class PublisherAdRequestCreator extends BasePublisherAdRequestCreator {

    public PublisherAdRequestCreator(@NonNull AdvertisementModel advertisementModel,
                                     @NonNull ArticleConfiguration.Advertisement advertisement) {
        // Java runs the super call first, so the filling happens inside its argument through a
        // static helper. The base constructor therefore sees the completed model.
        super(withDecorator(advertisementModel, advertisement));
    }

    /**
     * Changes and returns the caller's own model object. Values already on the model take priority
     * over the configuration's.
     */
    private static AdvertisementModel withDecorator(@NonNull AdvertisementModel advertisementModel,
                                                    @NonNull ArticleConfiguration.Advertisement advertisement) {
        if (advertisementModel.getDfpRequestDecorator() == null) {
            advertisementModel.setDfpRequestDecorator(advertisement.getDfpRequestDecorator());
        }
        if (advertisementModel.getPersonalizedAdsEnabled() == null) {
            advertisementModel.setPersonalizedAdsEnabled(advertisement.getPersonalizedAdsEnabled());
        }
        return advertisementModel;
    }
}

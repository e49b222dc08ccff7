/*
 * Calls the app's AfterAdLoadDecorator on a loaded ad view. A missing Advertisement configuration
 * and a missing decorator are both treated as nothing to do.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

/** Runs the app's after-load step on a loaded ad, when the app has one. */
public final class AfterAdLoadDecoratorHelper {

    /**
     * The class is used only through its static method; the private constructor stops instances.
     */
    private AfterAdLoadDecoratorHelper() {
    }

    public static void decorate(@NonNull AdManagerAdView adView,
                                @Nullable ArticleConfiguration.Advertisement advertisement,
                                @NonNull BaseAdvertisementModel advertisementModel) {
        // Both checks are needed, because ads may be unconfigured as a whole or configured without
        // an after-load step.
        if (advertisement != null && advertisement.getAfterAdLoadDecorator() != null) {
            advertisement.getAfterAdLoadDecorator().decorate(adView, advertisementModel);
        }
    }
}

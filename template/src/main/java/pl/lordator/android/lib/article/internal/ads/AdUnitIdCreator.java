/*
 * Builds an ad unit path by joining the configured ad network id and site with the block's area
 * and slot, with a slash before each segment. The instance form reads those four values from the
 * two objects it holds, and the static form takes them directly.
 */
package pl.lordator.android.lib.article.internal.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;

public class AdUnitIdCreator {

    private static final String SEPARATOR = "/";
    @NonNull
    public final AdvertisementModel advertisementModel;
    @NonNull
    public final ArticleConfiguration.Advertisement advertisement;

    public AdUnitIdCreator(@NonNull final AdvertisementModel advertisementModel,
                           @NonNull final ArticleConfiguration.Advertisement advertisement) {
        this.advertisementModel = advertisementModel;
        this.advertisement = advertisement;
    }

    public String create() {
        return create(
            advertisement.getAdDfpId(),
            advertisement.getSite(),
            advertisementModel.getDfpArea(),
            advertisementModel.getSlot()
        );
    }

    public static String create(String adUnitId,
                                String site,
                                String dfpArea,
                                String slot) {
        // The leading separator is appended on its own because join only puts it between items:
        // "123", "site", "area", "top" gives "/123/site/area/top", and an empty area gives
        // "/123/site//top".
        return new StringBuilder()
                .append(SEPARATOR)
                .append(TextUtils.join(
                        SEPARATOR,
                        new String[]{
                                adUnitId,
                                site,
                                dfpArea,
                                slot
                        }
                ))
                .toString();
    }
}

/*
 * Walks the given list in place. Ad models already in it are skipped and not counted. Every other
 * item is counted, and after each qualifying item a DfpAdModel is inserted, built from the slot,
 * area, keyword, running ad number and the current consent.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.ads.DisablableAdsAdvertisementListDecorator;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Inserts a DfpAdModel after the 3rd, 13th, 23rd and later non-ad items of a news list. As in
 * NativeAdvertisementListAdder, the counters carry over between pages until a reset.
 */
public class AdvertisementListAdder extends DisablableAdsAdvertisementListDecorator {

    /**
     * Default slot name, visible to the package. Subclasses replace it by overriding getSlot.
     */
    static final String LIST_SLOT = "flat";
    private static final int FIRST_AD_POSITION = 3;
    private static final int NEXT_AD_POSITION = 10;

    @NonNull
    private final PrivacyWrapper privacyWrapper;
    /**
     * Both counters outlive a single decorateList call and return to zero only on reset.
     * nonAdItemsCount decides where ads go; adsCount numbers the ads from 1.
     */
    private int nonAdItemsCount;
    private int adsCount;
    @Nullable
    private String area;
    @Nullable
    private String keyword;

    @Inject
    public AdvertisementListAdder(@NonNull PrivacyWrapper privacyWrapper) {
        this.privacyWrapper = privacyWrapper;
    }

    @Override
    public void decorateList(@NonNull List<BaseSneakPeekModel> articles, boolean reset) {
        if (reset) {
            nonAdItemsCount = 0;
            adsCount = 0;
        }
        // size is read before any insert, so index covers only the original items while position
        // tracks where they sit now. After the third article, position moves to 3 for the ad, so
        // the fourth article is read at position 4.
        int size = articles.size();
        int position = 0;
        for (int index = 0; index < size; index++, position++) {
            BaseSneakPeekModel item = articles.get(position);
            if (item instanceof DfpAdModel || item instanceof NativeAdModel) {
                continue;
            }
            nonAdItemsCount += 1;
            // With 3 and 10, counts 3, 13 and 23 pass, since (n - 3) % 10 is 0. Count 4 gives 1
            // and fails, and counts below 3 fail the first test.
            if (nonAdItemsCount >= FIRST_AD_POSITION
                    && (nonAdItemsCount - FIRST_AD_POSITION) % NEXT_AD_POSITION == 0) {
                position += 1;
                articles.add(position, createAdModel());
            }
        }
    }

    @NonNull
    private DfpAdModel createAdModel() {
        adsCount += 1;
        DfpAdModel model = new DfpAdModel(getSlot(), AdSize.MEDIUM_RECTANGLE, AdSize.BANNER);
        model.setPosition(adsCount);
        model.setArea(area);
        model.setKeyword(keyword);
        // Consent is read when each ad is created, so a later change affects only ads inserted
        // afterwards.
        model.setPersonalizedAdsEnabled(privacyWrapper.areVendorConsentsGiven(PrivacyWrapper.PrivacyCustomVendor.RING));
        return model;
    }

    @NonNull
    protected String getSlot() {
        return LIST_SLOT;
    }

    /**
     * area and keyword reach only ads created after this call. Models already in a list keep their
     * old values.
     */
    @Override
    public void setArea(@Nullable String area) {
        this.area = area;
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }
}

/*
 * Inserts native ad items into a list in place: one after the 8th non-ad item, then one after
 * every 10th further item. Counters persist across decorateList calls unless reset is requested,
 * so pages appended later keep the same spacing. Each ad carries its ordinal, the current area and
 * keyword, and a consent-based personalization flag.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.ads.DisablableAdsAdvertisementListDecorator;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class NativeAdvertisementListAdder extends DisablableAdsAdvertisementListDecorator {

    private static final int DEFAULT_FIRST_AD_POSITION = 8;
    private static final int DEFAULT_NEXT_AD_POSITION = 10;

    private int lastItemPosition = 0;
    private int nonAdItemsCount;
    @Nullable
    private String area;
    @Nullable
    private String keyword;
    @NonNull
    private final PrivacyWrapper privacyWrapper;
    private String uuid;

    @Inject
    public NativeAdvertisementListAdder(@NonNull PrivacyWrapper privacyWrapper) {
        this.privacyWrapper = privacyWrapper;
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * size is taken before insertions, so the loop visits only the original items, while position
     * skips past each inserted ad. DfpAdModel items are not counted.
     */
    private void addAds(@NonNull List<BaseSneakPeekModel> articles) {
        int size = articles.size();
        int index = 0;
        // position follows the current original item in the list as ads get inserted
        int position = 0;
        while (index < size) {
            // Trace: with counts 8, 18, 28, the check in canAddNewAd is (8-8)%10, (18-8)%10 and
            // (28-8)%10, all 0, so an ad follows the 8th, 18th and 28th items. Counts 1 to 7 give
            // -7 to -1 and insert nothing.
            if (!(articles.get(position) instanceof DfpAdModel)) {
                nonAdItemsCount += 1;
                if (canAddNewAd()) {
                    // Counts the ads inserted since the last reset, so the first ad gets position
                    // 1.
                    lastItemPosition += 1;
                    position += 1;
                    articles.add(position, createNativeAdvertisementModel());
                }
            }
            index += 1;
            position += 1;
        }
    }

    private boolean canAddNewAd() {
        return (nonAdItemsCount - getFirstAdPosition()) % getNextAdPosition() == 0;
    }

    private void clear() {
        nonAdItemsCount = 0;
        lastItemPosition = 0;
    }

    @NonNull
    private NativeAdModel createNativeAdvertisementModel() {
        NativeAdModel nativeAdModel = new NativeAdModel();
        nativeAdModel.setPosition(lastItemPosition);
        // The per-instance uuid plus the non-ad count keeps ids distinct until a reset, after
        // which the same slots get the same ids again.
        nativeAdModel.setId(uuid + nonAdItemsCount);
        nativeAdModel.setArea(area);
        nativeAdModel.setKeyword(keyword);
        // Consent is read when each ad is created, so a later consent change affects only ads
        // added afterwards.
        nativeAdModel.setPersonalizeAds(privacyWrapper.areVendorConsentsGiven(PrivacyWrapper.PrivacyCustomVendor.RING));
        return nativeAdModel;
    }

    @Override
    public void decorateList(@NonNull List<BaseSneakPeekModel> articles, boolean reset) {
        if (reset) {
            // Restarts the spacing so the ad placement is counted again from the top of the list.
            clear();
        }
        addAds(articles);
    }

    /**
     * Together with getNextAdPosition, this sets the spacing that canAddNewAd uses; overriding
     * either changes where ads go.
     */
    public int getFirstAdPosition() {
        return DEFAULT_FIRST_AD_POSITION;
    }

    public int getNextAdPosition() {
        return DEFAULT_NEXT_AD_POSITION;
    }

    @Nullable
    public String getArea() {
        return area;
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    @Override
    public void setArea(@Nullable String area) {
        this.area = area;
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }
}

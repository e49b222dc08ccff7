/*
 * List item standing for one native ad slot: a fixed title, its ad ordinal, area, personalization
 * flags, and an observable flag saying whether the ad loaded.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.databinding.ObservableBoolean;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class NativeAdModel extends BaseSneakPeekModel {

    private static final String NATIVE_ADVERTISEMENT_TITLE = "nativeAdvertisement*%$@!";
    public static final int NATIVE_ADVERTISEMENT_TITLE_HASH_CODE = -104875652;
    /**
     * Boxed, so the setter can store null even though the default is false.
     */
    private Boolean personalizeAds = false;
    private int position = 0;
    private String area;
    private boolean personalizedAdsEnabled;
    /**
     * Starts false; setAdExists updates it, and observers obtained through doesAdExists() see the
     * change.
     */
    private final ObservableBoolean adExists = new ObservableBoolean(false);

    public NativeAdModel() {
        // Goes through the overridden setTitle, which accepts only this constant.
        setTitle(NATIVE_ADVERTISEMENT_TITLE);
    }

    public ObservableBoolean doesAdExists() {
        return adExists;
    }

    @Override
    public String getArea() {
        return area;
    }

    public Boolean getPersonalizeAds() {
        return personalizeAds;
    }

    public int getPosition() {
        return position;
    }

    public boolean isPersonalizedAdsEnabled() {
        return personalizedAdsEnabled;
    }

    public void setAdExists(boolean adExists) {
        this.adExists.set(adExists);
    }

    @Override
    public void setArea(String area) {
        this.area = area;
    }

    public void setPersonalizeAds(Boolean personalizeAds) {
        this.personalizeAds = personalizeAds;
    }

    public void setPersonalizedAdsEnabled(boolean personalizedAdsEnabled) {
        this.personalizedAdsEnabled = personalizedAdsEnabled;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setTitle(String title) {
        // Any other title is ignored, so the item's title stays the constant set in the
        // constructor.
        if (NATIVE_ADVERTISEMENT_TITLE.equals(title)) {
            super.setTitle(title);
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("NativeAdModel(personalizeAds=").append(getPersonalizeAds())
                .append(", position=").append(getPosition())
                .append(", area=").append(getArea())
                .append(", personalizedAdsEnabled=").append(isPersonalizedAdsEnabled())
                .append(", adExists=").append(adExists)
                .append(")").toString();
    }
}

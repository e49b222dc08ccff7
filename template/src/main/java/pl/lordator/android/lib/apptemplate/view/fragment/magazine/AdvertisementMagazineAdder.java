/*
 * Places ads at the same items and keeps the same counters as AdvertisementListAdder. Only the
 * slot name given to each DfpAdModel differs.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.fragment.news.AdvertisementListAdder;

/**
 * The list ads of a magazine tab, in the magazine's own slot.
 */
public class AdvertisementMagazineAdder extends AdvertisementListAdder {

    private static final String MAGAZINE_SLOT = "magazine";

    public AdvertisementMagazineAdder(@NonNull PrivacyWrapper privacyWrapper) {
        super(privacyWrapper);
    }

    /**
     * createAdModel calls this for every ad it builds, so each ad inserted in a magazine list
     * carries this slot.
     */
    @NonNull
    @Override
    protected String getSlot() {
        return MAGAZINE_SLOT;
    }
}

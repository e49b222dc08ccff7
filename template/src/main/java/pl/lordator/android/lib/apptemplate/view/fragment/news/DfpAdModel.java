/*
 * A list item model for a Google ad slot with one or more allowed AdSize values. Its title is
 * pinned to a fixed marker, and AdOnScrollListener picks ad items out of the list by comparing a
 * title's hashCode with ADVERTISEMENT_TITLE_HASH_CODE. The adExists observable starts true only
 * for single-size slots and can be changed with setAdExists. Position and the personalized-ads
 * flag start null until they are set.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.google.android.gms.ads.AdSize;

import java.util.Arrays;
import java.util.Objects;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class DfpAdModel extends BaseSneakPeekModel {

    private static final String ADVERTISEMENT_TITLE = "advertisement*%$@!";
    public static final int ADVERTISEMENT_TITLE_HASH_CODE = 509535493;

    private final ObservableBoolean adExists;
    @NonNull
    private final String slot;
    @NonNull
    private final AdSize[] adSizes;
    private Integer position = null;
    private Boolean personalizedAdsEnabled;

    public DfpAdModel(@NonNull String slot, @NonNull AdSize... adSizes) {
        this.slot = slot;
        this.adSizes = adSizes;
        // True when the slot has exactly one size and false otherwise, so one AdSize gives true
        // and two give false until setAdExists changes it.
        adExists = new ObservableBoolean(isConstantHeight());
        // Goes through the overridden setTitle, which accepts only this exact marker.
        this.setTitle(ADVERTISEMENT_TITLE);
    }

    public ObservableBoolean doesAdExists() {
        return adExists;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        DfpAdModel that = (DfpAdModel) o;
        // adSizes are compared element by element with Arrays.equals rather than by array
        // identity, so two models built with equal size lists can be equal.
        return Objects.equals(position, that.position) &&
                personalizedAdsEnabled == that.personalizedAdsEnabled &&
                slot.equals(that.slot) && Arrays.equals(adSizes, that.adSizes) &&
                Objects.equals(adExists, that.adExists);
    }

    /** @return  clone of adSizes not the instance itself */
    @NonNull
    public AdSize[] getAdSizes() {
        return adSizes.clone();
    }

    public Boolean getPersonalizedAdsEnabled() {
        return personalizedAdsEnabled;
    }

    public Integer getPosition() {
        return position;
    }

    @NonNull
    public String getSlot() {
        return slot;
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(super.hashCode(), slot, position, personalizedAdsEnabled, adExists, getId());
        // The array is hashed by content to stay consistent with the Arrays.equals check in
        // equals.
        result = 31 * result + Arrays.hashCode(adSizes);
        return result;
    }

    public boolean isConstantHeight() {
        // Zero sizes also return false, as do two or more.
        return adSizes.length == 1;
    }

    public void setAdExists(boolean adExists) {
        this.adExists.set(adExists);
    }

    public void setPersonalizedAdsEnabled(Boolean personalizedAdsEnabled) {
        this.personalizedAdsEnabled = personalizedAdsEnabled;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public void setTitle(String title) {
        // Any other title, including null, is ignored, so the marker set in the constructor cannot
        // be replaced.
        if (ADVERTISEMENT_TITLE.equals(title)) {
            super.setTitle(title);
        }
    }

    @Override
    public String toString() {
        // Uses getAdSizes, so the output is built from a copy of the array.
        return "DfpAdModel(super=" + super.toString() + ", slot=" + this.getSlot() + ", adSizes=" + java.util.Arrays.deepToString(this.getAdSizes()) + ", position=" + this.getPosition() + ", personalizedAdsEnabled=" + this.getPersonalizedAdsEnabled() + ", adExists=" + this.adExists + ")";
    }
}

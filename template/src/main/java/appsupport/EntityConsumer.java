package appsupport;

import android.app.Application;

import androidx.annotation.NonNull;

import com.annimon.stream.function.Consumer;
import com.facebook.ads.AudienceNetworkAds;

import java.util.Map;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper.PrivacyCustomVendor;

/**
 * Runs when the consents are known: with the Facebook vendor's consent the Audience Network
 * starts, which the Daldetix widget's Facebook ads wait for.
 */
public class EntityConsumer implements Consumer<Map<PrivacyCustomVendor, Boolean>> {

    @NonNull
    private final Application application;

    @NonNull
    private final PrivacyWrapper privacyWrapper;

    public EntityConsumer(@NonNull Application application, @NonNull PrivacyWrapper privacyWrapper) {
        this.application = application;
        this.privacyWrapper = privacyWrapper;
    }

    @Override
    public void accept(Map<PrivacyCustomVendor, Boolean> consents) {
        if (Boolean.TRUE.equals(privacyWrapper.areVendorConsentsGiven(PrivacyCustomVendor.FACEBOOK))
                && !AudienceNetworkAds.isInitialized(application)) {
            AudienceNetworkAds.initialize(application);
        }
    }
}

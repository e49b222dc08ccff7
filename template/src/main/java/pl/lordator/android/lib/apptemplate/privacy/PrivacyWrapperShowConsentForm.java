package pl.lordator.android.lib.apptemplate.privacy;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.annimon.stream.function.Consumer;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Implementations get the activity weakly and must check it for null. If consentListener is never
 * called, the caller's follow-up never runs.
 */
public interface PrivacyWrapperShowConsentForm {

    /**
     * Decides whether the consent form should be shown and passes the resolved vendor consents to the listener
     */
    void shouldShowConsentForm(@NonNull WeakReference<AppCompatActivity> wrActivity, @Nonnull Consumer<Map<PrivacyWrapper.PrivacyCustomVendor, Boolean>> consentListener);
}

package pl.lordator.android.lib.apptemplate.privacy;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import com.annimon.stream.function.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;

/**
 * This class contains wrapper methods around different types of privacy resources - Ring, Facebook ...
 */
@Singleton
public class PrivacyWrapper {

    public enum PrivacyCustomVendor { FACEBOOK, RING }

    /**
     * Empty until initLibraries runs, so lookups before that return null. Each call replaces the
     * whole map rather than merging.
     */
    private Map<PrivacyCustomVendor, Boolean> areVendorConsentsGiven = new HashMap<>();

    @Inject @NonNull public GdprConfiguration gdprConfiguration;

    private final List<Consumer<Map<PrivacyCustomVendor, Boolean>>> onInitLibraries =
            new ArrayList<>();

    @Inject
    public PrivacyWrapper() { }

    /**
     * A listener added after initLibraries has run is not given the consents already stored. It
     * only sees later calls.
     */
    public void addOnInitLibrariesListener(Consumer<Map<PrivacyCustomVendor, Boolean>> listener) {
        onInitLibraries.add(listener);
    }

    @Nullable
    public Boolean areVendorConsentsGiven(PrivacyCustomVendor vendor) {
        return areVendorConsentsGiven.get(vendor);
    }

    /**
     * The activity is passed weakly. The runnable runs only once the consent form calls back, and
     * always after the listeners are notified.
     */
    public void checkShowConsentForm(@NonNull SplashActivity activity, @NonNull Runnable runnable) {
        gdprConfiguration.getShowConsentForm()
                .shouldShowConsentForm(
                        new WeakReference<>(activity),
                        consentsResponse -> initLibrariesThenRun(runnable, consentsResponse));
    }

    /**
     * Stores the resolved consents and passes them to all registered listeners
     *
     * @param areVendorConsentsGiven resolved map of user consents
     */
    public void initLibraries(@NonNull Map<PrivacyCustomVendor, Boolean> areVendorConsentsGiven) {
        // Stored before notifying, so listeners that query areVendorConsentsGiven already see the
        // new map.
        this.areVendorConsentsGiven = areVendorConsentsGiven;
        Stream.of(onInitLibraries).forEach(resultConsumer -> resultConsumer.accept(areVendorConsentsGiven));
    }

    public boolean shouldShowSettingsInMenu() {
        return gdprConfiguration.getShowSettingsInMenu().shouldShowPrivacySettingsInMenu();
    }

    public void startSettings(Activity activity) {
        activity.startActivity(gdprConfiguration.getGdprSettingsActivityIntent());
    }

    /**
     * Manages libraries init. The method allows to run some code just after the init of libraries.
     *
     * @param runnable code to run after the libraries are initialised
     * @param areVendorConsentsGiven resolved map of user consents
     */
    private void initLibrariesThenRun(Runnable runnable, Map<PrivacyCustomVendor, Boolean> areVendorConsentsGiven) {
        initLibraries(areVendorConsentsGiven);
        runnable.run();
    }
}

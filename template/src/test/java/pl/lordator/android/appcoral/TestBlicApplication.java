package pl.lordator.android.appcoral;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.work.impl.WorkManagerImpl;

import io.branch.referral.Branch;

import java.lang.reflect.Field;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import stubs.keystore.AndroidKeyStore;

/**
 * The application Robolectric creates for every test in place of the manifest's BlicApplication
 * (its "Test" name rule). On a device each start is a new process; the tests share one, so the
 * WorkManager that the previous test's application set up is dropped (not closed: its own thread
 * may still be opening its database) before the app
 * sets up its own in BlicApplication.onCreate. Branch's API is pointed at a closed port of this
 * machine, so its session calls fail at once instead of going out to the internet; so are the
 * Daldetix widget's and the ad servers', unless a test has pointed them at their stand-ins. The
 * host gets what a device has and the JVM lacks: the key store and a browser (AppAuth opens
 * sign-in in it).
 */
public class TestBlicApplication extends BlicApplication {

    static final String CLOSED_LOCAL_URL = "http://127.0.0.1:9/";

    @Override
    public void onCreate() {
        Branch.setAPIUrl(CLOSED_LOCAL_URL);
        for (String setting : new String[] {"daldetix.baseUrl", "sponsoring.adServerUrl", "splash.adServerUrl"}) {
            if (System.getProperty(setting) == null) {
                System.setProperty(setting, CLOSED_LOCAL_URL);
            }
        }
        AndroidKeyStore.install();
        installBrowser();
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private void installBrowser() {
        ShadowPackageManager packages = Shadows.shadowOf(getPackageManager());
        PackageInfo browser = new PackageInfo();
        browser.packageName = "test.browser";
        browser.signatures = new Signature[] {new Signature("00")};
        packages.installPackage(browser);
        ComponentName activity = new ComponentName("test.browser", "test.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, filter);
    }
}

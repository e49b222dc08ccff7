package pl.lordator.android.appcoral;

import androidx.work.impl.WorkManagerImpl;

import io.branch.referral.Branch;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates for every test in place of the manifest's BlicApplication
 * (its "Test" name rule). On a device each start is a new process; the tests share one, so the
 * WorkManager that the previous test's application set up is dropped (not closed: its own thread
 * may still be opening its database) before the app
 * sets up its own in BlicApplication.onCreate. Branch's API is pointed at a closed port of this
 * machine, so its session calls fail at once instead of going out to the internet; so is the
 * Daldetix widget's, unless a test has pointed it at its stand-in server.
 */
public class TestBlicApplication extends BlicApplication {

    static final String CLOSED_LOCAL_URL = "http://127.0.0.1:9/";

    @Override
    public void onCreate() {
        Branch.setAPIUrl(CLOSED_LOCAL_URL);
        if (System.getProperty("daldetix.baseUrl") == null) {
            System.setProperty("daldetix.baseUrl", CLOSED_LOCAL_URL);
        }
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
}

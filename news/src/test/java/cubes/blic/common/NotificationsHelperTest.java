package cubes.blic.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.onesignal.OneSignal;

import cubes.blic.common.notifications.NotificationsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push settings: the push subscription follows the system notification permission. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsHelperTest {

    @Test
    public void subscriptionFollowsThePermission() {
        Context context = RuntimeEnvironment.getApplication();
        OneSignal.initWithContext(context, "test");
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        shadowOf(manager).setNotificationsEnabled(false);
        NotificationsHelper.checkNotifications();
        assertFalse(OneSignal.getUser().getPushSubscription().getOptedIn());

        shadowOf(manager).setNotificationsEnabled(true);
        NotificationsHelper.checkNotifications();
        assertTrue(OneSignal.getUser().getPushSubscription().getOptedIn());
    }
}

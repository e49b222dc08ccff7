package pl.lordator.android.lib.apptemplate.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity;

/**
 * The push settings screen on the app's own graph: its switch registers and unregisters the device
 * with the app's push library (OneSignal), and the choice is kept for the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsFragmentTest {

    @Test
    public void switchTurnsPushOnAndOffAndTheChoiceIsKept() {
        SharedPreferences push = RuntimeEnvironment.getApplication()
                .getSharedPreferences("apptemplate_preferences_push", Context.MODE_PRIVATE);
        SwitchCompat pushSwitch = openSettings();
        assertEquals(View.VISIBLE, pushSwitch.getVisibility());
        // Off on a first start.
        assertFalse(pushSwitch.isChecked());
        assertEquals("", push.getString("key_push_token", ""));

        pushSwitch.performClick();
        assertTrue(pushSwitch.isChecked());
        // OneSignal handed the device a token once push was switched on.
        assertFalse(push.getString("key_push_token", "").isEmpty());
        assertTrue(openSettings().isChecked());

        openSettings().performClick();
        assertEquals("", push.getString("key_push_token", ""));
        assertFalse(openSettings().isChecked());
    }

    private static SwitchCompat openSettings() {
        return Robolectric.buildActivity(PushSettingsActivity.class).setup().get().findViewById(R.id.push_switch);
    }
}

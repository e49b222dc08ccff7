package pl.lordator.android.lib.apptemplate.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;

/**
 * The push settings screen: its switch registers and unregisters the device with the push library.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushSettingsFragmentTest {

    @Test
    public void switchTurnsPushOnAndOff() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingPushLibrary library = new RecordingPushLibrary();
        PushManager pushManager = new PushManager(
                new AppSettingsProvider(app, new AppTemplatePushSettingsProvider(app)), library);
        // The graph hands the fragment its presenter, as the app component does.
        Injector.initialize((AppTemplateComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppTemplateComponent.class}, (proxy, method, args) -> {
                    ((PushSettingsFragment) args[0]).presenter = new PushSettingsPresenter(pushManager);
                    return null;
                }));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PushSettingsFragment()).commitNow();

        SwitchCompat pushSwitch = activity.findViewById(R.id.push_switch);
        assertEquals(View.VISIBLE, pushSwitch.getVisibility());
        assertFalse(pushSwitch.isChecked());

        pushSwitch.performClick();
        assertTrue(pushManager.isPushEnabled());
        assertEquals(1, library.registered);
        assertTrue(pushSwitch.isChecked());

        pushSwitch.performClick();
        assertFalse(pushManager.isPushEnabled());
        assertEquals(1, library.unregistered);
        assertFalse(pushSwitch.isChecked());
    }

    private static class RecordingPushLibrary implements PushLibrary {
        int registered;
        int unregistered;

        @Override
        public String getPushToken() {
            return "token-1";
        }

        @Override
        public void register() {
            registered++;
        }

        @Override
        public void unregister() {
            unregistered++;
        }
    }
}

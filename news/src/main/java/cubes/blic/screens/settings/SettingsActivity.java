/*
 * Screen with one switch mirroring whether the system allows this app's notifications. The app
 * cannot change that setting itself, so a switch that disagrees with the system opens the system
 * settings, and onResume resyncs the switch when the user returns. Each change of the switch is
 * logged to analytics.
 */
package cubes.blic.screens.settings;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.notifications.NotificationsHelper;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.ActivitySettingsBinding;
import cubes.blic.screens.common.BaseActivity;
import cubes.blic.screens.common.ViewUtils;

public class SettingsActivity extends BaseActivity {


    private ActivitySettingsBinding mBinding;
    private AnalyticsManager mAnalyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingsBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        ViewUtils.setStatusBarPadding(mBinding.toolbar.getRoot());
        // On mourning days the toolbar turns near-black with a white icon and title;
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every system UI flag on the decor view.
        if (getCompositionRoot().getLocalDataSource().isMourningDayEnabled()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            mBinding.toolbar.backIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            mBinding.toolbar.title.setTextColor(Color.WHITE);
            mBinding.toolbar.getRoot().setBackgroundColor(Color.parseColor("#121010"));
        }

        mBinding.toolbar.back.setOnClickListener(v -> onBackPressed());
        mBinding.toolbar.title.setText("Push notifikacije");

        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
        // The initial state is set before the listener exists, so opening the screen logs no
        // analytics event.
        mBinding.toggleNotification.setChecked(NotificationsHelper.notificationsEnabled());
        mBinding.toggleNotification.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onCheckedChanged(isChecked);
            mAnalyticsManager.logEvent(AnalyticsEvent.manageNotifications(isChecked));
        });
    }

    /**
     * Example: the user turns the switch on while notifications are blocked, so checked true
     * differs from enabled false and the system screen opens; when they already match,
     * NotificationsHelper.checkNotifications runs instead.
     */
    private void onCheckedChanged(boolean isChecked) {
        boolean enabled = NotificationsHelper.notificationsEnabled();
        Tools.log("onCheckedChangeListener() checked: " + isChecked +
                ", notificationsEnabled: " + enabled);

        if (isChecked != enabled) {
            openNotificationsSettings();
        } else {
            NotificationsHelper.checkNotifications();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean checked = mBinding.toggleNotification.isChecked();
        boolean enabled = NotificationsHelper.notificationsEnabled();
        Tools.log("onResume() checked: " + checked + ", notificationsEnabled: " + enabled);
        // If they differ, setChecked below flips the switch and fires the listener with a value
        // equal to the system state, which runs checkNotifications there; calling it here only
        // when they match keeps it to one call per resume.
        if (checked == enabled) {
            NotificationsHelper.checkNotifications();
        }
        mBinding.toggleNotification.setChecked(enabled);
    }

    private void openNotificationsSettings() {
        Intent intent;
        // From API 26 the app's own notification settings screen is opened; older versions fall
        // back to the app details screen addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);
    }
}

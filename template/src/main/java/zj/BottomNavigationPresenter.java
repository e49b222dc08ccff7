package zj;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makonda.blic.R;

import javax.inject.Inject;

import pl.lordator.android.appcoral.view.BottomBarPaidActivity;
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

/**
 * The app's bottom bar: the home item goes back to the main screen, the premium item opens the
 * paid screen. Selecting the item of the screen already shown does nothing.
 */
public class BottomNavigationPresenter {

    @Nullable
    private BottomNavigationView navigationView;
    /**
     * Set while the screen itself marks its item, so that no navigation follows.
     */
    private boolean selectingFromScreen;

    @Inject
    public BottomNavigationPresenter() {
    }

    public void init(@NonNull Activity activity, @NonNull BottomNavigationView navigationView) {
        this.navigationView = navigationView;
        final int shownItemId = navigationView.getSelectedItemId();
        navigationView.setOnItemSelectedListener(item ->
                selectingFromScreen || item.getItemId() == shownItemId || open(activity, item.getItemId()));
    }

    public void setSelectedItemId(@IdRes int itemId) {
        if (navigationView != null) {
            selectingFromScreen = true;
            navigationView.setSelectedItemId(itemId);
            selectingFromScreen = false;
        }
    }

    private boolean open(@NonNull Activity activity, @IdRes int itemId) {
        if (itemId == R.id.bottom_navigation_home) {
            activity.startActivity(MainActivity.createIntent(activity));
        } else if (itemId == R.id.bottom_navigation_premium) {
            // The paid screen's content, as PaywallManager.showPaywall hands it: the landing page
            // tagged tp_paid, which a reader with access leaves.
            PaidActivity.setPaywallProtectedContent(new PaywallProtectedContent() {
                @NonNull
                @Override
                public String getCategory() {
                    return "landingPage";
                }

                @NonNull
                @Override
                public String getTag() {
                    return "tp_paid";
                }

                @Override
                public void initialize(@Nullable Activity paid) {
                    if (paid != null) {
                        paid.finish();
                    }
                }
            });
            BottomBarPaidActivity.start(activity, itemId);
        } else {
            return false;
        }
        return true;
    }
}

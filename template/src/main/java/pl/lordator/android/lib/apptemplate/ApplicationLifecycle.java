/*
 * Counts the activities that are started but not yet stopped, using the lifecycle callbacks it
 * registers on the application in its constructor, and treats the app as foreground while that
 * count is above zero. When an activity starts while the count is zero and the account reports a
 * logged-in user, it fetches the user profile on the io scheduler and handles the outcome on the
 * main thread. Success and failure both end with a paywall subscription status update, and a
 * failure that is not an IOException logs the account out first.
 */
package pl.lordator.android.lib.apptemplate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.onetkonto.UserProfile;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.toolkit.basic.L;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class ApplicationLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of started, not yet stopped activities; a positive value means at least one activity
     * is visible, so it is read as "foreground" rather than "background".
     */
    @NonNull
    private final AtomicInteger backgroundCounter;
    private final Account account;
    private final Paywall paywall;

    @Inject
    public ApplicationLifecycle(@NonNull Application application, Account account, Paywall paywall) {
        this.backgroundCounter = new AtomicInteger(0);
        application.registerActivityLifecycleCallbacks(this);
        this.account = account;
        this.paywall = paywall;
    }

    private void onProfileRefreshed(UserProfile userProfile) throws Exception {
        L.i("User profile refreshed");
        paywall.updateSubscriptionStatus();
    }

    /**
     * An IOException is treated as a passing network problem and keeps the user logged in; any
     * other error calls logout. The subscription status is refreshed in both branches.
     */
    private void onProfileRefreshFailed(Throwable u) throws Exception {
        if (u instanceof IOException) {
            L.e("Fail refresh user profile. Ignore network exception", u);
        } else {
            L.e("Fail refresh user profile. Logout user", u);
            account.logout();
        }
        paywall.updateSubscriptionStatus();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // nothing
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Checked before the increment, so only the 0 to 1 step triggers a refresh. This includes
        // the very first start after launch, because the counter begins at 0. Moving from one
        // activity to another gives no refresh, since the new activity starts (count 1 to 2)
        // before the old one stops.
        if (!isForeground()) {
            onApplicationReturnFromBackground();
        }
        backgroundCounter.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // nothing
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // nothing
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Paired with the increment in onActivityStarted; once it falls back to 0, the next start
        // counts as a return from background.
        backgroundCounter.decrementAndGet();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // nothing
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // nothing
    }

    private void onApplicationReturnFromBackground() {
        if (account.isLogged()) {
            // The fetch runs on io threads and both handlers run on the main thread, so logout and
            // the paywall update happen there.
            account.fetchProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(userProfile -> onProfileRefreshed(userProfile), throwable -> onProfileRefreshFailed(throwable));
        }
    }

    public boolean isForeground() {
        return backgroundCounter.get() > 0;
    }


}

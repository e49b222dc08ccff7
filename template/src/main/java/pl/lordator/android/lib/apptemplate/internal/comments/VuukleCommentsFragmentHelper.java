/*
 * Connects a Vuukle comment web-view fragment to the app's account login. initLogin checks the
 * account: a logged-in account goes straight to loginUser, and otherwise a listener on the
 * fragment opens the account screen with request code 1 when the user asks to log in. The hosting
 * activity must pass its onActivityResult calls here, together with the current comment fragment,
 * so that a successful profile result for request code 1 reaches loginUser. dispose releases the
 * held disposable, if there is one.
 */
package pl.lordator.android.lib.apptemplate.internal.comments;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import com.annimon.stream.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.comments.vuukle.VuukleCommentWebViewFragment;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActions;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AccountRouter;
import pl.lordator.android.webview.CommentWebViewFragment;

@Singleton
public class VuukleCommentsFragmentHelper {
    @NonNull
    private final VuukleConfiguration vuukleConfiguration;
    @NonNull
    private final Account account;
    private Disposable publicNamesDisposable;


    @Inject
    public VuukleCommentsFragmentHelper(@NonNull VuukleConfiguration vuukleConfiguration, @NonNull Account account) {
        this.account = account;
        this.vuukleConfiguration = vuukleConfiguration;
    }

    /**
     * Request code 1 matches the code startAccountLogin gives AccountRouter, so only results from
     * that flow pass. A null Intent, a cancelled result or a missing profile extra all give false.
     */
    private boolean isResultContainProfile(int requestCode, int resultCode, @Nullable Intent data) {
        return requestCode == 1
                && resultCode == Activity.RESULT_OK
                && data != null
                && data.hasExtra("onetkontouserprofile");
    }

    private void setLoginUserListener(final Activity activity, VuukleCommentWebViewFragment fragment) {
        // The lambda keeps the activity passed to initLogin, so the login screen is started from
        // that activity, whenever the listener fires.
        fragment.setLoginUserListener(() -> startAccountLogin(this, activity));
    }

    private void loginUser(@NonNull VuukleCommentWebViewFragment fragment) {
    }

    /**
     * Passes the helper's account and request code 1, which isResultContainProfile later expects.
     */
    private static void startAccountLogin(@NonNull VuukleCommentsFragmentHelper fragmentHelper, @NonNull Activity activity) {
        AccountRouter.start(
                activity,
                fragmentHelper.account,
                1
        );
    }

    public void dispose() {
        // The Optional covers the null case, so dispose may be called even when no disposable is
        // held.
        Optional.ofNullable(publicNamesDisposable).ifPresent(AudioPlayerActions.disposeAction);
    }

    /**
     * The choice is made once, when this is called. An account that logs in later is handled
     * through onActivityResult, not here.
     */
    public void initLogin(@NonNull Activity activity, @NonNull VuukleCommentWebViewFragment fragment) {
        if (account.isLogged()) {
            loginUser(fragment);
        } else {
            setLoginUserListener(activity, fragment);
        }
    }

    /**
     * The fragment may be null or another CommentWebViewFragment type. The instanceof test rejects
     * both, so only a Vuukle fragment reaches the cast.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data, @Nullable CommentWebViewFragment commentsWebViewFragment) {
        if (isResultContainProfile(requestCode, resultCode, data)
                && commentsWebViewFragment instanceof VuukleCommentWebViewFragment) {
            loginUser((VuukleCommentWebViewFragment) commentsWebViewFragment);
        }
    }
}

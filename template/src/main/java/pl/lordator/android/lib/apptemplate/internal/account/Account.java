/*
 * Abstracts the user account the template needs: login state, OAuth login started from an activity
 * and finished with its result, callbacks, agreement check and profile fetch as RxJava
 * observables, cached profile fields and logout. EmptyAccount and OnetKontoAccount in this package
 * implement it.
 */
package pl.lordator.android.lib.apptemplate.internal.account;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import pl.lordator.android.lib.onetkonto.LoginCallback;
import pl.lordator.android.lib.onetkonto.UserProfile;
import pl.lordator.android.lib.onetkonto.oauth.OAuthCallback;

public interface Account {
    boolean isLogged();

    void loginOAuthOKonto(Activity activity);

    void setAuthCallback(OAuthCallback callback);

    void setLoginChangeCallback(LoginCallback changeCallback);

    Observable<Boolean> checkAgreement();

    Observable<UserProfile> fetchProfile();

    boolean isAuth0Supported();

    Long getUserId();

    boolean isAgreementFeatureEnabled();

    void onLoginResult(int requestCode, int resultCode, @Nullable Intent data);

    void logout();

    String getEmail();

    UserProfile getProfile();
}

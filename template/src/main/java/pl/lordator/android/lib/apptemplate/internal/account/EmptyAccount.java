/*
 * Models an account that is never logged in and supports nothing. Every boolean query returns
 * false, every void call does nothing, and every object getter returns null, including the two
 * Observable methods.
 */
package pl.lordator.android.lib.apptemplate.internal.account;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import pl.lordator.android.lib.onetkonto.LoginCallback;
import pl.lordator.android.lib.onetkonto.UserProfile;
import pl.lordator.android.lib.onetkonto.oauth.OAuthCallback;

public class EmptyAccount implements Account {
    @Override
    public boolean isLogged() {
        return false;
    }

    @Override
    public void loginOAuthOKonto(Activity activity) {
    }

    @Override
    public void setAuthCallback(OAuthCallback callback) {
    }

    @Override
    public void setLoginChangeCallback(LoginCallback changeCallback) {

    }

    @Override
    public Observable<Boolean> checkAgreement() {
        // Returns null, not an Observable, so callers must null-check before subscribing.
        return null;
    }

    @Override
    public Observable<UserProfile> fetchProfile() {
        // Same as checkAgreement: no Observable is returned, only null.
        return null;
    }

    @Override
    public boolean isAuth0Supported() {
        return false;
    }

    @Override
    public Long getUserId() {
        // A null id matches isLogged being false, so callers reading the id see no user.
        return null;
    }

    @Override
    public boolean isAgreementFeatureEnabled() {
        return false;
    }

    @Override
    public void onLoginResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void logout() {

    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public UserProfile getProfile() {
        return null;
    }
}

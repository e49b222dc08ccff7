/*
 * Adapts the OnetKonto library to Account. The constructor initializes the shared
 * OnetKontoProvider singleton with the application and configuration, then keeps the library
 * instance the provider hands out. Nearly every method forwards to that instance. The getters
 * derived from the profile read the library's cached user profile and return null when none is
 * present.
 */
package pl.lordator.android.lib.apptemplate.internal.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import pl.lordator.android.lib.onetkonto.LoginCallback;
import pl.lordator.android.lib.onetkonto.OnetKonto;
import pl.lordator.android.lib.onetkonto.OnetKontoProvider;
import pl.lordator.android.lib.onetkonto.UserProfile;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.oauth.OAuthCallback;

public class OnetKontoAccount implements Account {

    private boolean auth0Supported;
    @NonNull
    private final OnetKonto onetKonto;

    public OnetKontoAccount(@NonNull Application application, @NonNull OnetAccountConfiguration onetAccountConfiguration) {
        // Initializes first so that the following getOnetKonto call reads a configured provider.
        OnetKontoProvider.INSTANCE.initialize(application, onetAccountConfiguration);
        onetKonto = OnetKontoProvider.INSTANCE.getOnetKonto();
        // OAuth counts as supported only when an OAuth config exists and its client id is
        // non-empty; TextUtils.isEmpty also treats a null id as empty. This is computed once here,
        // so later changes to the configuration object are not reflected.
        auth0Supported = onetAccountConfiguration.getOAuthConfig() != null && !TextUtils.isEmpty(onetAccountConfiguration.getOAuthConfig().getClientId());
    }

    public boolean isLogged() {
        return onetKonto.isLogged();
    }

    public void loginOAuthOKonto(Activity activity) {
        onetKonto.loginOAuthOKonto(activity);
    }

    public void setAuthCallback(OAuthCallback callback) {
        onetKonto.setAuthCallback(callback);
    }

    public void setLoginChangeCallback(LoginCallback changeCallback) {
        onetKonto.setLoginCallback(changeCallback);
    }

    @Override
    public Observable<Boolean> checkAgreement() {
        return onetKonto.checkAgreement();
    }

    @Override
    public Observable<UserProfile> fetchProfile() {
        return onetKonto.profile();
    }

    @Override
    public boolean isAuth0Supported() {
        return auth0Supported;
    }

    @Override
    public Long getUserId() {
        // A null profile yields null instead of an exception; otherwise the Onet user id is
        // converted with Long.valueOf.
        return onetKonto.getUserProfile() != null ? Long.valueOf(onetKonto.getUserProfile().getOnetUserId()) : null;
    }

    @Override
    public boolean isAgreementFeatureEnabled() {
        return onetKonto.isAgreementFeatureEnabled();
    }

    @Override
    public void onLoginResult(int requestCode, int resultCode, @Nullable Intent data) {
        onetKonto.onLoginOAuthResult(requestCode, resultCode, data);
    }

    @Override
    public void logout() {
        // Fire-and-forget: the logout observable is subscribed with empty handlers, so its result
        // is discarded and an error is consumed here. The returned Disposable is not kept.
        onetKonto.logout().subscribe(loggedOut -> { }, error -> { });
    }

    @Override
    public String getEmail() {
        return onetKonto.getUserProfile() != null ? onetKonto.getUserProfile().getEmail() : null;
    }

    @Override
    public UserProfile getProfile() {
        return onetKonto.getUserProfile();
    }
}

package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.onetkonto.oauth.OAuthCallback;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Runs the account's OAuth login and returns its outcome: once the token exchange has succeeded,
 * RESULT_OK with the profile extra after the profile fetch, also when that fetch fails (the user
 * stays signed in); RESULT_CANCELED otherwise.
 */
public class LoginActivity extends AppCompatActivity implements OAuthCallback {
  @Inject public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
  @Inject public AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;
  @Inject public PaywallAnalytics paywallAnalytics;
  @Inject public Account onetKonto;
  @Inject public Paywall paywall;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    Injector.obtain().component().inject(this);
    super.onCreate(savedInstanceState);
    onetKonto.setAuthCallback(this);
    if (savedInstanceState == null) {
      onetKonto.loginOAuthOKonto(this);
    }
  }

  @Override
  protected void onDestroy() {
    onetKonto.setAuthCallback(null);
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      // The token exchange answers through onLoginOAuthSuccess or onLoginOAuthError.
      onetKonto.onLoginResult(requestCode, resultCode, data);
    } else {
      onLoginOAuthError("Login cancelled");
    }
  }

  @Override
  public void onLoginOAuthSuccess() {
    paywall.updateSubscriptionStatus();
    // The profile holds the e-mail that the result and the drawer show.
    onetKonto.fetchProfile().subscribe(profile -> finishSignedIn(), error -> finishSignedIn());
  }

  @Override
  public void onLoginOAuthError(@NonNull String message) {
    setResult(RESULT_CANCELED);
    finish();
  }

  private void finishSignedIn() {
    setResult(RESULT_OK, AccountRouter.createResult(onetKonto));
    finish();
  }
}

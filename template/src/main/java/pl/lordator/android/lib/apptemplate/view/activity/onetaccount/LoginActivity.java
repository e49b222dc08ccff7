package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Runs the account's OAuth login and returns its outcome: RESULT_OK with the profile extra when
 * the user is signed in afterwards, RESULT_CANCELED otherwise.
 */
public class LoginActivity extends AppCompatActivity {
  @Inject public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
  @Inject public AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;
  @Inject public PaywallAnalytics paywallAnalytics;
  @Inject public Account onetKonto;
  @Inject public Paywall paywall;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    Injector.obtain().component().inject(this);
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      onetKonto.loginOAuthOKonto(this);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    onetKonto.onLoginResult(requestCode, resultCode, data);
    if (onetKonto.isLogged()) {
      paywall.updateSubscriptionStatus();
      setResult(RESULT_OK, AccountRouter.createResult(onetKonto));
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}

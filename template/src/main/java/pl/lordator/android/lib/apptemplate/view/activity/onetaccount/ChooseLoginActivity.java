/*
 * Shows a screen with a login button and a close button. The login button records an analytics
 * click and starts LoginActivity for a result under REQUEST_LOGIN. When that result comes back,
 * its code and intent become this activity's own result and the activity finishes. The close
 * button finishes without setting a result, which Android reports to the caller as
 * RESULT_CANCELED.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Lets the user start the login or leave; the login's result is passed back unchanged.
 */
public class ChooseLoginActivity extends AppCompatActivity {
  /**
   * This is the only request code onActivityResult acts on. Results for any other code reach only
   * super, and this activity stays open.
   */
  private static final int REQUEST_LOGIN = 1;

  @Inject public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
  @Inject public AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;
  @Inject public PaywallAnalytics paywallAnalytics;
  @Inject public Account onetKonto;
  @Inject public Paywall paywall;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    Injector.obtain().component().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choose_login);
    findViewById(R.id.choose_login_button).setOnClickListener(v -> {
      paywallAnalytics.onPianoLoginClicked();
      // LoginActivity answers with RESULT_OK plus the profile extra, or with RESULT_CANCELED.
      // Either one is passed straight back by onActivityResult.
      startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
    });
    findViewById(R.id.choose_login_close).setOnClickListener(v -> finish());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_LOGIN) {
      // data may be null, for example on a cancelled login, and it is forwarded as it is.
      setResult(resultCode, data);
      finish();
    }
  }
}

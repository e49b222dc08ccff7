package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.ioc.Injector;

/**
 * Last step of the account flow for a signed-in user: returns the profile extra, or cancels when
 * the user is not signed in.
 */
public class AgreementActivity extends AppCompatActivity {
  @Inject public Account account;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    Injector.obtain().component().inject(this);
    super.onCreate(savedInstanceState);
    if (account.isLogged()) {
      setResult(RESULT_OK, AccountRouter.createResult(account));
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}

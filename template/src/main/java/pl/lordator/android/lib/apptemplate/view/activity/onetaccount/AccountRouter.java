package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.internal.account.Account;

/**
 * Starts the account flow for a result: a signed-in user goes to the agreement step, others to
 * the OAuth login when it is supported, else to the login choice. A finished flow returns
 * RESULT_OK with the EXTRA_USER_PROFILE extra.
 */
public final class AccountRouter {
  public static final String EXTRA_USER_PROFILE = "onetkontouserprofile";

  private AccountRouter() {
  }

  public static void start(@NonNull Activity activity, @NonNull Account account, int requestCode) {
    final Class<? extends Activity> target;
    if (account.isLogged()) {
      target = AgreementActivity.class;
    } else if (account.isAuth0Supported()) {
      target = LoginActivity.class;
    } else {
      target = ChooseLoginActivity.class;
    }
    activity.startActivityForResult(new Intent(activity, target), requestCode);
  }

  /**
   * The result a finished flow hands back to the screen that started it.
   */
  @NonNull
  static Intent createResult(@NonNull Account account) {
    @Nullable String email = account.getEmail();
    return new Intent().putExtra(EXTRA_USER_PROFILE, email == null ? "" : email);
  }
}

/*
 * onCreate injects the fields, sets up or hides the toolbar, then calls refreshPayableContent,
 * which shows the loading fragment, disposes any earlier composer observer and sends a new request
 * built from the static protected content and the intent's functionality. The composer's result
 * picks the next step: a template URL shows the block fragment, a login demand starts the account
 * flow, a locked result without a template shows an error in the loading fragment, and any other
 * status hands the content to initialize or closes the screen. A RESULT_OK activity result repeats
 * the request, and onDestroy disposes the pending observer.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.Collections;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.paywall.Functionality;
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AccountRouter;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallInitFragment;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.composer.ComposerResult;
import pl.lordator.android.lib.paywall.composer.PaywallStatus;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Paywall screen: asks the paywall composer about the protected content, shows the loading
 * fragment meanwhile and the payment block with the composer's template when the content is
 * locked. Open content (or content unlocked by a purchase or login) is handed to the
 * PaywallProtectedContent.
 */
public class PaidActivity extends AppCompatActivity {
  private static final String TAG = PaidActivity.class.getSimpleName();
  private static final String EXTRA_FUNCTIONALITY = "extra_functionality";
  private static final String EXTRA_SHOW_TOOLBAR = "extra_show_toolbar";

  /**
   * Static, so it is shared by every instance and outlives any one activity; createRequest reads
   * it at request time, so it must be set before start for the request to carry a category and
   * tag.
   */
  @Nullable private static PaywallProtectedContent paywallProtectedContent;

  @Inject public FetchController fetchController;
  @Inject public PaywallAnalytics paywallAnalytics;
  @Inject public Account account;
  @Inject public Paywall paywall;

  /**
   * Only one composer request is followed at a time: the previous observer is disposed before this
   * field is replaced.
   */
  @Nullable private DisposableObserver<ComposerResult> composerObserver;

  public static void setPaywallProtectedContent(@Nullable PaywallProtectedContent content) {
    paywallProtectedContent = content;
  }

  @NonNull
  public static Intent createIntent(@NonNull Context context, @NonNull Functionality functionality,
      boolean showToolbar) {
    Intent intent = new Intent(context, PaidActivity.class);
    // The enum's name is stored as a string; createRequest passes it on unchanged, falling back to
    // PREMIUM_CONTENT's name when the extra is missing.
    intent.putExtra(EXTRA_FUNCTIONALITY, functionality.name());
    intent.putExtra(EXTRA_SHOW_TOOLBAR, showToolbar);
    // Callers pass the application context too, which needs a new task.
    if (!(context instanceof android.app.Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }

  public static void start(@NonNull Context context, @NonNull Functionality functionality,
      boolean showToolbar) {
    context.startActivity(createIntent(context, functionality, showToolbar));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes before super.onCreate so the fields are already set when fragments restored
    // during super.onCreate reach the activity.
    Injector.obtain().component().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_paid);

    Toolbar toolbar = findViewById(R.id.toolbar);
    // The toolbar shows by default when the extra is absent; when hidden it is set to GONE so it
    // takes no space.
    if (getIntent().getBooleanExtra(EXTRA_SHOW_TOOLBAR, true)) {
      setSupportActionBar(toolbar);
      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
      }
    } else {
      toolbar.setVisibility(android.view.View.GONE);
    }
    // Runs on every creation, including one after a configuration change, so each new instance
    // sends a fresh composer request.
    refreshPayableContent();
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A login started from the payment block may have unlocked the content.
    if (resultCode == RESULT_OK) {
      // The request code is not checked here, so any child activity returning RESULT_OK triggers a
      // new request.
      refreshPayableContent();
    }
  }

  @Override
  protected void onDestroy() {
    // Disposing here stops a composer result from being handled after the activity is gone.
    disposeComposer();
    super.onDestroy();
  }

  /**
   * Asks the composer again whether the protected content is locked.
   */
  public void refreshPayableContent() {
    // The loading fragment goes in first so the error branches find a PaywallInitFragment to
    // report into.
    showFragment(PaywallInitFragment.create());
    disposeComposer();
    composerObserver = new DisposableObserver<ComposerResult>() {
      @Override public void onNext(@NonNull ComposerResult result) {
        onComposerResult(result);
      }

      @Override public void onError(@NonNull Throwable e) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.paid_fragment_container);
        // An error is shown only while the loading fragment is still on screen with a view;
        // otherwise it is dropped.
        if (fragment instanceof PaywallInitFragment && fragment.getView() != null) {
          ((PaywallInitFragment) fragment).showError(e.getMessage());
        }
      }

      @Override public void onComplete() {
      }
    };
    // createRequest reads the static protected content at this moment, so content set after this
    // call affects only the next refresh.
    paywall.getRequestManager().compose(createRequest(), composerObserver);
  }

  /**
   * The payment block has rendered its template.
   */
  public void showLoadedPaywall() {
    L.flow(TAG).i("paywall visible");
    // The analytics event needs the content's category, so nothing is reported when no protected
    // content is set.
    if (paywallProtectedContent != null) {
      paywallAnalytics.onPianoTemplateShown(paywallProtectedContent.getCategory(), "Modal");
    }
  }

  private void onComposerResult(@NonNull ComposerResult result) {
    // Order matters: a locked result with a template URL must be caught here, so that only a
    // locked result without one falls through to the error branch below.
    if (result.getStatus() == PaywallStatus.LOCK_CONTENT && result.getTemplateUrl() != null) {
      showFragment(PaywallBlockFragment.create(result.getTemplateUrl()));
    } else if (result.getStatus() == PaywallStatus.LOGIN_REQUIRED) {
      // The account flow's result comes back through onActivityResult, where RESULT_OK asks the
      // composer again.
      AccountRouter.start(this, account, 1);
    } else if (result.getStatus() == PaywallStatus.LOCK_CONTENT) {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.paid_fragment_container);
      if (fragment instanceof PaywallInitFragment && fragment.getView() != null) {
        ((PaywallInitFragment) fragment).showError("no template");
      }
    } else if (paywallProtectedContent != null) {
      // Any status other than locked or login required counts as access; with no protected content
      // set there is nothing to open, so the screen closes instead.
      paywallProtectedContent.initialize(this);
    } else {
      finish();
    }
  }

  @NonNull
  private ComposerRequest createRequest() {
    // Example: content with category "news" and tag "t1" gives a first argument of "news",
    // category "news" and tag list ["t1"]; with no content the first argument becomes
    // "PaidActivity" and category and tags stay null.
    String category = paywallProtectedContent == null ? null : paywallProtectedContent.getCategory();
    String tag = paywallProtectedContent == null ? null : paywallProtectedContent.getTag();
    String functionality = getIntent().getStringExtra(EXTRA_FUNCTIONALITY);
    return new ComposerRequest(category == null ? TAG : category, null, category, null, null,
        tag == null ? null : Collections.singletonList(tag), null, null,
        functionality == null ? Functionality.PREMIUM_CONTENT.name() : functionality);
  }

  private void showFragment(@NonNull Fragment fragment) {
    // commit throws IllegalStateException once state is saved, so the fragment is skipped instead
    // while finishing or after state has been saved.
    if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
      return;
    }
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.paid_fragment_container, fragment)
        .commit();
  }

  private void disposeComposer() {
    // Clearing the field makes a second call a no-op, so onDestroy after a refresh does not
    // dispose twice.
    if (composerObserver != null) {
      composerObserver.dispose();
      composerObserver = null;
    }
  }
}

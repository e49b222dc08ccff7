package pl.lordator.android.lib.apptemplate.paywall.plugin;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Content behind the paywall that PaidActivity opens once the user has access.
 */
public interface PaywallProtectedContent {

  @NonNull String getCategory();

  @NonNull String getTag();

  /**
   * Called with the paid screen once the content may be shown.
   */
  void initialize(@Nullable Activity activity);
}

/*
 * Calls the splash presenter makes: move past the splash, open a web page from a possibly null
 * URL, update the partner text with an optional color, or show an error.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.baseui.view.UiView;

/**
 * Start screen, driven by SplashPresenter.
 */
public interface SplashView extends UiView {

  void goToNextStep();

  void openWebView(@Nullable String url);

  void onPartnerTextUpdate(@NonNull String partnerText, @Nullable String textColor);

  void showError(@NonNull Object error);
}

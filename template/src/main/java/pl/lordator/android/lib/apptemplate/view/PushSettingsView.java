/*
 * Presenter-driven states of the push screen: progress and content are hidden and shown
 * separately, and renderContent sets the switch's checked state.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.baseui.view.UiView;

/**
 * Push on/off switch screen, driven by PushSettingsPresenter.
 */
public interface PushSettingsView extends UiView {

  void hideContent();

  void hideProgress();

  void showProgress();

  void renderContent(boolean isChecked);

  void showError(@NonNull Object error);
}

/*
 * Calls the About presenter makes: fetch the toolbar view, which may be null, and show an error.
 */
package pl.lordator.android.lib.apptemplate.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.baseui.view.UiView;

/**
 * About screen driven by AboutTextViewPresenter.
 */
public interface AboutView extends UiView {

  @Nullable View getToolbarView();

  void showError(@NonNull Object error);
}

/*
 * Two calls the toolbar presenter needs: the toolbar view, which may be null, and the list of
 * configured buttons to draw on it.
 */
package pl.lordator.android.lib.apptemplate.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.baseui.view.UiView;

/**
 * Screen with a configurable toolbar, driven by ToolbarPresenter.
 */
public interface ToolbarView extends UiView {

  @Nullable View getToolbarView();

  void renderToolbar(@NonNull List<AppTemplateViewConfiguration.ToolbarConfiguration.Button> buttons);
}

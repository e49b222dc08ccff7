/*
 * Calls the main presenter makes: draw tabs from a category list, show either of two kill switch
 * dialogs from the same model, report a category change, and show an error.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.baseui.view.UiView;
import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * Main screen with one tab per category, driven by MainPresenter.
 */
public interface MainView extends UiView {

  void renderTabs(@NonNull List<Category> categories);

  void showHardKillSwitchDialog(@NonNull KillSwitchModel killSwitchModel);

  void showSoftKillSwitchDialog(@NonNull KillSwitchModel killSwitchModel);

  void onCategoryChanged(@NonNull Category category);

  void showError(@NonNull Object error);
}

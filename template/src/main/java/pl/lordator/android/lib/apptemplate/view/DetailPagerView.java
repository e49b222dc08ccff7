package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.baseui.view.UiView;

/**
 * Pager of article details, driven by DetailPagerPresenter and DetailUrlPresenter.
 */
public interface DetailPagerView extends UiView {

  void selectDetail(int position);

  void addDetail(@NonNull DetailModel detail);

  /**
   * @param insertMode one of DetailPagerPresenter.InsertMode BEFORE / AFTER
   */
  void addDetails(@NonNull List<DetailModel> details, int insertMode);

  void redirectUrl(@NonNull String url);

  void showError(@NonNull Object error);
}

package pl.lordator.android.lib.sneak.peek.list.presentation.view;

import java.util.List;

import pl.lordator.android.lib.baseui.view.UiView;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * What list presenters drive: rows, the loading indicator, the error state and the end of a
 * refresh.
 */
public interface SneakPeekListView extends UiView {

  void renderSneakPeekList(List<BaseSneakPeekModel> items, boolean clearPrevious);

  void showLoadingIndicator();

  void hideLoadingIndicator();

  void showError(Object error);

  void hideError();

  void onFinishRefreshing(boolean clearPrevious);
}

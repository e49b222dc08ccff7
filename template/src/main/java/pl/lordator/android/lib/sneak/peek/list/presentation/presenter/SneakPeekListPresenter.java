/*
 * Defines what a sneak peek list presenter offers its view: opening a detail, playing video,
 * refreshing and sharing are abstract, while scroll handling defaults to doing nothing. It also
 * holds an optional Android context, exposed as a public field plus accessors.
 * PredefinedListPresenter reads that context to load labels and choose its image controller, and
 * produces no items while it is null.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;

public abstract class SneakPeekListPresenter extends BasePresenter<SneakPeekListView, BaseSneakPeekModel> {

  public abstract void openDetail(@NonNull View view, SneakPeekListNavigation navigation, BaseSneakPeekModel model, @NonNull String predefinedList);

  public abstract void playAudioVideoStream(SneakPeekListNavigation navigation, SneakPeekVideoModel model);

  public abstract void refresh();

  @Nullable
  public Context context;

  public abstract void shareDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel model);

  /**
   * Left empty here; PredefinedListPresenter overrides it to request the next page near the end of
   * the list.
   */
  public void sneakPeekListScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    //default implementation do nothing
  }

  @Nullable
  public Context getContext() {
    return context;
  }

  public void setContext(@Nullable Context context) {
    this.context = context;
  }
}

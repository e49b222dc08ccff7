/*
 * Sets up the toolbar from its configuration. initialize renders any configured buttons. When the
 * view offers a toolbar and a press action is configured, it also installs a touch listener that
 * fires the action after a five-second hold. The only shared state is the timer subscription,
 * which starts on touch down and is cancelled on up or cancel. initialize needs a view attached,
 * because mView is used without a null check.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.ToolbarView;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;

import rx.Subscription;
import rx.functions.Action0;

public class ToolbarPresenter extends BasePresenter<ToolbarView, Model> {
  @NonNull
  private final AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration;
  @Nullable
  private Subscription timerSubscription;

  private final int DELAY_TOUCH_TIME = 5;

  public ToolbarPresenter(@NonNull final AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration) {
    this.toolbarConfiguration = toolbarConfiguration;
  }

  public void initialize() {
    Optional.ofNullable(toolbarConfiguration.getButtons())
        .ifPresent(mView::renderToolbar);

    View toolbarView = mView.getToolbarView();
    Action0 pressAction = toolbarConfiguration.getPressAction();
    if (toolbarView != null && pressAction != null) {
      // holding the toolbar for DELAY_TOUCH_TIME seconds triggers the press action
      toolbarView.setOnTouchListener((view, event) -> {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // Observable.timer emits on RxJava's default computation scheduler, so pressAction
            // is posted back to the view's thread.
            timerSubscription = rx.Observable.timer(DELAY_TOUCH_TIME, TimeUnit.SECONDS)
                    .subscribe(p -> view.post(pressAction::call));
            break;

          // ACTION_UP falls through to ACTION_CANCEL, so both cancel the pending timer.
          case MotionEvent.ACTION_UP:

          case MotionEvent.ACTION_CANCEL:
            if (timerSubscription != null) {
              timerSubscription.unsubscribe();
            }
            break;

          // Other actions, such as moves, return false so the touch is not consumed, and any
          // running timer keeps going.
          default:
            return false;
        }
        return true;
      });
    }
  }
}

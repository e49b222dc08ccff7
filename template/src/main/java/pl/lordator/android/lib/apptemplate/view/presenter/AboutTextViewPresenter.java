/*
 * Arms a hidden long press on the about screen's toolbar. initialize attaches a touch listener,
 * and onToolbarTouch starts an RxJava timer when the finger goes down and cancels it on up or
 * cancel. The configured press action therefore runs only if the finger stays down for the whole
 * delay. mView must be attached before initialize, because initialize reads the toolbar from it.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import rx.functions.Action0;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.AboutView;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;

import rx.Observable;

import rx.Subscription;

public class AboutTextViewPresenter extends BasePresenter<AboutView, Model> {
  /**
   * Length of the hold in seconds, because the timer below uses TimeUnit.SECONDS.
   */
  private final int DELAY_TOUCH_TIME = 5;
  @NonNull private final AppTemplateViewConfiguration.AboutConfiguration toolbarConfiguration;
  @Nullable private Subscription timerSubscription;

  public AboutTextViewPresenter(@NonNull AppTemplateViewConfiguration.AboutConfiguration toolbarConfiguration) {
    this.toolbarConfiguration = toolbarConfiguration;
  }

  public void initialize() {
    View toolbarView = mView.getToolbarView();
    Action0 pressAction = toolbarConfiguration.getPressAction();
    // Without a toolbar or an action there is nothing to arm, so no listener is attached.
    if (toolbarView == null || pressAction == null) return;
    toolbarView.setOnTouchListener((view, motionEvent) -> onToolbarTouch(pressAction, view, motionEvent));
  }

  // Holding the toolbar for DELAY_TOUCH_TIME seconds triggers the press action.
  private boolean onToolbarTouch(Action0 pressAction, View view, MotionEvent event) {
    int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        timerSubscription = Observable.timer(DELAY_TOUCH_TIME, TimeUnit.SECONDS)
            .subscribe(timerTick -> view.post(pressAction::call));
        // Returning true on down claims the gesture, so the later up or cancel events reach this
        // listener.
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // The field is null if no down event has arrived yet.
        if (timerSubscription != null) {
          timerSubscription.unsubscribe();
        }
        return true;
      default:
        break;
    }
    return false;
  }
}

/*
 * Lifecycle contract for presenters: attach a view, react to pause, resume and destroy, and
 * register RxJava subscriptions to be unsubscribed on pause or destroy, or withdraw them earlier.
 */
package pl.lordator.android.lib.baseui.presenter;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.baseui.view.UiView;

import rx.Subscription;

public interface Presenter<V extends UiView, M> {

    void destroy();

    void pause();

    void releaseOnDestroy(@NonNull Subscription newSubscription);

    void releaseOnPause(@NonNull Subscription newSubscription);

    void removeReleaseOnDestroy(@NonNull Subscription subscriptionToRemove);

    void removeReleaseOnPause(@NonNull Subscription subscriptionToRemove);

    void resume();

    void setView(@NonNull V view);
}

/*
 * Base presenter holding a nullable view and three lazily created groups of RxJava subscriptions,
 * each tied to a release point: pause(), destroy(), or an explicit release() call. Subscriptions
 * are registered through the releaseOn methods and unsubscribed together when the matching method
 * runs, and destroy() also drops the view. After a group is unsubscribed its field is nulled, so
 * the next registration starts a fresh group. resume() is an empty hook for subclasses.
 */
package pl.lordator.android.lib.baseui.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.subscriptions.CompositeSubscription;

import pl.lordator.android.lib.baseui.view.UiView;

import rx.Subscription;

public class BasePresenter<V extends UiView, M>
        implements Presenter<V, M> {

    /**
     * Null until setView and again after destroy, so subclasses must check it before use.
     */
    @Nullable
    public V mView;

    @Nullable
    private CompositeSubscription releaseOnDemandSubscriber;

    @Nullable
    private CompositeSubscription releaseOnDestroySubscriber;

    @Nullable
    private CompositeSubscription releaseOnPauseSubscriber;

    /**
     * Creates the group on first use and returns it, so callers must store the result back in
     * their field.
     */
    private CompositeSubscription addSubscription(
            @Nullable CompositeSubscription subscriptions,
            @NonNull Subscription newSubscription) {

        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(newSubscription);
        return subscriptions;
    }

    @Override
    public void destroy() {

        release(releaseOnDestroySubscriber);
        // Nulling is required because an unsubscribed CompositeSubscription immediately
        // unsubscribes anything added to it later, so reusing it would end new subscriptions at
        // once.
        releaseOnDestroySubscriber = null;
        mView = null;
    }

    @Override
    public void pause() {

        release(releaseOnPauseSubscriber);
        releaseOnPauseSubscriber = null;
    }

    @Override
    public void resume() {

      // Redefine if you need do anything during resume
    }

    public void release() {

        release(releaseOnDemandSubscriber);
        releaseOnDemandSubscriber = null;
    }

    /**
     * Unsubscribes all three groups but, unlike destroy(), keeps the view.
     */
    public void releaseAll() {

        release(releaseOnDemandSubscriber);
        release(releaseOnPauseSubscriber);
        release(releaseOnDestroySubscriber);
        releaseOnDemandSubscriber = null;
        releaseOnPauseSubscriber = null;
        releaseOnDestroySubscriber = null;
    }

    public void releaseOnDemand(@NonNull Subscription newSubscription) {

        releaseOnDemandSubscriber = addSubscription(releaseOnDemandSubscriber, newSubscription);
    }

    @Override
    public void releaseOnDestroy(@NonNull Subscription newSubscription) {

        releaseOnDestroySubscriber = addSubscription(releaseOnDestroySubscriber, newSubscription);
    }

    @Override
    public void releaseOnPause(@NonNull Subscription newSubscription) {

        releaseOnPauseSubscriber = addSubscription(releaseOnPauseSubscriber, newSubscription);
    }

    public void removeReleaseOnDemand(@NonNull Subscription subscriptionToRemove) {

        if (releaseOnDemandSubscriber != null) {
            // CompositeSubscription.remove also unsubscribes the removed subscription. Nothing
            // happens if the group was never created.
            releaseOnDemandSubscriber.remove(subscriptionToRemove);
        }
    }

    @Override
    public void removeReleaseOnDestroy(@NonNull Subscription subscriptionToRemove) {

        if (releaseOnDestroySubscriber != null) {
            releaseOnDestroySubscriber.remove(subscriptionToRemove);
        }
    }

    @Override
    public void removeReleaseOnPause(@NonNull Subscription subscriptionToRemove) {

        if (releaseOnPauseSubscriber != null) {
            releaseOnPauseSubscriber.remove(subscriptionToRemove);
        }
    }

    @Override
    public void setView(@NonNull V view) {

        mView = view;
    }

    /**
     * A null group means nothing was registered since the last release, so there is nothing to
     * unsubscribe.
     */
    private void release(@Nullable CompositeSubscription subscriptionGroup) {

        if (subscriptionGroup != null) {
            subscriptionGroup.unsubscribe();
        }
    }
}

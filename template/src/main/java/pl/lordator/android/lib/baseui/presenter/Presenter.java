package pl.lordator.android.lib.baseui.presenter;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.baseui.view.UiView;

import ro.g_2;

/**
 * Lifecycle contract: subscriptions given to releaseOnPause or releaseOnDestroy are released when
 * pause or destroy is called.
 */
public interface Presenter<V extends UiView, M> {

    void destroy();

    void pause();

    void releaseOnDestroy(@NonNull g_2 newSubscription);

    void releaseOnPause(@NonNull g_2 newSubscription);

    void removeReleaseOnDestroy(@NonNull g_2 subscriptionToRemove);

    void removeReleaseOnPause(@NonNull g_2 subscriptionToRemove);

    void resume();

    void setView(@NonNull V view);
}

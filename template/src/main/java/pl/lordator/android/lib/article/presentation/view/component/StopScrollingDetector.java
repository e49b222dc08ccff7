/*
 * Debounces scroll changes. Each scroll event the view tree reports cancels the pending
 * notification and posts it again, so the listener runs only after IDLE_DELAY_MS with no further
 * scrolling. release() cancels any pending post, unhooks the tree observer and drops both
 * references. A detector built with a null scroll view never registers, so it never fires.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Tells its listener once the scroll view has not moved for {@link #IDLE_DELAY_MS}. It watches
 * the view tree, so the scroll view's own scroll listener stays free for the container.
 */
public class StopScrollingDetector implements ViewTreeObserver.OnScrollChangedListener {

    static final long IDLE_DELAY_MS = 150;

    @Nullable
    private NestedScrollView scrollView;
    @Nullable
    private OnScrollStoppedListener listener;
    private final Runnable notifyStopped = () -> {
        if (listener != null) {
            listener.onScrollStopped();
        }
    };

    public StopScrollingDetector(@Nullable NestedScrollView scrollView, @NonNull OnScrollStoppedListener listener) {
        this.scrollView = scrollView;
        this.listener = listener;
        if (scrollView != null) {
            scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        }
    }

    @Override
    public void onScrollChanged() {
        if (scrollView != null) {
            // Removing the callback first keeps at most one notification queued. Without it, every
            // scroll event would fire the listener once.
            scrollView.removeCallbacks(notifyStopped);
            scrollView.postDelayed(notifyStopped, IDLE_DELAY_MS);
        }
    }

    public void release() {
        if (scrollView != null) {
            scrollView.removeCallbacks(notifyStopped);
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
            scrollView = null;
        }
        listener = null;
    }

    public interface OnScrollStoppedListener {
        void onScrollStopped();
    }
}

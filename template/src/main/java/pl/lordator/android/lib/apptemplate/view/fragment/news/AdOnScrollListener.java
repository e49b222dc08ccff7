/*
 * Watches a RecyclerView's scrolling and tells the ad providers which ad items lie near the
 * screen. After each stretch of scrolling longer than a slop-based threshold, and when the list
 * becomes visible, notifyAdProvider scans a window around the visible rows. It splits rectangle
 * and native ad models by their title hash and passes each list to its provider's cacheAds. A
 * LifecycleAdProviderList built from the same providers renders and runs pending requests on
 * visibility, and runs pending requests when scrolling stops. destroy releases that list and
 * detaches the view, after which notifyAdProvider does nothing.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Helper onScrollListener to notify provider about items in ad queue and cooperate with advertisement system.
 */
public class AdOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The number of rows kept in the cache window on each side of the visible range, not only
     * after the last visible item.
     */
    private static final int ITEMS_TO_CACHE_AFTER_LAST_VISIBLE_ITEM = 4;

    private final LifecycleAdProviderList lifecycleAdProviderList;
    private DfpAdProvider rectangleAdProvider;
    @Nullable
    private NativeAdProvider nativeAdProvider;
    private int minScrollDistance;
    private RecyclerView recyclerView;
    /**
     * Starts near half of Integer.MAX_VALUE so the first onScrolled call already exceeds the
     * threshold and triggers a scan; the headroom also keeps the first additions of dy from
     * overflowing.
     */
    private int totalDistanceScrolled = Integer.MAX_VALUE / 2;

    /**
     * notifyAdProvider does nothing while this is false; onScrollStateChanged sets it when the
     * user first drags, so scans begin only after a drag.
     */
    public boolean scrollStateDragging = false;

    public AdOnScrollListener(@NonNull DfpAdProvider rectangleAdProvider, @Nullable NativeAdProvider nativeAdProvider, RecyclerView recyclerView) {
        this.rectangleAdProvider = rectangleAdProvider;
        this.nativeAdProvider = nativeAdProvider;
        this.recyclerView = recyclerView;
        lifecycleAdProviderList = new LifecycleAdProviderList(rectangleAdProvider, nativeAdProvider);
        minScrollDistance = getMinScrollDistance(recyclerView);
    }

    public AdOnScrollListener(@NonNull DfpAdProvider rectangleAdProvider, RecyclerView recyclerView) {
        this(rectangleAdProvider, null, recyclerView);
    }

    private int getMinScrollDistance(RecyclerView recyclerView) {
        final ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
        // The threshold is eight touch slops in pixels; for example, a scaled slop of 10 px gives
        // 80 px of net vertical scroll between scans.
        return 8 * configuration.getScaledTouchSlop();
    }

    private boolean isTitleEqual(String advertisementTitle, int advertisementTitleHashCode) {
        // A null title never matches; otherwise only the title's hashCode is compared with the
        // given constant, not the text itself.
        return advertisementTitle != null && advertisementTitle.hashCode() == advertisementTitleHashCode;
    }

    private void notifyAdProvider() {
        // A scan needs a view still attached to this listener, a drag seen so far, and a
        // LinearLayoutManager, whose visible-position lookups define the window.
        if (recyclerView != null && scrollStateDragging && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            try {


                int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The window spans four rows on either side of the visible range, so first 10 and
                // last 14 visible give positions 6 to 18 inclusive; a negative start near the top
                // simply skips no rows at the front.
                int firstAdPositionToCache = firstVisiblePosition - ITEMS_TO_CACHE_AFTER_LAST_VISIBLE_ITEM;
                int lastAdPositionToCache = lastVisiblePosition + ITEMS_TO_CACHE_AFTER_LAST_VISIBLE_ITEM;
                // The adapter must be a PlayerRvRendererAdapter and each row a BaseSneakPeekModel;
                // a failed cast lands in the catch below, and that pass caches nothing.
                PlayerRvRendererAdapter adapter = (PlayerRvRendererAdapter) recyclerView.getAdapter();
                List<DfpAdModel> rectangleAdList = new ArrayList<>();
                List<NativeAdModel> nativeAdList = new ArrayList<>();
                // Walks every adapter position but skips those outside the window, so both lists
                // keep adapter order.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (lastAdPositionToCache < i || i < firstAdPositionToCache) {
                        continue;
                    }
                    final BaseSneakPeekModel item = (BaseSneakPeekModel) adapter.getItem(i);
                    String title = item.getTitle();
                    if (isTitleEqual(title, DfpAdModel.ADVERTISEMENT_TITLE_HASH_CODE)) {
                        rectangleAdList.add((DfpAdModel) item);
                    } else if (isTitleEqual(title, NativeAdModel.NATIVE_ADVERTISEMENT_TITLE_HASH_CODE)) {
                        nativeAdList.add((NativeAdModel) item);
                    }
                }
                // The lists are passed even when empty; native ads are handed over only when a
                // native provider was supplied.
                rectangleAdProvider.cacheAds(rectangleAdList);
                Optional.ofNullable(nativeAdProvider)
                        .ifPresent(provider -> provider.cacheAds(nativeAdList));
            } catch (Exception e) {
                // Errors are logged and swallowed, so a failure in ad bookkeeping does not
                // propagate into the scroll callbacks.
                L.e("failed to add new ads to lists provider", e);
            }
        }
    }

    public void destroy() {
        lifecycleAdProviderList.destroy();
        // Dropping the view reference makes later notifyAdProvider calls return early, even if
        // scroll callbacks still arrive.
        this.recyclerView = null;
    }

    @Nullable
    public NativeAdProvider getNativeAdProvider() {
        return nativeAdProvider;
    }

    public DfpAdProvider getRectangleAdProvider() {
        return rectangleAdProvider;
    }

    public void handleVisibilityChange(boolean isVisible) {

        // Becoming hidden does nothing; becoming visible first refreshes the cache window, then
        // renders, then runs queued requests.
        if (isVisible) {
            notifyAdProvider();
            lifecycleAdProviderList.render();
            lifecycleAdProviderList.executePendingAdRequests();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                scrollStateDragging = true;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                // Queued ad requests run once the list comes to rest, not during a drag or fling.
                lifecycleAdProviderList.executePendingAdRequests();
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy accumulates with its sign, so scrolling down and back up can cancel out; only the net
        // distance since the last reset, in either direction, triggers a scan.
        totalDistanceScrolled += dy;
        if (Math.abs(totalDistanceScrolled) >= minScrollDistance) {
            totalDistanceScrolled = 0;
            notifyAdProvider();
        }

    }
}

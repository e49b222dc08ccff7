/*
 * Builds a horizontal news pager inside a cell of the home list. The constructor wires an inner
 * RecyclerView to its own adapter, the dot indicator, a snap helper and previous/next buttons.
 * bindPager later fills in the logo and hands the news list to that adapter. A touch listener
 * decides on each move whether the parent may take over the gesture, so horizontal swipes page the
 * inner list while vertical ones scroll the outer list.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.pager;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.RvHomePagerSectionViewBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class HomePagerSectionItemView extends BaseRvItemView<RvHomePagerSectionViewBinding, RvListener> implements RvItemView<RvHomePagerSectionViewBinding, RvListener> {

    private final RvAdapterPagerNews mAdapter;


    public HomePagerSectionItemView(RvHomePagerSectionViewBinding binding) {
        super(binding);

        // Inner item clicks are relayed to whatever listener this section view holds at click
        // time.
        mAdapter = new RvAdapterPagerNews(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem newsListItem) {
                getListener().onNewsClick(newsListItem);
            }
        });

        RecyclerView recycleView = binding.recycleView;
        recycleView.setAdapter(mAdapter);
        CirclePagerIndicatorDecoration indicator = new CirclePagerIndicatorDecoration();
        recycleView.addItemDecoration(indicator);
        recycleView.addOnItemTouchListener(getItemTouchListener());

        // PagerSnapHelper settles each fling or drag on a single item, which the indicator relies
        // on when it treats the first visible position as the current page.
        new PagerSnapHelper().attachToRecyclerView(recycleView);

        binding.left.setOnClickListener(v -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycleView.getLayoutManager();
            // At position 0 there is no previous page; otherwise the list jumps straight to the
            // previous one without animation.
            int first = layoutManager.findFirstVisibleItemPosition();
            if (first == 0)
                return;

            layoutManager.scrollToPosition(first - 1);
        });
        binding.right.setOnClickListener(v -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycleView.getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();
            // On the last item there is no next page to show.
            if (first == layoutManager.getItemCount() - 1)
                return;

            layoutManager.scrollToPosition(first + 1);
        });
    }

    private RecyclerView.OnItemTouchListener getItemTouchListener() {
        return new RecyclerView.OnItemTouchListener() {
            private float lastX;
            private float lastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();

                // Positive dX means the finger moved left since the previous event; negative means
                // it moved right.
                float dX = lastX - x;
                float dY = lastY - y;

                Tools.log("x: " + x + ", y: " + y + ", lastX: " + lastX + ", lastY: " + lastY + ", dX: " + dX + ", dY: " + dY);

                // Only a mostly horizontal move claims the gesture for this list; ties count as
                // vertical.
                if (Math.abs(dX) > Math.abs(dY)) {
                    Tools.log("horizontal swipe");
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    boolean canScrollRight = recyclerView.canScrollHorizontally(1);
                    boolean canScrollLeft = recyclerView.canScrollHorizontally(-1);

                    int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    boolean lastItem = lastItemPosition == recyclerView.getAdapter().getItemCount() - 1;
                    boolean firstItem = firstItemPosition == 0;

                    Tools.log("canScrollRight: " + canScrollRight + ", canScrollLeft: " + canScrollLeft + ", lastItem: " + lastItem + ", firstItem: " + firstItem);
                    // Moving the finger right drags the list back toward earlier items; the parent
                    // stays blocked unless the list cannot go further or the first item is already
                    // fully shown.
                    if (dX <= 0) {
                        Tools.log("horizontal swipe LEFT");

                        if (canScrollLeft) {
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(!firstItem);
                        } else {
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        Tools.log("horizontal swipe RIGHT");

                        // The same rule applies for moving toward later items, keyed on the last
                        // item being fully shown.
                        if (canScrollRight) {
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(!lastItem);
                        } else {
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    Tools.log("vertical swipe");
                    // Vertical moves are released so the outer list can scroll.
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                }

                lastX = x;
                lastY = y;
                // Returning false leaves the events to RecyclerView's own handling, so this
                // listener only steers the parent.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        };
    }


    @Override
    public void bindPager(String title, List<NewsListItem> newsListItems, String logoUrl, String url) {
        // Clearing the image and click handler first matters because the cell is reused: without
        // it, an earlier section's logo or link would stay when the new one has none.
        getViewBinding().logo.setImageDrawable(null);
        getViewBinding().logo.setOnClickListener(null);
        if (logoUrl != null && !logoUrl.isEmpty()) {
            ViewUtils.loadImage(getViewBinding().logo, logoUrl);
            if (url != null && !url.isEmpty()) {
                getViewBinding().logo.setOnClickListener(v -> getListener().openUrl(url));
            }
        }

        mAdapter.setData(newsListItems);
    }
}

/*
 * Shows gallery blocks as a horizontal carousel that snaps one page at a time, inside the
 * vertically scrolling details list. Image clicks and URL opens from the inner adapter are
 * forwarded to this row's listener. The previous and next buttons move one page from the first
 * visible position. A touch listener decides on each move event whether the outer list may take
 * over the gesture. bindGallery resets the carousel to its first page before loading new data.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cubes.blic.databinding.BlockGallerySectionBinding;
import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class DetailGallerySectionItemView extends BaseRvItemView<BlockGallerySectionBinding, RvListener> implements RvItemView<BlockGallerySectionBinding, RvListener> {

    /**
     * The adapter's listener calls getListener() at event time, so it forwards to whatever
     * listener is registered when the user taps.
     */
    private final RvAdapterGallery mAdapter = new RvAdapterGallery(new RvListener() {
        @Override
        public void onGalleryImageClick(ImageBlock data) {
            getListener().onGalleryImageClick(data);
        }

        @Override
        public void openUrl(String url) {
            getListener().openUrl(url);
        }
    });

    public DetailGallerySectionItemView(BlockGallerySectionBinding binding) {
        super(binding);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(getItemTouchListener());

        // With PagerSnapHelper each fling settles on a single item. The cast below expects the
        // layout to give the RecyclerView a LinearLayoutManager.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

        binding.next.setOnClickListener(v -> {
            int position = lm.findFirstVisibleItemPosition();
            // Stepping stops at the last item. With 5 items, position 4 returns here, while
            // position 2 scrolls to 3.
            if (position == lm.getItemCount() - 1) {
                return;
            }
            lm.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position + 1);
        });

        binding.previous.setOnClickListener(v -> {
            int position = lm.findFirstVisibleItemPosition();
            // Stepping back stops at the first item.
            if (position == 0) {
                return;
            }
            lm.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position - 1);
        });
    }

    @Override
    public void bindGallery(List<Block> data) {
        // Scrolling to 0 first means a recycled row does not keep the previous gallery's page.
        getViewBinding().recyclerView.scrollToPosition(0);
        mAdapter.setData(data);

        // The arrows are shown only when there is more than one item. A single image hides both.
        getViewBinding().previous.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
        getViewBinding().next.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
    }

    // Keeps horizontal swipes inside the gallery unless it is already at the edge in that direction.
    private RecyclerView.OnItemTouchListener getItemTouchListener() {
        return new RecyclerView.OnItemTouchListener() {
            // These hold the coordinates of the previous event seen by this listener, so each move
            // is measured against the one before it.
            private float lastX;
            private float lastY;

            @Override
            public boolean onInterceptTouchEvent (@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                float x = e.getX();
                float y = e.getY();

                // differenceX is positive when the finger moves left, towards later items. For
                // example, going from x=320 to x=300 gives 20.
                float differenceX = lastX - x;
                float differenceY = lastY - y;

                // For a mostly horizontal move, the parent is first told not to intercept. The
                // checks below may then hand the gesture back.
                if (Math.abs(differenceX) > Math.abs(differenceY)) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                    boolean canScrollRight = rv.canScrollHorizontally(1);
                    boolean canScrollLeft = rv.canScrollHorizontally(-1);
                    int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    boolean isLastVisible = lastCompletelyVisibleItemPosition == rv.getAdapter().getItemCount() - 1;
                    boolean isFirstVisible = firstCompletelyVisibleItemPosition == 0;

                    // Moving right, towards earlier items, the parent gets the gesture back when
                    // the carousel cannot scroll left or the first item is fully visible.
                    if (differenceX <= 0) {
                        if (canScrollLeft) {
                            rv.getParent().requestDisallowInterceptTouchEvent(!isFirstVisible);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        // Moving left, the parent gets the gesture back when the carousel cannot
                        // scroll right or the last item is fully visible.
                        if (canScrollRight) {
                            rv.getParent().requestDisallowInterceptTouchEvent(!isLastVisible);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    // Mostly vertical moves are always left to the parent, so the details list
                    // keeps scrolling.
                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                }

                lastX = x;
                lastY = y;
                // Returning false lets the RecyclerView still handle the touch itself. This
                // listener only changes whether the parent may intercept.
                return false;
            }

            @Override
            public void onTouchEvent (@NonNull RecyclerView rv, @NonNull MotionEvent e) {}

            @Override
            public void onRequestDisallowInterceptTouchEvent (boolean disallowIntercept) {}
        };
    }
}

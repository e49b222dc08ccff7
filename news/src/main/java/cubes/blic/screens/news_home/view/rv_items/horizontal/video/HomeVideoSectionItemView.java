/*
 * Builds a horizontally scrolling row of video cards inside a cell of the home list. The
 * constructor sets up the inner RecyclerView with its adapter, a start-gravity snap helper and a
 * touch listener that arbitrates between horizontal and vertical drags. It also places arrow
 * buttons using the same card width that HomeVideoItemView computes. bind then hands the list to
 * the adapter.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.video;

import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.RvHomeVideoSectionViewBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class HomeVideoSectionItemView extends BaseRvItemView<RvHomeVideoSectionViewBinding, RvListener> implements RvItemView<RvHomeVideoSectionViewBinding, RvListener> {

    private final RvAdapterVideoNews mAdapter;

    public HomeVideoSectionItemView(RvHomeVideoSectionViewBinding binding) {
        super(binding);

        // Clicks on inner cards go out through the listener this section holds when clicked.
        mAdapter = new RvAdapterVideoNews(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem newsListItem) {
                getListener().onNewsClick(newsListItem);
            }
        });

        RecyclerView recycleView = binding.recycleView;
        recycleView.setAdapter(mAdapter);
        recycleView.addOnItemTouchListener(getItemTouchListener());

        // Snapping to Gravity.START settles scrolling with a card's start edge aligned to the
        // list's start, so after a swipe the row begins on a whole card.
        GravitySnapHelper gravitySnapHelper = new GravitySnapHelper(Gravity.START);
        gravitySnapHelper.attachToRecyclerView(recycleView);

        int screenW = getContext().getResources().getDisplayMetrics().widthPixels;
        int margin = ViewUtils.dpToPx(getContext(), 5);
        // Same card width as HomeVideoItemView: half the screen after four 5 dp margins.
        int w = (screenW - (4 * margin)) / 2;

        AppCompatImageView left = binding.left;
        AppCompatImageView right = binding.right;

        // The arrows' offset from the top is half of w / 1.5 minus 15 dp; with w = 510 px at
        // density 3.0 that is 340 / 2 - 45 = 125 px.
        int topMargin = ((int) (w / 1.5)) / 2 - ViewUtils.dpToPx(getContext(), 15);
        FrameLayout.LayoutParams lLeft = (FrameLayout.LayoutParams) left.getLayoutParams();
        // Both arrows get the same margins, so they sit at equal heights.
        lLeft.setMargins(margin, topMargin, margin, margin);

        FrameLayout.LayoutParams lRight = (FrameLayout.LayoutParams) right.getLayoutParams();
        lRight.setMargins(margin, topMargin, margin, margin);

        Tools.log("home", "screenW: " + screenW + ", w: " + w + ", topMargin: " + topMargin);

        left.setOnClickListener(v -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycleView.getLayoutManager();
            // Going back uses the first visible card; at position 0 nothing happens.
            int first = layoutManager.findFirstVisibleItemPosition();
            if (first == 0)
                return;

            layoutManager.scrollToPosition(first - 1);
        });
        binding.right.setOnClickListener(v -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recycleView.getLayoutManager();
            // Going forward uses the last visible card, since two cards show at once; stepping
            // past the last visible one brings the next card into view.
            int last = layoutManager.findLastVisibleItemPosition();
            // When the last card is already visible there is nothing further to show.
            if (last == layoutManager.getItemCount() - 1)
                return;

            layoutManager.scrollToPosition(last + 1);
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

                // dX > 0 means the finger moved left since the previous event, and dX < 0 means it
                // moved right; the deltas come from the stored coordinates of the last intercepted
                // event.
                float dX = lastX - x;
                float dY = lastY - y;

                Tools.log("x: " + x + ", y: " + y + ", lastX: " + lastX + ", lastY: " + lastY + ", dX: " + dX + ", dY: " + dY);

                if (Math.abs(dX) > Math.abs(dY)) {
                    Tools.log("horizontal swipe");
                    // A mostly horizontal move first blocks the parent from intercepting; the
                    // checks below may release it again at either end of the row.
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    boolean canScrollRight = recyclerView.canScrollHorizontally(1);
                    boolean canScrollLeft = recyclerView.canScrollHorizontally(-1);

                    int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    boolean lastItem = lastItemPosition == recyclerView.getAdapter().getItemCount() - 1;
                    boolean firstItem = firstItemPosition == 0;

                    Tools.log("canScrollRight: " + canScrollRight + ", canScrollLeft: " + canScrollLeft + ", lastItem: " + lastItem + ", firstItem: " + firstItem);
                    if (dX <= 0) {
                        Tools.log("horizontal swipe LEFT");

                        // When moving back, the parent gets the gesture if the first card is fully
                        // visible or no further back scroll is possible.
                        if (canScrollLeft) {
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(!firstItem);
                        } else {
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        Tools.log("horizontal swipe RIGHT");

                        // The forward counterpart: the parent gets the gesture once the last card
                        // is fully visible or the list cannot scroll on.
                        if (canScrollRight) {
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(!lastItem);
                        } else {
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    Tools.log("vertical swipe");
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                }

                lastX = x;
                lastY = y;
                // Never intercepting keeps RecyclerView scrolling as usual; the listener only
                // toggles the parent's permission.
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
    public void bind(List<NewsListItem> data) {
        mAdapter.setData(data);
    }
}

/*
 * Shows a titled horizontal news list inside the home list. The row owns an adapter whose click
 * callback forwards onNewsClick to the row's current listener. bindHorizontalSection sets the
 * title and replaces the adapter data. A touch listener on the inner list decides, event by event,
 * whether the parent may take over the gesture, so horizontal swipes scroll the inner list until
 * it reaches an edge and vertical swipes go to the parent.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.def;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.blic.databinding.RvHomeHorizontalSectionViewBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class HomeHorizontalSectionItemView extends BaseRvItemView<RvHomeHorizontalSectionViewBinding, RvListener> implements RvItemView<RvHomeHorizontalSectionViewBinding, RvListener> {

    /**
     * The adapter is created with the field, before the constructor body runs, so the same adapter
     * serves every bind of this row.
     */
    private final RvAdapterHorizontalNews mAdapter = new RvAdapterHorizontalNews(new RvListener() {
        @Override
        public void onNewsClick(NewsListItem news) {
            getListener().onNewsClick(news);
        }
    });

    public HomeHorizontalSectionItemView(RvHomeHorizontalSectionViewBinding binding) {
        super(binding);

        var recycleView = binding.recycleView;
        recycleView.setAdapter(mAdapter);
        recycleView.addOnItemTouchListener(getItemTouchListener());
    }

    // Keeps horizontal swipes inside the list until it reaches its start or end
    private RecyclerView.OnItemTouchListener getItemTouchListener() {
        return new RecyclerView.OnItemTouchListener() {
            // These hold the coordinates of the previous intercepted event and are 0 before the
            // first one; movement is measured between consecutive events.
            private float lastX, lastY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {
                final float x = e.getX();
                final float y = e.getY();
                final float deltaX = lastX - x;
                final float deltaY = lastY - y;
                // Only a mostly horizontal move is handled here. deltaX is positive when the
                // finger moves left, that is, toward later items.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    // The cast assumes the inner list uses a LinearLayoutManager.
                    var llm = (LinearLayoutManager) rv.getLayoutManager();
                    var canScrollRight = rv.canScrollHorizontally(1);
                    var canScrollLeft = rv.canScrollHorizontally(-1);
                    var lastVisibleItem = llm.findLastCompletelyVisibleItemPosition();
                    var firstVisibleItem = llm.findFirstCompletelyVisibleItemPosition();
                    // With 10 items and item 9 completely visible, isEnd is true, so a further
                    // leftward drag lets the parent intercept. A result of -1 (no item completely
                    // visible) never matches either edge.
                    var isEnd = lastVisibleItem == rv.getAdapter().getItemCount() - 1;
                    var isStart = firstVisibleItem == 0;

                    if (deltaX > 0) {
                        if (canScrollRight) {
                            rv.getParent().requestDisallowInterceptTouchEvent(!isEnd);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        if (canScrollLeft) {
                            rv.getParent().requestDisallowInterceptTouchEvent(!isStart);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                // Returning false leaves the event to RecyclerView's own scrolling; this listener
                // only sets the parent's intercept flag.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };
    }

    @Override
    public void bindHorizontalSection(String title, List<NewsListItem> data) {
        var b = getViewBinding();
        b.title.setText(title);
        mAdapter.setData(data);
    }
}

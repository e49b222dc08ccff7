/*
 * Overlays copies of a RecyclerView's section headers that stick to the top of the list while it
 * scrolls. attach() builds an ordered list of wrappers keyed by adapter position from the
 * adapter's isSticky and isEndOfSection answers, and rebuilds it on every adapter change. On each
 * scroll event it picks the last wrapper above the first fully visible item. That wrapper inflates
 * and binds its own copy of the row through the adapter, is added to this layout once, and slides
 * upward as the next wrapper's row reaches it. Every other wrapper is moved far off screen rather
 * than removed.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.sneak.peek.list.R;

public class StickyHeaderLayout extends FrameLayout {

    /**
     * Kept in ascending adapter position, so the scroll logic can treat the entry after the chosen
     * one as the next header.
     */
    private List<ChildWrapperView> stickyItems = new ArrayList<>();

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Contract the adapter must also implement: isSticky marks header rows, isEndOfSection marks
     * rows that end a section without a header of their own.
     */
    public interface StickyAdapter {

        boolean isSticky(int position);

        boolean isEndOfSection(int position);
    }

    /**
     * Appends without clearing, so callers must clear first. A position that is both sticky and
     * end of section gets only a displayable wrapper. Example: sticky 0 and 6, end of section 5
     * gives [0, 5 (not displayable), 6].
     */
    private <T extends RecyclerView.Adapter & StickyAdapter> void reevaluateStickyPositions(T adapter) {
        final Context context = getContext();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.isSticky(i)) {
                stickyItems.add(ChildWrapperView.create(context, i));
            } else if (adapter.isEndOfSection(i)) {
                stickyItems.add(ChildWrapperView.createEndSection(context, i));
            }
        }
    }

    public <T extends RecyclerView.Adapter & StickyAdapter> void attach(RecyclerView list, T adapter) {
        // Every change notification, whatever its range, triggers a full rebuild. The new wrappers
        // have no child views yet, so headers are inflated and bound again with fresh data on the
        // next scroll.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                stickyItems.clear();
                // Removes the attached wrappers from the old list; the rebuilt ones are added
                // lazily by displayToScreen.
                StickyHeaderLayout.this.removeAllViews();
                reevaluateStickyPositions(adapter);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
        // Initial build; no header appears until the first scroll callback.
        reevaluateStickyPositions(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast requires a LinearLayoutManager or a subclass; any other layout manager
                // throws ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible; no wrapper
                // position is below -1, so all stay off screen.
                int firstVisibleViewPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                ChildWrapperView stickyChildWrapper = null; // we are going to display the last view fulfilling all the condition
                ChildWrapperView pushedHeaderView = null;
                // Each wrapper is parked off screen first and only the chosen one is brought back,
                // so at most one shows. With [0, 5, 6]: first visible 3 picks 0 and pushes with 5;
                // first visible 7 picks 6 with nothing to push.
                for (int i = 0; i < stickyItems.size(); i++) {
                    ChildWrapperView item = stickyItems.get(i);
                    item.moveViewOutOfTheScreen();
                    if (item.position < firstVisibleViewPosition) {
                        stickyChildWrapper = item;
                        if (i + 1 < stickyItems.size()) {
                            pushedHeaderView = stickyItems.get(i + 1);
                        }
                    }
                }
                if (stickyChildWrapper != null) {
                    stickyChildWrapper.displayToScreen(StickyHeaderLayout.this, adapter);
                    if (pushedHeaderView != null) {
                        View nextView = layoutManager.findViewByPosition(pushedHeaderView.position);
                        // An end-of-section wrapper as the next entry still pushes the header, so
                        // it leaves before the next section starts. A chosen end-section wrapper
                        // has no view and is skipped.
                        if (nextView != null && stickyChildWrapper.displayable) {
                            int nextViewTop = nextView.getTop();
                            int stickyHeaderHeight = stickyChildWrapper.view.getHeight();
                            // Example: header height 100, next row top 40 gives displacement 60
                            // and Y -60; next row top 150 gives -50, clamped to Y 0.
                            int displacement = stickyHeaderHeight - nextViewTop;
                            stickyChildWrapper.setY(-(displacement >= 0 ? displacement : 0));
                        }
                    }
                }
            }

        });
    }

    public static class ChildWrapperView extends FrameLayout {
        /**
         * Offset used to hide a wrapper while keeping it attached to this layout.
         */
        private static final int DISTANCE_TO_OFFSET_VIEW_SO_IT_WONT_BE_VISIBLE = -30000;
        public View view;
        public int position;
        /**
         * False only for end-of-section markers, which never get a child view.
         */
        public boolean displayable = true;

        public ChildWrapperView(@NonNull Context context) {
            super(context);
            setLayoutParams(new ViewGroup.MarginLayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            setBackgroundColor(getResources().getColor(R.color.sneak_peek_background_color));
        }

        public static ChildWrapperView create(Context context, int position) {
            ChildWrapperView result = new ChildWrapperView(context);
            result.position = position;
            return result;
        }

        public static ChildWrapperView createEndSection(Context context, int position) {
            ChildWrapperView result = new ChildWrapperView(context);
            result.position = position;
            result.displayable = false; // it is not possible to display this view
            return result;
        }

        private void createChildView(RecyclerView.Adapter adapter) {
            if (displayable && view == null) {
                // Passing this wrapper as parent lets the adapter build layout params for it. The
                // holder is bound only once; fresh data comes from the observer's rebuild.
                RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(this, adapter.getItemViewType(position));
                adapter.bindViewHolder(viewHolder, position);
                view = viewHolder.itemView;
                addView(view);
            }
        }

        public void displayToScreen(ViewGroup parent, RecyclerView.Adapter adapter) {
            createChildView(adapter);
            // Adding a view that already has a parent throws IllegalStateException, so a wrapper
            // is attached only on its first display.
            if (getParent() == null) {
                parent.addView(this);
            }
            // Undoes moveViewOutOfTheScreen; the scroll listener may then shift it upward again.
            setY(0);
        }

        public void moveViewOutOfTheScreen() {
            setY(DISTANCE_TO_OFFSET_VIEW_SO_IT_WONT_BE_VISIBLE);
        }

    }
}

/*
 * Immutable list entry that carries the comments button state and forwards it unchanged to the
 * item view's bindCommentsButton.
 */
package cubes.blic.screens.news_details.rv.items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailCommentsButtonRvItem implements RvItem<RvListener> {

    private final boolean commentsEnabled;
    private final int commentsCount;
    private final boolean isSport;

    public DetailCommentsButtonRvItem(boolean commentsEnabled,
                                      int commentsCount,
                                      boolean isSport) {
        this.commentsEnabled = commentsEnabled;
        this.commentsCount = commentsCount;
        this.isSport = isSport;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bindCommentsButton(
                commentsEnabled,
                commentsCount,
                isSport);
    }

    /**
     * There is one comments button row per list, so the type alone identifies it.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof DetailCommentsButtonRvItem;
    }

    /**
     * Content matches when both the count and the enabled flag are equal. For example, a count
     * going from 2 to 3 makes the list rebind the button with the new label.
     */
    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailCommentsButtonRvItem) {
            DetailCommentsButtonRvItem other = (DetailCommentsButtonRvItem) item;
            boolean sameCommentsCount = commentsCount == other.commentsCount;
            boolean sameCommentsEnabled = commentsEnabled == other.commentsEnabled;
            return sameCommentsCount && sameCommentsEnabled;
        }

        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_detail_comments_button;
    }
}

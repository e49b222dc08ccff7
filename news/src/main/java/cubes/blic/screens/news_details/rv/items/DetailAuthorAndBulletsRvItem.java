/*
 * Wraps one NewsDetails object as a recycler list row for the author-and-bullets layout. bind
 * hands the whole object to the row's view, sameItem treats any two such rows as the same row
 * whatever their data, and sameContent compares only the author name and the bullet list.
 */
package cubes.blic.screens.news_details.rv.items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.Objects;

public class DetailAuthorAndBulletsRvItem implements RvItem<RvListener> {

    private final NewsDetails mData;

    public DetailAuthorAndBulletsRvItem(NewsDetails data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Only the class is checked, so two instances with different articles still count as the
        // same row.
        return item instanceof DetailAuthorAndBulletsRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailAuthorAndBulletsRvItem) {
            DetailAuthorAndBulletsRvItem other = (DetailAuthorAndBulletsRvItem) item;
            // Authors are compared by name only, and null names are handled. A change only in the
            // image, source or additional name does not count as new content.
            final boolean sameAuthor = Objects.equals(mData.authorName(), other.mData.authorName());
            // List equality compares element by element in order, so the same bullets in a new
            // order count as changed content.
            final boolean sameBullets = mData.bullets.equals(other.mData.bullets);
            return sameAuthor && sameBullets;
        }

        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_detail_author_and_bullets;
    }
}

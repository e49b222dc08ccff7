/*
 * Wraps one NewsDetails as the article's header row and passes it, unchanged, to whichever item
 * view it is bound to. Row matching uses only the type, while content matching compares three
 * fields to decide whether the row is redrawn.
 */
package cubes.blic.screens.news_details.rv.items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.Objects;

/**
 * Header row for an article: author, date and comment count.
 */
public class DetailAuthorCommentsRvItem implements RvItem<RvListener> {

    private final NewsDetails mData;

    public DetailAuthorCommentsRvItem(NewsDetails data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Matches every other instance whatever its data, so a header for different details counts
        // as the same row with changed content.
        return item instanceof DetailAuthorCommentsRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        // Only author name, comment count and comments flag are compared; a change in other fields
        // alone does not rebind.
        if (item instanceof DetailAuthorCommentsRvItem) {
            DetailAuthorCommentsRvItem commentsItem = (DetailAuthorCommentsRvItem) item;

            // Objects.equals treats two null author names as equal instead of throwing.
            boolean sameAuthor = Objects.equals(mData.authorName(), commentsItem.mData.authorName());
            boolean sameCommentsNumber = mData.commentsCount == commentsItem.mData.commentsCount;
            boolean sameCommentsStatus = mData.commentsEnabled == commentsItem.mData.commentsEnabled;

            return sameAuthor && sameCommentsNumber && sameCommentsStatus;
        }

        // Any other item type never has the same content.
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_detail_author_comments;
    }

}

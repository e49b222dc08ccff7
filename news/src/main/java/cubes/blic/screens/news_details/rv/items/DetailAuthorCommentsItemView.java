/*
 * Fills the article detail row that shows the byline, time and comment count from a NewsDetails.
 * When there are authors, it shows the photo container and the author name. Without authors, it
 * hides the photo and shows the source instead. The comments area appears only when comments are
 * enabled, and clicking it calls the registered listener's openComments.
 */
package cubes.blic.screens.news_details.rv.items;

import android.view.View;

import cubes.blic.databinding.RvDetailAuthorCommentsBinding;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailAuthorCommentsItemView
        extends BaseRvItemView<RvDetailAuthorCommentsBinding, RvListener>
        implements RvItemView<RvDetailAuthorCommentsBinding, RvListener> {

    public DetailAuthorCommentsItemView(RvDetailAuthorCommentsBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(NewsDetails data) {
        RvDetailAuthorCommentsBinding binding = getViewBinding();

        if (data.hasAuthors()) {
            binding.authorImageContainer.setVisibility(View.VISIBLE);
            binding.author.setText(data.authorName());

            String imageUrl = data.authorImage();
            // A null or empty URL skips loading, so the image view is not touched in that case.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                ViewUtils.loadImage(binding.authorImage, imageUrl);
            }
        } else {
            binding.authorImageContainer.setVisibility(View.GONE);
            binding.author.setText(data.source);
        }

        binding.date.setText(data.displayTime);

        showCommentsNumber(data.commentsEnabled, data.commentsCount);
    }

    private void showCommentsNumber(boolean enabled, int commentsCount) {
        RvDetailAuthorCommentsBinding binding = getViewBinding();

        if (!enabled) {
            binding.comments.setVisibility(View.GONE);
        } else {
            binding.comments.setVisibility(View.VISIBLE);
            binding.commentsCount.setText(String.valueOf(commentsCount));
            // The listener is read at click time through getListener, so it needs to be registered
            // before the user taps, not necessarily before bind.
            binding.comments.setOnClickListener(v -> getListener().openComments());
        }
    }

}

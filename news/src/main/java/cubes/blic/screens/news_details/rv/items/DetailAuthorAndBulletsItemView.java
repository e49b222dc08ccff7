/*
 * Fills the author header and the bullet list of a news details row from a NewsDetails object.
 * bind chooses between the author block and a plain source line, then rebuilds the bullets from
 * scratch on every call.
 */
package cubes.blic.screens.news_details.rv.items;

import android.view.LayoutInflater;
import android.view.View;

import cubes.blic.databinding.LayoutBulletBinding;
import cubes.blic.databinding.RvDetailAuthorAndBulletsBinding;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class DetailAuthorAndBulletsItemView
        extends BaseRvItemView<RvDetailAuthorAndBulletsBinding, RvListener>
        implements RvItemView<RvDetailAuthorAndBulletsBinding, RvListener> {

    public DetailAuthorAndBulletsItemView(RvDetailAuthorAndBulletsBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(NewsDetails newsDetails) {
        final RvDetailAuthorAndBulletsBinding binding = getViewBinding();

        // With authors, the row shows the image container, the author name and the first author's
        // additional name. Without authors, the container is hidden and the source text goes into
        // the author field.
        if (newsDetails.hasAuthors()) {
            binding.authorImageContainer.setVisibility(View.VISIBLE);
            binding.author.setText(newsDetails.authorName());

            String authorImage = newsDetails.authorImage();
            String additionalName = newsDetails.authors.get(0).additionName();
            binding.additionalName.setText(additionalName);

            // An empty additional name collapses its view with GONE, so it takes no space in the
            // layout.
            binding.additionalName.setVisibility(!additionalName.isEmpty() ? View.VISIBLE : View.GONE);
            // An image load starts only for a non-null, non-empty path.
            if (authorImage != null && !authorImage.isEmpty()) {
                ViewUtils.loadImage(binding.authorImage, authorImage);
            }
        } else {
            binding.authorImageContainer.setVisibility(View.GONE);
            binding.author.setText(newsDetails.source);
        }

        showBullets(newsDetails.bullets);
    }

    private void showBullets(List<String> bullets) {
        // Cleared first because the view is reused, so a rebind would otherwise append a second
        // copy of every bullet.
        getViewBinding().bulletsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // One inflated bullet layout is added per string, in list order, so an empty list leaves
        // the container empty.
        for (String bullet : bullets) {
            LayoutBulletBinding bulletBinding = LayoutBulletBinding.inflate(inflater);

            bulletBinding.bullet.setText(bullet);
            getViewBinding().bulletsContainer.addView(bulletBinding.getRoot());
        }
    }
}

/*
 * Fills the header row of a news details list from one NewsDetails: category, title, date, the
 * comments badge, the two live indicators and the header image. bind saves the data in mData. The
 * share and image click listeners read mData when clicked, not when they are set, so they act on
 * the most recently bound article. If the article has an HTML video, the image area is hidden.
 * Otherwise image() shows it, sizes it to the article's aspect ratio and sets up the source line
 * under it.
 */
package cubes.blic.screens.news_details.rv.items;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cubes.blic.R;
import cubes.blic.databinding.RvDetailTopBinding;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailTopItemView extends BaseRvItemView<RvDetailTopBinding, RvListener> implements RvItemView<RvDetailTopBinding, RvListener> {

    private NewsDetails mData;

    public DetailTopItemView(RvDetailTopBinding binding) {
        super(binding);

        // Registered once for the life of the view. It reads mData.url at click time, so it relies
        // on bind having stored data before a click.
        binding.share.setOnClickListener(v -> getListener().onShareClick(mData.url));
    }

    @Override
    public void bind(NewsDetails data) {
        RvDetailTopBinding binding = getViewBinding();
        mData = data;

        binding.category.setText(mData.category.name);
        ViewUtils.setTitleText(binding.title, mData.title, false, false, false);
        binding.date.setText(mData.createdAt);

        int defaultCommentsColor = ContextCompat.getColor(getContext(), R.color.commentLayoutTextColor);
        binding.commentsCountLayout.setVisibility(mData.commentsEnabled ? View.VISIBLE : View.GONE);
        // Ten is the threshold, and the next two lines use it too. With 9 comments the badge keeps
        // its default background and colors. With 10 it turns red with white text and a white
        // icon.
        binding.commentsCountLayout.setBackgroundResource(mData.commentsCount >= 10 ? R.drawable.bg_red_rounded : R.drawable.bg_rounded_comments);
        binding.commentsCount.setTextColor(mData.commentsCount >= 10 ? Color.WHITE : defaultCommentsColor);
        binding.commentIcon.setImageTintList(mData.commentsCount >= 10 ? ColorStateList.valueOf(Color.WHITE) : ColorStateList.valueOf(defaultCommentsColor));
        // data and mData are the same object here, because mData was assigned from data at the
        // start of bind.
        binding.commentsCount.setText(String.valueOf(data.commentsCount));
        binding.imageDescription.setText(mData.imageCaption);

        binding.commentsCountLayout.setOnClickListener(v -> getListener().openComments());


        binding.liveTv.setVisibility(mData.liveOnTv ? View.VISIBLE : View.GONE);
        // Visibility and drawable are set separately, so a hidden indicator still gets the
        // drawable that matches isMourningDay. The start() calls below expect both drawables to be
        // AnimatedVectorDrawable resources.
        binding.liveTv.setImageResource(mData.isMourningDay ? R.drawable.live_on_tv_anim_mourning_full : R.drawable.live_on_tv_anim_full);
        binding.live.setVisibility(mData.live ? View.VISIBLE : View.GONE);
        binding.live.setImageResource(mData.isMourningDay ? R.drawable.live_mourning_anim : R.drawable.live_anim);

        ((AnimatedVectorDrawable) binding.liveTv.getDrawable()).start();
        ((AnimatedVectorDrawable) binding.live.getDrawable()).start();

        if (data.htmlVideo != null) {
            binding.imageContainer.setVisibility(View.GONE);
        } else {
            image(data, binding);
        }
    }

    /**
     * The container is made visible again because a recycled row may have hidden it during an
     * earlier bind of a video article.
     */
    private void image(NewsDetails data, RvDetailTopBinding binding) {
        binding.imageContainer.setVisibility(View.VISIBLE);

        binding.image.setOnClickListener(v -> {
            if (mData != null && mData.image != null) {
                getListener().openImage(mData.image);
            }
        });

        ImageView image = binding.image;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) image.getLayoutParams();
        // The ratio becomes a string such as "1.5", which ConstraintLayout reads as width over
        // height. setLayoutParams is needed so the new ratio is laid out.
        params.dimensionRatio = String.valueOf(data.imageAspectRatio);
        image.setLayoutParams(params);

        imageSource(data);
        ViewUtils.loadImage(image, data.image);
    }

    private void imageSource(NewsDetails data) {
        TextView textView = getViewBinding().copyright;

        if (data.hasImageSource()) {
            ViewUtils.setUpImageSource(textView, data.imageSource, data.imageAspectRatio);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}

/*
 * Row view for one news list entry. bind copies a NewsListItem into the row: title, image,
 * external marker, comment counter, time, divider, section color strip and a set of
 * related-article rows. Clicks on the row and on the share icon are wired once in the constructor
 * and forward the last bound item, or its URL, to the RvListener. Each related row forwards its
 * own URL together with the parent item.
 */
package cubes.blic.screens.common.rv.common_items;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import cubes.blic.R;
import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.databinding.LayoutRelatedTitleBinding;
import cubes.blic.databinding.RvNewsListItemBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class NewsItemView extends BaseRvItemView<RvNewsListItemBinding, RvListener>
        implements RvItemView<RvNewsListItemBinding, RvListener> {

    /**
     * Item from the most recent bind. The click listeners read it at click time, so a reused row
     * reports its current item, not the one it was created for.
     */
    private NewsListItem mData;

    public NewsItemView(RvNewsListItemBinding viewBinding) {
        super(viewBinding);

        viewBinding.getRoot().setOnClickListener(v -> {
            // Guards the row against a rapid second tap before the listener is told.
            ViewUtils.preventDoubleClick(v);
            getListener().onNewsClick(mData);
        });
        viewBinding.shareIcon.setOnClickListener(v -> getListener().onShareClick(mData.url));
    }

    @Override
    public void bind(NewsListItem data, boolean categoryNewsList, boolean addTopMargin) {
        mData = data;

        RvNewsListItemBinding binding = getViewBinding();

        // title
        ViewUtils.setTitleText(binding.title, data.title, data.live, data.liveOnTv, data.isMourningDay);

        // load image
        ViewUtils.loadImage(binding.image, data.image);

        if (!data.hasGallery()) {
            data.hasVideo();
        }

        // External items show this marker; all other items hide it.
        binding.external.setVisibility(mData.isExternal() ? View.VISIBLE : View.GONE);

        // Default text and icon tint for counts below ten, resolved from resources on each bind.
        int color = ContextCompat.getColor(getContext(), R.color.commentLayoutTextColor);
        binding.commentsCountLayout.setVisibility(mData.commentsEnabled ?
                View.VISIBLE : View.GONE);
        // Ten or more comments switch the row to the red background with white text and a white
        // icon. A count of 9 keeps the rounded default and the resource color; a count of 10 turns
        // red.
        binding.commentsCountLayout.setBackgroundResource(mData.commentsCount >= 10 ?
                R.drawable.bg_red_rounded : R.drawable.bg_rounded_comments);
        binding.commentsCount.setTextColor(mData.commentsCount >= 10 ? Color.WHITE : color);
        binding.commentIcon.setImageTintList(mData.commentsCount >= 10 ?
                ColorStateList.valueOf(Color.WHITE) : ColorStateList.valueOf(color));
        binding.commentsCount.setText(String.valueOf(data.commentsCount));

        binding.time.setText(data.displayTime);
        // The divider shows only when a top margin is requested and the item does not follow an
        // ad. For example, addTopMargin true with isNewsAfterAd true hides it.
        binding.divider.setVisibility(addTopMargin && !mData.isNewsAfterAd ?
                View.VISIBLE : View.GONE);

        String sectionColor = data.sectionColor;
        // A null section color leaves the strip transparent. A non-null value goes through
        // Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
        binding.sectionColor.setBackgroundColor(sectionColor != null ? Color.parseColor(sectionColor) : Color.TRANSPARENT);

        related(data, binding);
    }

    /**
     * Clears earlier related rows first because row views are rebound. Without removeAllViews,
     * each bind would append another set of titles.
     */
    private void related(NewsListItem data, RvNewsListItemBinding binding) {
        binding.relatedContainer.removeAllViews();
        if (!data.showRelatedLinksOnHome()) {
            binding.relatedContainer.setVisibility(View.GONE);
            return;
        }
        List<NewsListItemApi.Related> relatedArticles = data.related;
        binding.relatedContainer.setVisibility(View.VISIBLE);
        // Each related article gets one inflated title row, attached directly to the container
        // because the third inflate argument is true.
        for (int i = 0; i < relatedArticles.size(); i++) {
            NewsListItemApi.Related related = relatedArticles.get(i);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            LayoutRelatedTitleBinding relatedBinding = LayoutRelatedTitleBinding.inflate(inflater, binding.relatedContainer, true);
            relatedBinding.title.setText(related.title);
            // The click passes both the related URL and the parent item, so the listener knows
            // which news entry the link came from.
            relatedBinding.getRoot().setOnClickListener(v -> getListener().openRelated(related.url, data));
            boolean lastRelated = i == relatedArticles.size() - 1;
            boolean firstRelated = i == 0;
            // Only the last row gets 10dp of bottom padding. With three related articles, indices
            // 0 and 1 get none and index 2 gets it.
            relatedBinding.lineLayout.setPadding(0, 0, 0, lastRelated ? ViewUtils.dpToPx(getContext(), 10) : 0);
            // INVISIBLE rather than GONE hides the first row's top line but keeps its space, so
            // all rows stay the same height.
            relatedBinding.firstLine.setVisibility(firstRelated ? View.INVISIBLE : View.VISIBLE);
        }
    }
}

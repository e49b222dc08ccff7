/*
 * Binds one news item into the large first card of a category news list: title, image, live
 * badges, external marker, comment badge, time, section colour strip and a stack of
 * related-article links. Taps on the card, the share icon and each related link go to the
 * RvListener from getListener(). Each bind rewrites every view, including removing earlier related
 * rows, so a recycled holder keeps nothing from its previous item.
 */
package cubes.blic.screens.news_list_category.view.rv_items;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import cubes.blic.R;
import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.databinding.LayoutRelatedTitleBinding;
import cubes.blic.databinding.RvNewsListFirstItemBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class FirstNewsItemView extends BaseRvItemView<RvNewsListFirstItemBinding, RvListener> implements RvItemView<RvNewsListFirstItemBinding, RvListener> {

    /**
     * Item from the latest bind; the click listeners are set once in the constructor and read this
     * at tap time, so they act on the item currently shown.
     */
    private NewsListItem mData;

    /**
     * 10dp converted to pixels, used as top padding when bind gets addTopMargin true.
     */
    final int marginTop = ViewUtils.dpToPx(getContext(), 10);

    public FirstNewsItemView(RvNewsListFirstItemBinding viewBinding) {
        super(viewBinding);

        viewBinding.getRoot().setOnClickListener(v -> {
            ViewUtils.preventDoubleClick(v);
            getListener().onNewsClick(mData);
        });

        viewBinding.shareIcon.setOnClickListener(v -> getListener().onShareClick(mData.url));

    }

    @Override
    public void bind(NewsListItem data, boolean categoryNewsList, boolean addTopMargin) {
        mData = data;

        RvNewsListFirstItemBinding binding = getViewBinding();


        ViewUtils.setTitleText(binding.title, mData.title, false, false, data.isMourningDay);
        ViewUtils.loadImage(binding.image, mData.image);

        binding.liveTv.setVisibility(mData.liveOnTv ? View.VISIBLE : View.GONE);
        binding.liveTv.setImageResource(mData.isMourningDay ? R.drawable.live_on_tv_anim_mourning_full : R.drawable.live_on_tv_anim_full);

        binding.live.setVisibility(mData.live ? View.VISIBLE : View.GONE);
        binding.live.setImageResource(mData.isMourningDay ? R.drawable.live_mourning_anim : R.drawable.live_anim);

        ((AnimatedVectorDrawable) binding.liveTv.getDrawable()).start();
        ((AnimatedVectorDrawable) binding.live.getDrawable()).start();

        binding.external.setVisibility(data.isExternal() ? View.VISIBLE : View.GONE);

        // The comment badge turns white-on-red at 10 or more comments and uses
        // commentLayoutTextColor on the rounded background below that, so 12 comments shows a red
        // badge and 9 a plain one.
        int commentsTextColor = ContextCompat.getColor(getContext(), R.color.commentLayoutTextColor);

        binding.commentsCount.setText(String.valueOf(data.commentsCount));
        binding.commentsCountLayout.setVisibility(mData.commentsEnabled ? View.VISIBLE : View.GONE);
        binding.commentsCount.setTextColor(mData.commentsCount >= 10 ? Color.WHITE : commentsTextColor);
        binding.commentIcon.setImageTintList(mData.commentsCount >= 10 ? ColorStateList.valueOf(Color.WHITE)
                : ColorStateList.valueOf(commentsTextColor));
        binding.commentsCountLayout.setBackgroundResource(mData.commentsCount >= 10 ? R.drawable.bg_red_rounded
                : R.drawable.bg_rounded_comments);

        binding.time.setText(data.displayTime);
        // Padding is set in both cases because a recycled holder may still carry the top padding
        // of an earlier item.
        binding.getRoot().setPadding(0, addTopMargin ? marginTop : 0, 0, 0);

        // Without a section colour the strip gets 0, which is fully transparent, so no stripe
        // shows.
        int sectionColorId = 0;
        if (data.sectionColor != null) {
            sectionColorId = Color.parseColor(data.sectionColor);
        }
        binding.sectionColor.setBackgroundColor(sectionColorId);
        related(data, binding);
    }

    private void related(final NewsListItem data, RvNewsListFirstItemBinding binding) {
        // Rows are inflated into the container on every bind, so earlier ones are cleared first or
        // a recycled card would stack links from several items.
        binding.relatedContainer.removeAllViews();
        if (!data.showRelatedLinksOnHome()) {
            binding.relatedContainer.setVisibility(View.GONE);
            return;
        }
        final List<NewsListItemApi.Related> related = data.related;
        binding.relatedContainer.setVisibility(View.VISIBLE);
        // The first row hides its upper connector line and the last gets 10dp bottom padding, so
        // with three links row 0 has no top line and row 2 is padded; a single link is both first
        // and last.
        for (int i = 0; i < related.size(); i++) {
            final NewsListItemApi.Related r = related.get(i);
            final LayoutRelatedTitleBinding b = LayoutRelatedTitleBinding.inflate(LayoutInflater.from(getContext()), binding.relatedContainer, true);
            b.title.setText(r.title);
            // The parent item is passed along with the related url.
            b.getRoot().setOnClickListener(v -> getListener().openRelated(r.url, data));

            boolean isLast = i == related.size() - 1;
            boolean isFirst = i == 0;

            b.lineLayout.setPadding(0, 0, 0, isLast ? ViewUtils.dpToPx(getContext(), 10) : 0);
            b.firstLine.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        }
    }

}

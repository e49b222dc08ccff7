/*
 * Binds one news entry (title and image) to a pager card and forwards taps on the card to the
 * listener.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.pager;

import android.annotation.SuppressLint;

import cubes.blic.databinding.RvHomePagerItemBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class HomePagerItemView extends BaseRvItemView<RvHomePagerItemBinding, RvListener> implements RvItemView<RvHomePagerItemBinding, RvListener> {

    private NewsListItem mData;

    public HomePagerItemView(RvHomePagerItemBinding binding) {
        super(binding);
        // The lambda reads mData when tapped, so it reports whichever item was bound last; a tap
        // before any bind passes null.
        binding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(NewsListItem data) {
        // Kept for the click handler set up in the constructor.
        mData = data;
        RvHomePagerItemBinding binding = getViewBinding();
        binding.title.setText(mData.title);
        ViewUtils.loadImage(binding.image, mData.image);
    }

}

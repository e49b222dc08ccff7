/*
 * Shows one news card in a horizontal list with its title and image, and reports a tap on the card
 * as onNewsClick with the last bound item.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.def;

import cubes.blic.databinding.RvHomeHorizontalItemBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class HomeHorizontalItemView extends BaseRvItemView<RvHomeHorizontalItemBinding, RvListener> implements RvItemView<RvHomeHorizontalItemBinding, RvListener> {

    private NewsListItem mData;

    public HomeHorizontalItemView(RvHomeHorizontalItemBinding binding) {
        super(binding);
        // The click handler reads mData at tap time, so it sends whatever bind stored most
        // recently; a tap before any bind passes null.
        binding.getRoot().setOnClickListener(v -> {
            getListener().onNewsClick(mData);
        });
    }

    @Override
    public void bind(NewsListItem data) {
        this.mData = data;
        var b = getViewBinding();
        b.title.setText(this.mData.title);
        ViewUtils.loadImage(b.image, mData.image);
    }
}

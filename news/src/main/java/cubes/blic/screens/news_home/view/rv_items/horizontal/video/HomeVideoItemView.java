/*
 * Binds one video news entry (title, image, category name) to a card, and sizes the card so two
 * fit side by side across the screen.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.video;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cubes.blic.databinding.RvHomeVideoItemBinding;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class HomeVideoItemView extends BaseRvItemView<RvHomeVideoItemBinding, RvListener> implements RvItemView<RvHomeVideoItemBinding, RvListener> {

    private NewsListItem mData;

    public HomeVideoItemView(RvHomeVideoItemBinding binding) {
        super(binding);
        ConstraintLayout container = binding.getRoot();
        // Taps report the item bound most recently, read at tap time.
        container.setOnClickListener(v -> getListener().onNewsClick(mData));

        int screenW = getContext().getResources().getDisplayMetrics().widthPixels;
        int margin = ViewUtils.dpToPx(getContext(), 5);
        // Each of the two cards has a margin on both sides, hence four margins; e.g. a 1080 px
        // screen at density 3.0 gives a margin of 15 px and a width of (1080 - 60) / 2 = 510 px.
        int w = (screenW - (4 * margin)) / 2;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;

        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(w, h);
        params.setMargins(margin, margin, margin, margin);
        container.setLayoutParams(params);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(NewsListItem data) {
        mData = data;
        RvHomeVideoItemBinding binding = getViewBinding();
        binding.title.setText(mData.title);
        ViewUtils.loadImage(binding.image, mData.image);
        // Requires every bound item to carry a non-null category.
        binding.category.setText(mData.category.name);
    }

}

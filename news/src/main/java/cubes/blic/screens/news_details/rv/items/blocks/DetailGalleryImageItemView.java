package cubes.blic.screens.news_details.rv.items.blocks;

import android.view.View;

import cubes.blic.databinding.BlockGalleryImageBinding;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailGalleryImageItemView extends BaseRvItemView<BlockGalleryImageBinding, RvListener> implements RvItemView<BlockGalleryImageBinding, RvListener> {
    public DetailGalleryImageItemView(BlockGalleryImageBinding binding) {
        super(binding);
    }

    @Override
    public void bindImage(ImageBlock data) {
        BlockGalleryImageBinding binding = getViewBinding();
        ViewUtils.loadImage(binding.image, data.url);

        // A blurred image shows the reveal overlay. Only the unblurred branch sets the root click
        // that opens the image.
        if (data.blurred) {
            binding.showContent.setVisibility(View.VISIBLE);
            binding.showContent.setOnClickListener(v -> getListener().showBlurredContent());
            // The same view can be bound again with another block, so a root click left by an
            // earlier unblurred bind is cleared here.
            binding.getRoot().setOnClickListener(null);
        } else {
            // Hides an overlay an earlier blurred bind may have shown.
            binding.showContent.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(v -> getListener().onGalleryImageClick(data));
        }

        binding.description.setText(data.copyright);
    }
}

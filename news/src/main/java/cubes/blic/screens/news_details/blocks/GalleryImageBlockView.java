/*
 * Shows one gallery image sized by its aspect ratio, with its description beneath. A blurred block
 * shows a show-content control whose tap asks the listener to reveal blurred content. Otherwise,
 * tapping anywhere on the block passes the image URL to openImage.
 */
package cubes.blic.screens.news_details.blocks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cubes.blic.databinding.BlockGalleryImageBinding;
import cubes.blic.domain.news_details.model.blocks.GalleryImageBlock;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.views.BaseObservableView;

public class GalleryImageBlockView extends BaseObservableView<BlockOpenImageListener> implements BlockView {

    public GalleryImageBlockView(
            LayoutInflater inflater,
            GalleryImageBlock block) {

        BlockGalleryImageBinding binding = BlockGalleryImageBinding.inflate(inflater);
        setRootView(binding.getRoot());

        ImageView imageView = binding.image;
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // The ratio is written as text into ConstraintLayout's dimensionRatio, read as width over
        // height; an aspectRatio of 1.5 becomes "1.5", so the height is two thirds of the width.
        params.dimensionRatio = String.valueOf(block.aspectRatio);
        // The params are set back so the changed ratio takes effect in the next layout pass.
        imageView.setLayoutParams(params);
        ViewUtils.loadImage(imageView, block.url);

        // Only one tap target is wired: the show-content control when blurred, or the root
        // otherwise.
        if(block.blurred) {
            binding.showContent.setVisibility(View.VISIBLE);
            binding.showContent.setOnClickListener(v -> getListener().showBlurredContent());
        } else {
            binding.showContent.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(v -> getListener().openImage(block.url));
        }

        binding.description.setText(block.description);
    }

    @Override
    public View getView() {
        return getRootView();
    }
}

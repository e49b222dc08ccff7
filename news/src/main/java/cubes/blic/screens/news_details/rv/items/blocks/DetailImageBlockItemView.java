package cubes.blic.screens.news_details.rv.items.blocks;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cubes.blic.R;
import cubes.blic.databinding.BlockImageBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailImageBlockItemView extends BaseRvItemView<BlockImageBinding, RvListener> implements RvItemView<BlockImageBinding, RvListener> {

    public DetailImageBlockItemView(BlockImageBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindImage(ImageBlock block) {
        BlockImageBinding viewBinding = getViewBinding();
        ImageView imageView = viewBinding.image;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // ConstraintLayout reads a single number as width divided by height, so a ratio of 1.5
        // makes the image one and a half times as wide as it is tall; the params are set back so
        // the change takes effect.
        layoutParams.dimensionRatio = String.valueOf(block.aspectRatio);
        imageView.setLayoutParams(layoutParams);

        ViewUtils.loadImage(imageView, block.url);

        if (block.blurred) {
            viewBinding.showContent.setVisibility(View.VISIBLE);
            viewBinding.showContent.setOnClickListener(view -> getListener().showBlurredContent());
            // Clearing the root click matters on a reused view: without it a blurred image could
            // keep an open-image click from an earlier bind.
            viewBinding.getRoot().setOnClickListener(null);
        } else {
            viewBinding.showContent.setVisibility(View.GONE);
            // A tap anywhere on the item opens the full image by its URL.
            viewBinding.getRoot().setOnClickListener(v -> {
                getListener().openImage(block.url);
            });
        }

        ViewUtils.setUpImageSource(viewBinding.imageSource, block.copyright, block.aspectRatio);
        viewBinding.caption.setText(block.caption);
        viewBinding.caption.setVisibility(block.hasCaption() ? View.VISIBLE : View.GONE);

        viewBinding.galleryInfo.numberOfPhotos.setText(getContext().getString(R.string.photos_count, block.imagesCount));
        // The counter shows only for two or more photos; a single image or a count of zero hides
        // it.
        viewBinding.galleryInfo.getRoot().setVisibility(block.imagesCount > 1 ? View.VISIBLE : View.GONE);
    }

    public void applyStyleForType(@NonNull BlockType type) {
        if (type == BlockType.ShareableFrame) {
            // Only left and right padding are set, and top and bottom become zero; other types
            // keep whatever padding the layout gave.
            getViewBinding().getRoot().setPadding(dpToPx(10), 0, dpToPx(10), 0);
        }
    }

    private int dpToPx(int dp) {
        // Converts with the device density: 10 dp at a density of 2.0 gives 20 px, cut to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}

/*
 * Shows an article image sized by its aspect ratio, with a source line and an optional caption. A
 * blurred block shows a show-content control that asks the listener to reveal it; otherwise,
 * tapping the block opens the image URL. When placed in a shareable frame, applyStyleForType adds
 * side padding.
 */
package cubes.blic.screens.news_details.blocks;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cubes.blic.databinding.BlockImageBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.views.BaseObservableView;

public class ImageBlockView
        extends BaseObservableView<BlockOpenImageListener>
        implements BlockView {

    private final BlockImageBinding mBinding;

    public ImageBlockView(LayoutInflater inflater, ImageBlock block) {
        mBinding = BlockImageBinding.inflate(inflater);
        setRootView(mBinding.getRoot());

        ImageView imageView = mBinding.image;
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // The ratio becomes text for dimensionRatio, read as width over height, so 2.0 gives a
        // height of half the width.
        params.dimensionRatio = String.valueOf(block.aspectRatio);
        imageView.setLayoutParams(params);
        ViewUtils.loadImage(imageView, block.url);

        if(block.blurred) {
            mBinding.showContent.setVisibility(View.VISIBLE);
            mBinding.showContent.setOnClickListener(v -> getListener().showBlurredContent());
        } else {
            mBinding.showContent.setVisibility(View.GONE);
            mBinding.getRoot().setOnClickListener(v -> getListener().openImage(block.url));
        }

        ViewUtils.setUpImageSource(mBinding.imageSource, block.copyright, block.aspectRatio);

        mBinding.caption.setText(block.caption);
        // When hasCaption returns false the caption is GONE and takes no layout space.
        mBinding.caption.setVisibility(block.hasCaption() ? View.VISIBLE : View.GONE);
    }

    public void setViewMore() {

    }

    @Override
    public View getView() {
        return getRootView();
    }

    public void applyStyleForType(BlockType blockType) {
        if (blockType == BlockType.ShareableFrame) {
            // 10dp turned into pixels for left and right only; at density 2.0 that is 20px per
            // side, with top and bottom set to 0.
            int padding = dpToPx(10);
            mBinding.getRoot().setPadding(padding, 0, padding, 0);
        }
    }

    private int dpToPx(int dp) {
        // applyDimension returns a float, and the int cast truncates; at density 0.75, 10dp gives
        // 7.5, which becomes 7px.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getContext().getResources().getDisplayMetrics());
    }
}

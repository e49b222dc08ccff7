package cubes.blic.screens.gallery.rv;

import android.view.View;

import cubes.blic.databinding.RvGalleryImageItemBinding;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class GalleryImageItemView extends BaseRvItemView<RvGalleryImageItemBinding, RvListener> implements RvItemView<RvGalleryImageItemBinding, RvListener> {

    public GalleryImageItemView(RvGalleryImageItemBinding binding) {
        super(binding);
    }

    @Override
    public void bindImage(ImageBlock block) {
        RvGalleryImageItemBinding b = getViewBinding();
        ViewUtils.loadImage(b.photoView, block.url);

        // The whole info area is hidden when there is no source, so no empty caption strip is
        // left.
        if (block.hasSource()) {
            b.infoLayout.setVisibility(View.VISIBLE);
            b.source.setVisibility(block.hasSource() ? View.VISIBLE : View.GONE);
            b.source.setText(block.copyright);
        } else {
            b.infoLayout.setVisibility(View.GONE);
        }
    }

}

/*
 * One image in a gallery carousel. bind passes its ImageBlock to the view's bindImage.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailGalleryImageRvItem implements RvItem<RvListener> {

    private final ImageBlock mData;

    public DetailGalleryImageRvItem(ImageBlock data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindImage(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> rvItem) {
        // Any two gallery images count as the same item, so the content check alone decides
        // whether to rebind.
        return rvItem instanceof DetailGalleryImageRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> rvItem) {
        if (rvItem instanceof DetailGalleryImageRvItem) {
            DetailGalleryImageRvItem other = (DetailGalleryImageRvItem) rvItem;
            // Content matches only when both the URL and the blurred flag are equal. Other
            // ImageBlock fields are not compared.
            boolean sameUrl = mData.url.equals(other.mData.url);
            boolean sameBlurred = mData.blurred == other.mData.blurred;
            return sameUrl && sameBlurred;
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.block_gallery_image;
    }
}

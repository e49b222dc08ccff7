/*
 * Wraps one image block as a gallery list item. bind passes the block to bindImage. sameItem and
 * sameContent tell the list diff how to compare two versions of the list.
 */
package cubes.blic.screens.gallery.rv;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class GalleryImageRvItem implements RvItem<RvListener> {

    public final ImageBlock mData;

    public GalleryImageRvItem(ImageBlock data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindImage(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof GalleryImageRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        // Content matches only when both the url and the blurred flag are equal. An image whose
        // url changes is rebound in place.
        if (item instanceof GalleryImageRvItem) {
            GalleryImageRvItem i = (GalleryImageRvItem)item;
            boolean urlSame = mData.url.equals(i.mData.url);
            boolean lockSame = mData.blurred == i.mData.blurred;
            return (urlSame && lockSame);
        }

        return false;
    }


    @Override
    public int getLayout() {
        return R.layout.rv_gallery_image_item;
    }

}

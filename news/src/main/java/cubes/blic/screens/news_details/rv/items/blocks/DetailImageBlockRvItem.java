/*
 * Adapter item for one image block; its equality checks look only at the image URL and the blur
 * flag.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailImageBlockRvItem implements RvItem<RvListener> {

    private final ImageBlock mData;

    public DetailImageBlockRvItem(ImageBlock mData) {
        this.mData = mData;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> viewBinding) {
        viewBinding.bindImage(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Every image item matches every other as the same item; whether it needs rebinding is
        // left to sameContent.
        return item instanceof DetailImageBlockRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailImageBlockRvItem) {
            DetailImageBlockRvItem imageItem = (DetailImageBlockRvItem) item;

            boolean sameUrl = mData.url.equals(imageItem.mData.url);
            boolean sameBlur = mData.blurred == imageItem.mData.blurred;

            return sameUrl && sameBlur;
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.block_image;
    }
}

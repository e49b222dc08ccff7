/*
 * Turns article blocks into gallery list items and updates the list through a diff. Image blocks
 * become image items and embed blocks become embed items. The diff between the old and new lists
 * is dispatched so the adapter animates only what changed.
 */
package cubes.blic.screens.gallery;

import androidx.recyclerview.widget.DiffUtil;

import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.rv.BaseRvAdapter;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.gallery.rv.GalleryEmbedRvItem;
import cubes.blic.screens.gallery.rv.GalleryImageRvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterGallery extends BaseRvAdapter {

    public RvAdapterGallery(RvListener listener) {
        super(listener);
    }

    public void setData(List<Block> newData) {
        List<RvItem<RvListener>> newList = new ArrayList<>();

        // The switch has cases only for Image and Embed, so any other block type adds no item.
        for (int i = 0; i < newData.size(); i++) {
            Block block = newData.get(i);
            switch (block.type) {
                case Image: { newList.add(new GalleryImageRvItem((ImageBlock)block)); break; }
                // Each embed gets 1000 plus its index in the block list; for example, an embed at
                // index 3 gets 1003.
                case Embed: { newList.add(new GalleryEmbedRvItem((EmbedBlock)block, 1000 + i)); break; }
            }
        }

        // The diff is computed against the old mList, and mList is replaced before dispatch, so
        // adapter callbacks fired by dispatchUpdatesTo read the new list.
        DiffUtil.DiffResult result = calculateDiff(mList, newList);
        mList = newList;
        result.dispatchUpdatesTo(this);
    }

}

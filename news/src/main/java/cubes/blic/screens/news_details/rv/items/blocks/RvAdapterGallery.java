/*
 * Turns a list of gallery blocks into rows and updates the list through a diff. setData maps each
 * Image block to an image row and each Embed block to an embed row, and skips other types. It then
 * diffs the new rows against mList, replaces mList and sends the changes to this adapter.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.recyclerview.widget.DiffUtil;

import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.domain.news_details.model.blocks.ImageBlock;
import cubes.blic.screens.common.rv.BaseRvAdapter;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterGallery extends BaseRvAdapter {

    public RvAdapterGallery(RvListener listener) {
        super(listener);
    }

    public void setData(List<Block> data) {
        List<RvItem<RvListener>> items = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            Block block = data.get(i);
            BlockType type = block.type;

            switch (type) {
                case Image:
                    ImageBlock imageBlock = (ImageBlock) block;
                    items.add(new DetailGalleryImageRvItem(imageBlock));
                    break;
                case Embed:
                    EmbedBlock embedBlock = (EmbedBlock) block;
                    // The embed id follows list position: the block at index 3 gets 1003. An embed
                    // that moves to another index therefore counts as a different item.
                    items.add(new DetailGalleryWebViewEmbedRvItem(embedBlock, 1000 + i));
                    break;
            }
        }

        // The diff must run before mList is replaced, because it needs the old rows to compare
        // against.
        DiffUtil.DiffResult result = calculateDiff(mList, items);
        mList = items;
        result.dispatchUpdatesTo(this);
    }
}

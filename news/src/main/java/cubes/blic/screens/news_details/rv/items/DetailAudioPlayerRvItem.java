/*
 * Data-free list entry that places the audio player layout into the news details list.
 */
package cubes.blic.screens.news_details.rv.items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailAudioPlayerRvItem implements RvItem<RvListener> {

    /**
     * Any two instances count as the same entry, because the type alone identifies the single
     * player row.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof DetailAudioPlayerRvItem;
    }

    /**
     * Nothing is bound, since the player row carries no per-article data here.
     */
    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        return;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_player;
    }
}

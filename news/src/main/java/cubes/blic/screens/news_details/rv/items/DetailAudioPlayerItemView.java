/*
 * Item view that only holds the audio player layout binding and adds no binding logic of its own,
 * so all of its behaviour comes from the base item view.
 */
package cubes.blic.screens.news_details.rv.items;

import cubes.blic.databinding.LayoutPlayerBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailAudioPlayerItemView
        extends BaseRvItemView<LayoutPlayerBinding, RvListener>
        implements RvItemView<LayoutPlayerBinding, RvListener> {

    public DetailAudioPlayerItemView(LayoutPlayerBinding viewBinding) {
        super(viewBinding);
    }
}

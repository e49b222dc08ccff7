/*
 * Row view for the loading indicator. It only wraps its binding and adds no listeners or binding
 * logic of its own, leaving all behaviour to BaseRvItemView.
 */
package cubes.blic.screens.common.rv.common_items;

import cubes.blic.databinding.RvNewsLoadingItemBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class LoadingItemView
        extends BaseRvItemView<RvNewsLoadingItemBinding, RvListener>
        implements RvItemView<RvNewsLoadingItemBinding, RvListener> {

    public LoadingItemView(RvNewsLoadingItemBinding viewBinding) {
        super(viewBinding);
    }
}

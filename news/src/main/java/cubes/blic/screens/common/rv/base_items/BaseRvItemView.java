/*
 * Base for item views built on a view binding. The constructor stores the binding and makes its
 * root the observable view's root, and getViewBinding returns that same binding.
 */
package cubes.blic.screens.common.rv.base_items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.screens.common.views.BaseObservableView;

public abstract class BaseRvItemView<Binding extends ViewBinding, Listener> extends BaseObservableView<Listener> implements RvItemView<Binding, Listener> {
    private Binding mViewBinding;

    public BaseRvItemView(Binding viewBinding) {
        mViewBinding = viewBinding;
        setRootView(viewBinding.getRoot());
    }

    @Override
    public Binding getViewBinding() {
        return mViewBinding;
    }
}

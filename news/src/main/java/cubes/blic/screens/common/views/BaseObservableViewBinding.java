/*
 * Ties a view-binding object to the observable view base. The binding is stored at construction,
 * and its root becomes the view's root.
 */
package cubes.blic.screens.common.views;

import androidx.viewbinding.ViewBinding;

public abstract class BaseObservableViewBinding<Binding extends ViewBinding, Listener> extends BaseObservableView<Listener> implements ObservableViewBinding<Binding, Listener> {

    private Binding mViewBinding;

    public BaseObservableViewBinding(Binding binding) {
        mViewBinding = binding;
        // The binding's root is handed to setRootView here, so the root is set from the moment the
        // object exists.
        setRootView(binding.getRoot());
    }

    @Override
    public Binding getViewBinding() {
        return mViewBinding;
    }

}

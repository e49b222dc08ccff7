/*
 * An observable view that also exposes the view-binding object it wraps.
 */
package cubes.blic.screens.common.views;

import androidx.viewbinding.ViewBinding;

public interface ObservableViewBinding<Binding extends ViewBinding, Listener> extends ObservableViewMvc<Listener> {
    Binding getViewBinding();
}

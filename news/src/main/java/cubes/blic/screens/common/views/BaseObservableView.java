/*
 * Keeps at most one listener for a view: registering replaces any earlier listener, unregistering
 * clears it whatever is passed, and subclasses read it back through getListener, which gives null
 * before any registration.
 */
package cubes.blic.screens.common.views;

public abstract class BaseObservableView<ListenerType> extends BaseView implements ObservableViewMvc<ListenerType> {

    private ListenerType mListener;

    @Override
    final public void registerListener(ListenerType listener) {
        mListener = listener;
    }

    @Override
    final public void unregisterListener(ListenerType listener) {
        mListener = null;
    }

    protected final ListenerType getListener() {
        return mListener;
    }

}

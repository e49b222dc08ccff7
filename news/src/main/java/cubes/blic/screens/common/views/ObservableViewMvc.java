/*
 * A view whose events go to a listener that callers register and unregister.
 */
package cubes.blic.screens.common.views;

public interface ObservableViewMvc<ListenerType> extends ViewMvc {

    void registerListener(ListenerType listener);

    void unregisterListener(ListenerType listener);

}

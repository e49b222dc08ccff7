package cubes.blic.common;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps listeners in the order they registered. Iterating getListeners walks a snapshot, so a
 * listener may register or unregister from inside a callback.
 */
public abstract class BaseObservable<ListenerType> {

    private final Set<ListenerType> mListeners = new CopyOnWriteArraySet<>();

    public final void registerListener(ListenerType listener) {
        mListeners.add(listener);
    }

    public final void unregisterListener(ListenerType listener) {
        mListeners.remove(listener);
    }

    protected final Set<ListenerType> getListeners() {
        return mListeners;
    }
}

package pl.lordator.lib.android.eventapi.core.internal;

/**
 * Supplies a value each time it is asked.
 */
public interface Factory<T> {

    T get();
}

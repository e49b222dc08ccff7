package pl.lordator.lib.android.eventapi.core.persistent;

import androidx.annotation.Nullable;

/**
 * One stored value that can be read back and replaced.
 */
public interface WriteableStore<T> {

    @Nullable
    T read();

    void write(@Nullable T value);
}

package pl.lordator.android.lib.apptemplate.internal.util;

import androidx.annotation.NonNull;

/**
 * A factory call that never returns null.
 */
public interface NonNullFunc0<R> {
    @NonNull
    R call();
}

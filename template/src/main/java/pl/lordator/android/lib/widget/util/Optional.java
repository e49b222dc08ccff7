/*
 * Holds either a result or an error, or neither; only a non-null result counts as success.
 */
package pl.lordator.android.lib.widget.util;

/**
 * A result or the error that stood in its place.
 */
public final class Optional<T> {

    private final T result;
    private final Throwable error;

    private Optional(T result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Optional<T> of(T result) {
        return new Optional<>(result, null);
    }

    public static <T> Optional<T> empty() {
        return new Optional<>(null, null);
    }

    public static <T> Optional<T> empty(Throwable error) {
        return new Optional<>(null, error);
    }

    /**
     * of(null), empty() and empty(error) all report false here; getError is null after of() and
     * after empty().
     */
    public boolean isSuccess() {
        return result != null;
    }

    public T getResult() {
        return result;
    }

    public Throwable getError() {
        return error;
    }
}

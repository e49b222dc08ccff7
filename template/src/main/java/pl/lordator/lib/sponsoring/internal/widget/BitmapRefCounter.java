/*
 * A process-wide counter whose methods all lock on the class.
 */
package pl.lordator.lib.sponsoring.internal.widget;

/**
 * Counts the banner views attached to a window.
 */
public final class BitmapRefCounter {

    private static int count;

    private BitmapRefCounter() {
    }

    public static synchronized void increment() {
        count++;
    }

    public static synchronized void decrement() {
        // Extra decrements leave it at zero, so an unmatched call cannot make it negative.
        if (count > 0) {
            count--;
        }
    }

    public static synchronized int get() {
        return count;
    }
}

/*
 * A callback with no arguments and no result, so a lambda can implement it.
 */
package pl.lordator.lib.sponsoring.internal.widget;

public interface TimeoutListener {

    void timeout();
}

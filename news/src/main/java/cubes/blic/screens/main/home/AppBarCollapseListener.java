/*
 * Receives the visible app bar height while the Home header collapses.
 */
package cubes.blic.screens.main.home;

public interface AppBarCollapseListener {
    void onCollapseOffsetChanged(int offset);
}

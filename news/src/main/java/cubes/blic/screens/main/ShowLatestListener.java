/*
 * Callback for switching the main screen to the Latest tab.
 */
package cubes.blic.screens.main;

public interface ShowLatestListener {
    void showLatest();
}

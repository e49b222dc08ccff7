package cubes.blic.screens.main;

/**
 * MainActivity implements this by closing the end-side drawer and resetting the menu tint, and
 * SportLatestFragment by closing its own start-side drawer.
 */
public interface CloseDrawerListener {
    void closeDrawer();
}

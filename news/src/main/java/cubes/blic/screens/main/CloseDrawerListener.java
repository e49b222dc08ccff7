package cubes.blic.screens.main;

/**
 * MainActivity implements this by closing the end-side drawer and resetting the menu tint.
 */
public interface CloseDrawerListener {
    void closeDrawer();
}

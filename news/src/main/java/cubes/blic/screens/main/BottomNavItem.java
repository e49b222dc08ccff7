/*
 * The three tabs of the main screen's bottom navigation bar.
 */
package cubes.blic.screens.main;

public enum BottomNavItem {
    Home,
    Latest,
    Sport
}

package pl.lordator.android.lib.apptemplate.model;

/**
 * Item ids of the drawer's fixed entries that are not tied to a config item.
 */
public interface DrawerSubGroup {

    /**
     * The "more apps" entry closing the promoted apps section; distinct from the other fixed ids
     * (44, 54, 57 to 61) and from the promoted apps' own ids.
     */
    int MORE_APPS = -1;
}

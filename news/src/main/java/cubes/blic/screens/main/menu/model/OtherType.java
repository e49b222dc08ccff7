/*
 * Lists the fixed menu entries outside the category list, each with the title that RvItemOther
 * displays.
 */
package cubes.blic.screens.main.menu.model;

public enum OtherType {

    Weather("Vremenska prognoza"),
    Notifications("Push Notifikacije"),
    Privacy("Pravila privatnosti"),
    Terms("Uslovi korišćenja"),
    Impressum("Impressum"),
    Marketing("Oglašavanje"),
    AboutApp("O aplikaciji");

    public String title;

    OtherType(String title) {
        this.title = title;
    }

}

/*
 * Fixed set of non-category menu entries, each carrying the display title that RvItemOther shows
 * as its row text.
 */
package cubes.blic.screens.main.home.menu.model;

public enum OtherType {
    Weather("Vremenska prognoza"), Notifications("Push Notifikacije"),
    Privacy("Pravila privatnosti"), Terms("Uslovi korišćenja"),
    Impressum("Impressum"), Marketing("Oglašavanje"), AboutApp("O aplikaciji");

    public String title;

    OtherType(String title) {
        this.title = title;
    }
}

// Stand-in for the in-house event API library (EventApi, AppEvent), whose library and server
// can't be had here. It keeps the configuration it is given and sends nothing.
package pl.lordator.lib.android.eventapi.appevent;

public final class Portal {
    public final String id;

    public Portal(String id) {
        this.id = id;
    }
}

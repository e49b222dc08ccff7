/*
 * Which app version the update dialog was shown for and when, in epoch milliseconds.
 */
package cubes.blic.data.source.local.model;

public class UpdateAppDialogShown {

    public final int version;
    public final Long date;

    public UpdateAppDialogShown(int version, Long date) {
        this.version = version;
        this.date = date;
    }
}

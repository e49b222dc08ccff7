// Stand-in for the in-house video player SDK (pl.lordator.player, its fidget request layer),
// which is not served here.
package pl.lordator.player.config;

/** The device class sent with the player's requests. */
public enum Device {
    MOBILE("mobile"),
    TABLET("tablet"),
    TV("tv");

    private final String value;

    Device(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

// Stand-in for the in-house video player SDK (pl.lordator.player, its fidget request layer),
// which is not served here.
package pl.lordator.fidget.player.request;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;

/** What the player needs to request a video's data. */
public abstract class FidgetRequestConfig {
    public abstract String getRequestUrl();

    public abstract String getPath();

    public abstract String getCOnetApp();

    public abstract String getService();

    public abstract FidgetPlayerType getFidgetPlayerType();

    public abstract String getDevice();
}

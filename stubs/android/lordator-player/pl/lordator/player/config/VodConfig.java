// Stand-in for the in-house video player SDK (pl.lordator.player, its fidget request layer),
// which is not served here.
package pl.lordator.player.config;

import java.io.Serializable;

/** Video-on-demand settings of a player configuration. */
public class VodConfig implements Serializable {
    private final String vodId;

    public VodConfig(String vodId) {
        this.vodId = vodId;
    }

    public String getVodId() {
        return vodId;
    }

    @Override
    public String toString() {
        return "VodConfig{" + vodId + "}";
    }
}

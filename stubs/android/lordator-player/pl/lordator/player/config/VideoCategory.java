// Stand-in for the in-house video player SDK (pl.lordator.player, its fidget request layer),
// which is not served here.
package pl.lordator.player.config;

import java.io.Serializable;

/** The category a video is reported under. */
public class VideoCategory implements Serializable {
    private final String name;

    public VideoCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "VideoCategory{" + name + "}";
    }
}

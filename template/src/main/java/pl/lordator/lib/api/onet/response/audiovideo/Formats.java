/*
 * Holds the audio and video format lists, each keyed by a string, as plain mutable fields that
 * Moshi fills from JSON. The getters and setters only pass the two maps through, and toString
 * prints both maps.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import daldetix.newswidget.StringBuilderFactory;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

public class Formats {
    private Map<String, List<Format>> audio;
    /**
     * Moshi reads this field from the JSON key "wideo", not "video", so input that uses "video"
     * leaves it null.
     */
    @Json(name = "wideo")
    private Map<String, List<Format>> video;

    public Map<String, List<Format>> getAudio() {
        return audio;
    }

    public Map<String, List<Format>> getVideo() {
        return video;
    }

    public void setAudio(Map<String, List<Format>> audio) {
        this.audio = audio;
    }

    public void setVideo(Map<String, List<Format>> video) {
        this.video = video;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Formats(audio=").append(this.getAudio()).append(", video=").append(this.getVideo()).append(")").toString();
    }
}

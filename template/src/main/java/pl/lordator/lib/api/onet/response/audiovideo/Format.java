/*
 * Holds one media format entry that Moshi fills from JSON. The annotations map the snake_case wire
 * keys to the two bitrate fields, while url binds under its own name. The getters and setters pass
 * values through unchanged, and toString builds a summary through StringBuilderFactory.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import daldetix.newswidget.StringBuilderFactory;

import com.squareup.moshi.Json;

/**
 * One media format entry. Bitrates stay strings exactly as received, so nothing here parses or
 * checks them.
 */
public class Format {
    @Json(name = "audio_bitrate")
    private String audioBitrate;
    /**
     * There is no annotation here, so Moshi reads this field from the wire key "url".
     */
    private String url;
    @Json(name = "video_bitrate")
    private String videoBitrate;

    public String getAudioBitrate() {
        return audioBitrate;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoBitrate() {
        return videoBitrate;
    }

    public void setAudioBitrate(String audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoBitrate(String videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    @Override
    public String toString() {
        // Prints the audio bitrate, then the video bitrate, then url, which is not the order the
        // fields are declared in.
        return StringBuilderFactory.create("Format(audioBitrate=").append(this.getAudioBitrate()).append(", videoBitrate=").append(this.getVideoBitrate()).append(", url=").append(this.getUrl()).append(")").toString();
    }
}

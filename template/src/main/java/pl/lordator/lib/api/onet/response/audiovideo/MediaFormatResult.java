/*
 * Wraps one MediaData value that Moshi reads from JSON. The getter, setter and toString only pass
 * that single field through.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import daldetix.newswidget.StringBuilderFactory;

import com.squareup.moshi.Json;

public class MediaFormatResult {
    /**
     * The JSON key is the string "0", so the value comes from the member named "0" of the
     * enclosing object.
     */
    @Json(name = "0")
    private MediaData mediaData;

    public MediaData getMediaData() {
        return mediaData;
    }

    public void setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("MediaFormatResult(mediaData=").append(this.getMediaData()).append(")").toString();
    }
}

/*
 * Describes a media-format request made of a device name and a video id. The builder fills in a
 * default device when none was given, and Moshi writes videoId under the JSON key named in its
 * annotation.
 */
package pl.lordator.lib.api.onet.request;

import com.squareup.moshi.Json;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class MediaFormatRequest {

    private String device;

    @Json(name = "ID_Publikacji")
    private String videoId;

    public MediaFormatRequest(String device, String videoId) {
        this.device = device;
        this.videoId = videoId;
    }

    public static MediaFormatRequestBuilder builder() {
        return new MediaFormatRequestBuilder();
    }

    private static String defaultDevice() {
        return "mobile";
    }

    public static class MediaFormatRequestBuilder {

        private String device;

        // The default device is used unless one was set explicitly.
        private boolean deviceSet;

        private String videoId;

        public MediaFormatRequestBuilder device(String device) {
            this.device = device;
            this.deviceSet = true;
            return this;
        }

        public MediaFormatRequestBuilder videoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        /**
         * The deviceSet flag, not a null check, picks the value: builder().videoId("v").build()
         * gives device "mobile", while device(null) gives a null device.
         */
        public MediaFormatRequest build() {
            String device = !this.deviceSet ? MediaFormatRequest.defaultDevice() : this.device;
            return new MediaFormatRequest(device, this.videoId);
        }

        /**
         * Prints the raw builder field, so before device() is called it shows null rather than the
         * default that build() applies.
         */
        public String toString() {
            return "MediaFormatRequest.MediaFormatRequestBuilder(device$value=" + this.device + ", videoId=" + this.videoId +
                    ")";
        }
    }
}

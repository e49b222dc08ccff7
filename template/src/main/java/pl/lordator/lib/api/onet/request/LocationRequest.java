/*
 * Wraps a longitude and latitude pair as floats, created directly or through a chaining builder.
 */
package pl.lordator.lib.api.onet.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class LocationRequest {
    private float longitude;
    private float latitude;

    /**
     * Longitude comes first and latitude second, here and in build(). Both are float, so a call
     * with the two swapped still compiles.
     */
    public LocationRequest(float longitude, float latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static LocationRequestBuilder builder() {
        return new LocationRequestBuilder();
    }

    public static class LocationRequestBuilder {
        private float longitude;
        private float latitude;

        public LocationRequestBuilder longitude(float longitude) {
            this.longitude = longitude;
            return this;
        }

        public LocationRequestBuilder latitude(float latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Coordinates left unset default to 0.0f because the builder fields are primitives. For
         * example, builder().latitude(52.2f).build() yields longitude 0.0 and latitude 52.2.
         */
        public LocationRequest build() {
            return new LocationRequest(this.longitude, this.latitude);
        }

        public String toString() {
            return "LocationRequest.LocationRequestBuilder(longitude=" + this.longitude + ", latitude=" + this.latitude + ")";
        }
    }
}

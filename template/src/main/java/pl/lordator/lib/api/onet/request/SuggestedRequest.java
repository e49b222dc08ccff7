/*
 * Groups a category id, an item id and a service uuid into one request. The builder chains
 * setters, and build() passes them to the constructor in that order.
 */
package pl.lordator.lib.api.onet.request;

import com.squareup.moshi.Json;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SuggestedRequest {

    /**
     * Moshi reads and writes this field under the JSON key "category", not under the Java field
     * name.
     */
    @Json(name = "category")
    private String categoryId;

    private String id;

    private String serviceUuid;

    public SuggestedRequest(String categoryId, String id, String serviceUuid) {
        this.categoryId = categoryId;
        this.id = id;
        this.serviceUuid = serviceUuid;
    }

    public static SuggestedRequestBuilder builder() {
        return new SuggestedRequestBuilder();
    }

    public static class SuggestedRequestBuilder {

        private String categoryId;

        private String id;

        private String serviceUuid;

        public SuggestedRequestBuilder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public SuggestedRequestBuilder id(String id) {
            this.id = id;
            return this;
        }

        public SuggestedRequestBuilder serviceUuid(String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        /**
         * Any of the three values not set stays null. All three are strings, so the builder's
         * named setters guard against mixing them up in the positional constructor.
         */
        public SuggestedRequest build() {
            return new SuggestedRequest(this.categoryId, this.id, this.serviceUuid);
        }

        public String toString() {
            return "SuggestedRequest.SuggestedRequestBuilder(categoryId=" + this.categoryId + ", id=" + this.id + ", serviceUuid=" + this.serviceUuid + ")";
        }
    }
}

/*
 * Holds a URL and a schema id as one request value, made either through the two-argument
 * constructor or through the nested builder, whose setters return the builder so calls can chain
 * before build().
 */
package pl.lordator.lib.api.onet.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DetailMetaRequest {

    private String url;

    private String schemaId;

    public DetailMetaRequest(String url, String schemaId) {
        this.url = url;
        this.schemaId = schemaId;
    }

    public static DetailMetaRequestBuilder builder() {
        return new DetailMetaRequestBuilder();
    }

    /**
     * A value left unset on the builder stays null and reaches the constructor as null. build()
     * can be called more than once, and each call makes a new request from the builder's current
     * values.
     */
    public static class DetailMetaRequestBuilder {

        private String url;

        private String schemaId;

        public DetailMetaRequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public DetailMetaRequestBuilder schemaId(String schemaId) {
            this.schemaId = schemaId;
            return this;
        }

        public DetailMetaRequest build() {
            return new DetailMetaRequest(this.url, this.schemaId);
        }

        public String toString() {
            return "DetailMetaRequest.DetailMetaRequestBuilder(url=" + this.url + ", schemaId=" + this.schemaId +
                    ")";
        }
    }
}

/*
 * Carries four string identifiers for a details request. The nested builder collects them through
 * chained setters, and build() hands them to the constructor in the order uuid, serviceUuid,
 * appName, schemaId.
 */
package pl.lordator.lib.api.onet.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DetailsRequest {

    private String uuid;

    private String serviceUuid;

    private String appName;

    private String schemaId;

    /**
     * All four parameters are strings, so swapping two arguments still compiles. The builder names
     * each value, which keeps the order right.
     */
    public DetailsRequest(String uuid, String serviceUuid, String appName, String schemaId) {
        this.uuid = uuid;
        this.serviceUuid = serviceUuid;
        this.appName = appName;
        this.schemaId = schemaId;
    }

    public static DetailsRequestBuilder builder() {
        return new DetailsRequestBuilder();
    }

    public static class DetailsRequestBuilder {

        private String uuid;

        private String serviceUuid;

        private String appName;

        private String schemaId;

        public DetailsRequestBuilder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public DetailsRequestBuilder serviceUuid(String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public DetailsRequestBuilder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public DetailsRequestBuilder schemaId(String schemaId) {
            this.schemaId = schemaId;
            return this;
        }

        /**
         * Any value never set is null in the result, because the builder fields start as null and
         * build() passes them through unchanged.
         */
        public DetailsRequest build() {
            return new DetailsRequest(this.uuid, this.serviceUuid, this.appName, this.schemaId);
        }

        public String toString() {
            return "DetailsRequest.DetailsRequestBuilder(uuid=" + this.uuid + ", serviceUuid=" + this.serviceUuid + ", appName=" + this.appName + ", schemaId=" + this.schemaId + ")";
        }
    }

}

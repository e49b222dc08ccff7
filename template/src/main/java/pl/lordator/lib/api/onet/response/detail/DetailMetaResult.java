/*
 * Small mutable holder for three strings that identify a detail item: a service uuid, an item uuid
 * and a url. It can be made with the three-argument constructor or through the nested builder. The
 * builder's setters chain, and build passes the collected values on to that constructor.
 */
package pl.lordator.lib.api.onet.response.detail;

public class DetailMetaResult {

    private String serviceUuid;
    private String uuid;
    private String url;

    /**
     * Argument order is serviceUuid, uuid, url. All three are Strings, so swapped arguments still
     * compile; the builder avoids relying on position.
     */
    public DetailMetaResult(final String serviceUuid, final String uuid, final String url) {
        this.serviceUuid = serviceUuid;
        this.uuid = uuid;
        this.url = url;
    }

    public static DetailMetaResultBuilder builder() {
        return new DetailMetaResultBuilder();
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setServiceUuid(final String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "DetailMetaResult(serviceUuid=" + this.getServiceUuid() + ", uuid=" + this
                .getUuid() + ", url=" + this.getUrl() + ")";
    }

    public static class DetailMetaResultBuilder {
        private String serviceUuid;
        private String url;
        private String uuid;

        /**
         * Passes the fields in the constructor's order, and any value never set goes in as null.
         * For example, builder().uuid("a").build() gives serviceUuid null, uuid "a" and url null.
         */
        public DetailMetaResult build() {
            return new DetailMetaResult(this.serviceUuid, this.uuid, this.url);
        }

        public DetailMetaResultBuilder serviceUuid(final String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        @Override
        public String toString() {
            return "DetailMetaResult.DetailMetaResultBuilder(serviceUuid=" + this.serviceUuid + ", uuid=" + this.uuid + ", url=" + this.url + ")";
        }

        public DetailMetaResultBuilder url(final String url) {
            this.url = url;
            return this;
        }

        public DetailMetaResultBuilder uuid(final String uuid) {
            this.uuid = uuid;
            return this;
        }
    }

}

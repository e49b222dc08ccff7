/*
 * Describes a request whose builder default id is "searchByTaxonomyRequest", carrying an id,
 * limit, offset, service uuid and taxonomy. It is built either through the constructor or through
 * TagQueryBuilder. The builder gives id, limit 20 and offset 0 their defaults only when it was
 * never given those values. serviceUuid and taxonomy have no default and stay null when unset. All
 * fields remain mutable through setters after building.
 */
package pl.lordator.lib.api.onet.response.tag;

public class TagQuery {

    private String id;
    private int limit;
    private int offset;
    private String serviceUuid;
    private String taxonomy;

    /**
     * Stores the arguments as given, with no defaults and no checks, so null strings and negative
     * numbers pass through.
     */
    public TagQuery(String id, int limit, int offset, String serviceUuid, String taxonomy) {
        this.id = id;
        this.limit = limit;
        this.offset = offset;
        this.serviceUuid = serviceUuid;
        this.taxonomy = taxonomy;
    }

    public static TagQueryBuilder builder() {
        return new TagQueryBuilder();
    }

    /**
     * Called only from build, and only when the matching set flag is false.
     */
    private static String defaultId() {
        return "searchByTaxonomyRequest";
    }

    private static int defaultLimit() {
        return 20;
    }

    private static int defaultOffset() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public String getTaxonomy() {
        return taxonomy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setTaxonomy(String taxonomy) {
        this.taxonomy = taxonomy;
    }

    @Override
    public String toString() {
        return "TagQuery(id=" + this.getId() + ", limit=" + this.getLimit() + ", offset=" + this.getOffset() + ", serviceUuid=" + this.getServiceUuid() + ", taxonomy=" + this.getTaxonomy() + ")";
    }

    public static class TagQueryBuilder {
        // Each defaulted value remembers whether it was set explicitly
        private boolean idSet;
        private String idValue;
        private boolean limitSet;
        private int limitValue;
        private boolean offsetSet;
        private int offsetValue;
        private String serviceUuid;
        private String taxonomy;

        /**
         * As in the search builder, explicit values win even when they match or undercut the
         * default. limit(5) builds 5, an unset limit builds 20, and id(null) builds a null id.
         * serviceUuid and taxonomy are passed on as held, null if never set.
         */
        public TagQuery build() {
            String id = idSet ? idValue : defaultId();
            int limit = limitSet ? limitValue : defaultLimit();
            int offset = offsetSet ? offsetValue : defaultOffset();
            return new TagQuery(id, limit, offset, serviceUuid, taxonomy);
        }
        public TagQueryBuilder id(String id) {
            this.idValue = id;
            this.idSet = true;
            return this;
        }
        public TagQueryBuilder limit(int limit) {
            this.limitValue = limit;
            this.limitSet = true;
            return this;
        }
        public TagQueryBuilder offset(int offset) {
            this.offsetValue = offset;
            this.offsetSet = true;
            return this;
        }
        public TagQueryBuilder serviceUuid(String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }
        public TagQueryBuilder taxonomy(String taxonomy) {
            this.taxonomy = taxonomy;
            return this;
        }
        @Override
        public String toString() {
            // Shows the raw held values, so an unset limit prints as 0 even though build would use
            // 20.
            return "TagQuery.TagQueryBuilder(id$value=" + this.idValue + ", limit$value=" + this.limitValue + ", offset$value=" + this.offsetValue + ", serviceUuid=" + this.serviceUuid + ", taxonomy=" + this.taxonomy + ")";
        }
    }
}

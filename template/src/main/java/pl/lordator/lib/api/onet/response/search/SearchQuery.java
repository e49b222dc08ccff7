/*
 * Describes a search request with an id, a result limit, an offset, a sort type and a phrase. It
 * is built either with the constructor or through SearchQueryBuilder, which fills unset values
 * from the private default methods. The defaults are id "searchRequest", limit 20, offset 0 and
 * sort "score", while phrase has no default. Every field can still be changed through its setter
 * after building.
 */
package pl.lordator.lib.api.onet.response.search;

public class SearchQuery {

    /**
     * Request id
     */
    private String id;
    /**
     * Number of results
     */
    private int limit;
    /**
     * Records offset
     */
    private int offset;
    /**
     * Records sorting type <br/>
     * score or date
     */
    private String sort;
    /**
     * This is the only field without a default, so it stays null when the builder never sets it.
     */
    private String phrase;

    /**
     * Applies no defaults and no range checks, so a negative limit or offset is stored as given.
     */
    public SearchQuery(String id, int limit, int offset, String sort, String phrase) {
        this.id = id;
        this.limit = limit;
        this.offset = offset;
        this.sort = sort;
        this.phrase = phrase;
    }

    public static SearchQueryBuilder builder() {
        return new SearchQueryBuilder();
    }

    /**
     * The default methods are called only from build, and only for a field whose set flag is still
     * false.
     */
    private static String defaultId() {
        return "searchRequest";
    }

    private static int defaultLimit() {
        return 20;
    }

    private static int defaultOffset() {
        return 0;
    }

    private static String defaultSort() {
        return "score";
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

    public String getPhrase() {
        return phrase;
    }

    public String getSort() {
        return sort;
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

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        return "SearchQuery(id=" + this.getId() + ", limit=" + this.getLimit() + ", offset=" + this.getOffset() + ", sort=" + this.getSort() + ", phrase=" + this.getPhrase() + ")";
    }

    /**
     * SORT_TYPE_SCORE equals what defaultSort returns, so leaving sort unset builds the same query
     * as sort(SORT_TYPE_SCORE). The sort value is never checked against these constants, so any
     * string is accepted.
     */
    public static final String SORT_TYPE_SCORE = "score";
    public static final String SORT_TYPE_DATE = "date";

    public static class SearchQueryBuilder {
        // Each defaulted value remembers whether it was set explicitly
        private boolean idSet;
        private String idValue;
        private boolean limitSet;
        private int limitValue;
        private boolean offsetSet;
        private int offsetValue;
        private String phrase;
        private boolean sortSet;
        private String sortValue;

        /**
         * The flag decides, not the value. limit(0) builds a limit of 0 rather than 20, and
         * id(null) builds a null id rather than "searchRequest". A builder given only a phrase
         * yields id "searchRequest", limit 20, offset 0 and sort "score".
         */
        public SearchQuery build() {
            String id = idSet ? idValue : defaultId();
            int limit = limitSet ? limitValue : defaultLimit();
            int offset = offsetSet ? offsetValue : defaultOffset();
            String sort = sortSet ? sortValue : defaultSort();
            return new SearchQuery(id, limit, offset, sort, phrase);
        }
        public SearchQueryBuilder id(String id) {
            this.idValue = id;
            this.idSet = true;
            return this;
        }
        public SearchQueryBuilder limit(int limit) {
            this.limitValue = limit;
            this.limitSet = true;
            return this;
        }
        public SearchQueryBuilder offset(int offset) {
            this.offsetValue = offset;
            this.offsetSet = true;
            return this;
        }
        public SearchQueryBuilder phrase(String phrase) {
            this.phrase = phrase;
            return this;
        }
        public SearchQueryBuilder sort(String sort) {
            this.sortValue = sort;
            this.sortSet = true;
            return this;
        }
        @Override
        public String toString() {
            // Prints the raw held values, not the defaults build would apply. A fresh builder
            // shows limit$value=0 and id$value=null, although build would produce 20 and
            // "searchRequest".
            return "SearchQuery.SearchQueryBuilder(id$value=" + this.idValue + ", limit$value=" + this.limitValue + ", offset$value=" + this.offsetValue + ", sort$value=" + this.sortValue + ", phrase=" + this.phrase + ")";
        }
    }
}

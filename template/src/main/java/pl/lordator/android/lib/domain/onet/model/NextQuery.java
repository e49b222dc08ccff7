/*
 * Pairs a method string with a query string as a mutable value object, with a fluent builder whose
 * build() passes both to the constructor. Neither value is checked, so either may be null or
 * empty. SneakPeekList in this package stores three of these, for its next, current and previous
 * queries.
 */
package pl.lordator.android.lib.domain.onet.model;

public class NextQuery {
    private String method;
    private String query;

    public NextQuery(String method, String query) {
        this.method = method;
        this.query = query;
    }

    public String getMethod() {
        return this.method;
    }

    public String getQuery() {
        return this.query;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public static NextQueryBuilder builder() {
        return new NextQueryBuilder();
    }

    @Override
    public String toString() {
        return "NextQuery(method=" + this.getMethod() + ", query=" + this.getQuery() + ")";
    }

    public static class NextQueryBuilder {
        private String method;
        private String query;

        public NextQuery build() {
            // The method comes first. Both values are String, so swapping them would still
            // compile.
            return new NextQuery(this.method, this.query);
        }

        public NextQueryBuilder method(String method) {
            this.method = method;
            return this;
        }

        public NextQueryBuilder query(String query) {
            this.query = query;
            return this;
        }

        @Override
        public String toString() {
            return "NextQuery.NextQueryBuilder(method=" + this.method + ", query=" + this.query + ")";
        }
    }
}

/*
 * Holds a page size and a timestamp string for paged requests, built directly or through a
 * chaining builder.
 */
package pl.lordator.lib.api.onet.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Pagination {

    /**
     * This is a boxed Integer, so a limit never set on the builder stays null rather than becoming
     * zero.
     */
    private Integer limit;

    /**
     * Kept as a string and passed on exactly as given; nothing here parses or checks its format.
     */
    private String timestamp;

    public Pagination(Integer limit, String timestamp) {
        this.limit = limit;
        this.timestamp = timestamp;
    }

    public static PaginationBuilder builder() {
        return new Pagination.PaginationBuilder();
    }

    public static class PaginationBuilder {

        private Integer limit;

        private String timestamp;

        public PaginationBuilder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public PaginationBuilder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Pagination build() {
            return new Pagination(this.limit, this.timestamp);
        }

        public String toString() {
            return "Pagination.PaginationBuilder(limit=" + this.limit + ", timestamp=" + this.timestamp + ")";
        }
    }
}

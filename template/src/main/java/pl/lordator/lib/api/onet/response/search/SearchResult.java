/*
 * Pairs a list Response with a SearchQuery stored as nextQuery. Only the implicit no-argument
 * constructor exists, so both start null and are filled solely through the setters.
 */
package pl.lordator.lib.api.onet.response.search;

import pl.lordator.lib.api.onet.response.list.Response;

public class SearchResult {

    private Response response;
    private SearchQuery nextQuery;

    public SearchQuery getNextQuery() {
        return nextQuery;
    }

    public Response getResponse() {
        return response;
    }

    public void setNextQuery(SearchQuery nextQuery) {
        this.nextQuery = nextQuery;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "SearchResult(response=" + this.getResponse() + ", nextQuery=" + this.getNextQuery() + ")";
    }
}

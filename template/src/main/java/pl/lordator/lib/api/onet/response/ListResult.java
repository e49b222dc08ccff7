package pl.lordator.lib.api.onet.response;

import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.list.Response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Result of the list methods: the documents of one page and the query of the next page.
 */
@Getter
@Setter
@ToString
public class ListResult {

    private Response response;

    private Query nextQuery;

    private String geoCode;

    private String type;
}

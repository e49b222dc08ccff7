/*
 * The documents of one result page, with a found count that is 0 when absent.
 */
package pl.lordator.lib.api.onet.response.list;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Response {

    private List<Document> docs;

    private int numFound;
}

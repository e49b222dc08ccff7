/*
 * Mutable, serializable pair of request method and query text. It converts back into the domain
 * NextQuery used to fetch the next page.
 */
package pl.lordator.android.lib.apptemplate.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

@Getter
@Setter
@Builder
@ToString
@AllArgsConstructor
public class QueryModel extends Model implements Serializable {

    private String method;

    private String query;

    /**
     * Builds a new NextQuery from the current field values on each call, reversing
     * DetailsModelMapper.mapNextQuery.
     */
    public NextQuery createNextQuery() {
        return NextQuery.builder()
                .method(method)
                .query(query)
                .build();
    }

}

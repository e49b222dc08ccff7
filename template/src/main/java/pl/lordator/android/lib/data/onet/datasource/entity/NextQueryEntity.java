/*
 * Converts a domain NextQuery, an API Query or a config Item into a Realm record of a method and a
 * query string; every factory returns null for null input and otherwise a new entity with a random
 * UUID id.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.config.Item;

@ToString
public class NextQueryEntity extends RealmObject {

    @Getter
    @Setter
    private String id;

    @Getter
    @Setter
    private String method;

    @Getter
    @Setter
    private String query;

    public NextQueryEntity() {
        id = UUID.randomUUID().toString();
    }

    public static NextQueryEntity from(NextQuery query) {
        if (query == null) return null;
        NextQueryEntity entity = new NextQueryEntity();
        entity.setMethod(query.getMethod());
        entity.setQuery(query.getQuery());
        return entity;
    }

    public static NextQueryEntity from(Query query) {
        if (query == null) return null;
        NextQueryEntity entity = new NextQueryEntity();
        entity.setMethod(query.getMethod());
        entity.setQuery(query.getQuery());
        return entity;
    }

    /**
     * Builds the query as JSON from the item's list and schema ids; putOpt skips null values, so
     * listId "a" with no schema id yields {"listId":"a"}.
     */
    public static NextQueryEntity from(Item item) {
        if (item == null) return null;
        NextQueryEntity entity = new NextQueryEntity();
        entity.setMethod(item.getMethod());
        try {
            entity.setQuery(new JSONObject()
                .putOpt("listId", item.getQueryListId())
                .putOpt("schemaId", item.getQuerySchemaId())
                .toString());
        } catch (JSONException e) {
            // On a JSONException the error is logged and the entity is still returned, with its
            // method set and its query left null.
            L.e("Cannot parse item:%s to NextQueryEntity", item);
        }
        return entity;
    }

}

package pl.lordator.android.lib.data.onet.datasource.remover;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.toolkit.basic.L;

public class OldSneakPeekEntitiesRemover {

    private static final String PAGINATION_FIELD_NAME = "pagination";

    /**
     * Map is raw. JSON strings arrive as String and numbers as Double, so only string values pass
     * getOrDefaultString.
     */
    private final JsonAdapter<Map> mapAdapter;

    @Inject
    public OldSneakPeekEntitiesRemover() {
        mapAdapter = new Moshi.Builder().build().adapter(Map.class);
    }

    private RealmResults<SneakPeekListEntity> findAllSneakPeeksFromCategory(SneakPeekListEntity entity, Realm realm) {
        try {
            Map sneakPeekQueryMap = mapAdapter.fromJson(entity.getId());
            String listId = getOrDefaultString(sneakPeekQueryMap, "listId", "");
            // A query without a listId names no category, so only a stored copy of this very list
            // is replaced.
            if (listId.isEmpty()) {
                return realm.where(SneakPeekListEntity.class).equalTo("id", entity.getId()).findAll();
            }
            // Candidates are found by substring and kept only when their listId is equal. This
            // matches the passed list itself if that list is stored.
            List<String> ids = new ArrayList<>();
            for (SneakPeekListEntity candidate : realm.where(SneakPeekListEntity.class).contains("id", listId).findAll()) {
                Map candidateMap = mapAdapter.fromJson(candidate.getId());
                if (candidateMap != null && listId.equals(getOrDefaultString(candidateMap, "listId", ""))) {
                    ids.add(candidate.getId());
                }
            }
            if (ids.isEmpty()) {
                return realm.where(SneakPeekListEntity.class).equalTo("id", entity.getId()).findAll();
            }
            return realm.where(SneakPeekListEntity.class).in("id", ids.toArray(new String[0])).findAll();
        } catch (IOException e) {
            // this can be only invoked in situation, when moshi cannot fromJson string that is saved as SneakPeekEntity id
            throw new RuntimeException(e);
        }
    }

    private String getOrDefaultString(Map map, String key, String defaultValue) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public void deleteAllOldSneakPeekEntities(SneakPeekListEntity entity, Realm realm) {
        RealmResults<SneakPeekListEntity> entities = findAllSneakPeeksFromCategory(entity, realm);
        // Children are removed while the entries are still valid, before the bulk delete.
        for (SneakPeekListEntity entityToDelete : entities) {
            entityToDelete.removeChildren();
        }
        entities.deleteAllFromRealm();
    }

    public boolean shouldOldEntitiesBeRemoved(SneakPeekListEntity entity) {
        try {
            Map map = mapAdapter.fromJson(entity.getId());
            // Returns true for a JSON null, an empty object, or an object without pagination. A
            // parse failure is logged and keeps everything.
            return map == null || !map.containsKey(PAGINATION_FIELD_NAME) || map.isEmpty();
        } catch (IOException e) {
            L.e("Query object has wrong syntax", e);
        }
        return false;
    }
}

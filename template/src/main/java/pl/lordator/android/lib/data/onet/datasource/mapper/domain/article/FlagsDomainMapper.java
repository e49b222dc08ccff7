/*
 * Builds a Flags object for an article by decoding its flags JSON string into a raw Map with Moshi
 * and marking the article as live from its type field. A missing flags entity is replaced by an
 * empty one, so both cases take the same path.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.annimon.stream.Optional;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.toolkit.basic.L;

public class FlagsDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Flags> {

    private static final String LIVE_BLOG = "LiveBlog";
    private static final String LIVE_VIDEO = "LiveVideo";

    private final JsonAdapter<Map> adapter;

    @Inject
    public FlagsDomainMapper(Moshi moshi) {
       // nullSafe makes the adapter return null for a JSON null literal instead of failing.
       this.adapter = moshi.adapter(Map.class).nullSafe();
    }

    @Nullable
    @Override
    public Flags mapItem(@NonNull ArticleDetailEntity entity) {

        FlagsEntity flags = entity.getFlags() != null ? entity.getFlags() : new FlagsEntity();

        // Starts as an empty map, so a null JSON string or a decode failure leaves an empty map;
        // only a successful parse, or a JSON null giving null, replaces it.
        Map map = new HashMap();
        try {
            if (flags.getFlagsJson() != null) {
                map = adapter.fromJson(flags.getFlagsJson());
            }
        } catch (IOException e) {
            L.e("Cannot decode json %s", e, flags.getFlagsJson());
        }

        Flags result = new Flags();
        result.setLive(isLive(entity));
        result.setFlagsMap(map);
        return result;
    }

    /**
     * Exact, case-sensitive match on "LiveBlog" or "LiveVideo"; a null type gives false.
     */
    private boolean isLive(@NonNull ArticleDetailEntity entity){
        return Optional.ofNullable(entity.getType())
                .map(type -> LIVE_BLOG.equals(type) || LIVE_VIDEO.equals(type))
                .orElse(false);
    }
}

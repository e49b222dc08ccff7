/*
 * Writes a TagQuery out as JSON with the injected Moshi and stores that text in a new NextQuery,
 * so a tag query travels in the same string form as a search query.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Inject;

import com.squareup.moshi.Moshi;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.tag.TagQuery;

public class NextToTagQueryMapper implements InOutMapper<TagQuery, NextQuery> {

    @Inject
    public NextToTagQueryMapper() {
    }

    @Inject
    public Moshi moshi;

    @Override
    public NextQuery map(TagQuery input) {
        // The adapter is looked up for TagQuery, so the JSON holds that type's fields.
        return NextQuery.builder().query(
                moshi.adapter(TagQuery.class).toJson(input)).build();
    }
}

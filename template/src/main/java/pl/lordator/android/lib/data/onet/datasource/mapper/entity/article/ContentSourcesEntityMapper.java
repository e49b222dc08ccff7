/*
 * Reduces each content-source reference to its name, so the list mapping yields strings.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

/**
 * The names of the content sources of an article.
 */
public class ContentSourcesEntityMapper extends ListToRealmListMapper<Uuid, String> {

    @Inject
    public ContentSourcesEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@NonNull Uuid source) {
        return source.getName();
    }
}

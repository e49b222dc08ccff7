/*
 * Reduces each content source of an API list response to its name, as the mapItem hook of the
 * ListToRealmListMapper it extends.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;

/**
 * The names of the content sources of a list document.
 */
public class ContentSourcesEntityMapper extends ListToRealmListMapper<ContentSourcesDetails, String> {

    @Inject
    public ContentSourcesEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@NonNull ContentSourcesDetails source) {
        // This is the same source type ContentImageEntityMapper reads, but only the name is taken
        // here.
        return source.getName();
    }
}

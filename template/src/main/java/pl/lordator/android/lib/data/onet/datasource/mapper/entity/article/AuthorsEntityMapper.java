/*
 * Reduces each API author to its name alone, so the list mapping yields a list of strings rather
 * than entities.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Author;

/**
 * The names of the authors of an article.
 */
public class AuthorsEntityMapper extends ListToRealmListMapper<Author, String> {

    @Inject
    public AuthorsEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@NonNull Author source) {
        return source.getName();
    }
}

/*
 * Converts one API author into an AuthorEntity with uuid, name and image url. List handling is
 * inherited.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Author;

/**
 * The author of an article.
 */
public class AuthorEntityMapper extends ListToRealmListMapper<Author, AuthorEntity> {

    @Inject
    public AuthorEntityMapper() {
    }

    @NonNull
    @Override
    public AuthorEntity mapItem(@NonNull Author source) {
        AuthorEntity entity = new AuthorEntity();
        entity.setUuid(source.getUuid());
        entity.setName(source.getName());
        // The author's original image is optional. With no image the url is null; otherwise it is
        // that image's url, which the code reads with a second getter call.
        entity.setUrl(source.getOriginalImage() == null ? null : source.getOriginalImage().getUrl());
        return entity;
    }
}

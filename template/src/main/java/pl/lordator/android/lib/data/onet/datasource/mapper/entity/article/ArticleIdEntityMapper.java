/*
 * Converts the metadata found for an article url into an ArticleIdEntity that holds the url, the
 * article uuid and the service uuid. A null source gives a null entity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

/**
 * The ids of the article found by its url.
 */
public class ArticleIdEntityMapper implements InOutMapper<DetailMetaResult, ArticleIdEntity> {

    @Inject
    public ArticleIdEntityMapper() {
    }

    @Nullable
    @Override
    public ArticleIdEntity map(@Nullable DetailMetaResult source) {
        // With a null input, no empty entity is created, so callers must expect null as well as a
        // filled entity.
        if (source == null) {
            return null;
        }
        ArticleIdEntity entity = new ArticleIdEntity();
        entity.setUrl(source.getUrl());
        entity.setUuid(source.getUuid());
        entity.setServiceUuid(source.getServiceUuid());
        return entity;
    }
}

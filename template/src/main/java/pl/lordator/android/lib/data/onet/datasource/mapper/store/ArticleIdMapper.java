/*
 * Joins the entity mapper and the domain mapper for article ids into one ItemMapper. The chain
 * runs DetailMetaResult to ArticleIdEntity to String, so the domain form of an article id is a
 * plain string.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

/**
 * Maps DetailMetaResult from the API to its Realm entity and on to the domain.
 */
public class ArticleIdMapper extends ItemMapper<DetailMetaResult, ArticleIdEntity, String> {

    @Inject
    public ArticleIdMapper(@NonNull ArticleIdEntityMapper entityMapper, @NonNull ArticleIdDomainMapper domainMapper) {
        // The entity mapper goes first and the domain mapper second, as the base constructor takes
        // them.
        super(entityMapper, domainMapper);
    }
}

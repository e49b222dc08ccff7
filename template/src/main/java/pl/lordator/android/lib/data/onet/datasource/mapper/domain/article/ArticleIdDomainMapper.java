/*
 * Maps a stored article-id entity to the string id of its article, which UuidExtractor builds from
 * the entity's uuid and service uuid.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;

/**
 * The article id ("uuid:serviceUuid") of an article found by its url.
 */
public class ArticleIdDomainMapper implements InOutMapper<ArticleIdEntity, String> {

    @Inject
    public ArticleIdDomainMapper() {
    }

    @Nullable
    @Override
    public String map(@Nullable ArticleIdEntity source) {
        // A new UuidExtractor is made on every call. The uuid is passed first and the service uuid
        // second, and a null entity gives null.
        return source == null ? null : new UuidExtractor().createArticleId(source.getUuid(), source.getServiceUuid());
    }
}

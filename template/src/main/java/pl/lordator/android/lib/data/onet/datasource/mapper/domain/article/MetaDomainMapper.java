package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.domain.article.model.Meta;

public class MetaDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Meta> {

    /**
     * Prepended as is to the canonical URL by getArticleUrl, which adds it to any value other than
     * null or "null".
     */
    private static final String HTTPS_PREFIX = "https://";

    @NonNull
    private final FlagsDomainMapper flagsDomainMapper;

    @NonNull
    private final ListDomainMapper listDomainMapper;

    @NonNull
    private final StatsDomainMapper statsDomainMapper;

    @NonNull
    private final TagsDomainMapper tagsDomainMapper;

    @Inject
    public MetaDomainMapper(
            @NonNull FlagsDomainMapper flagsDomainMapper,
            @NonNull ListDomainMapper listDomainMapper,
            @NonNull StatsDomainMapper statsDomainMapper,
            @NonNull TagsDomainMapper tagsDomainMapper) {

        this.flagsDomainMapper = flagsDomainMapper;
        this.listDomainMapper = listDomainMapper;
        this.statsDomainMapper = statsDomainMapper;
        this.tagsDomainMapper = tagsDomainMapper;
    }

    @Nullable
    @Override
    public Meta mapItem(@NonNull ArticleDetailEntity entity) {
        return Meta.builder()
                .author(mapAuthorName(entity.getAuthor()))
                .datePublished(entity.getDatePublished())
                .dateCreated(entity.getDateCreated())
                .dateLastModified(getDateLastModified(entity))
                .logoUrl(mapLogoUrl(entity.getCopyright()))
                .logoNote(mapLogoNote(entity.getCopyright()))
                .articleUrl(getArticleUrl(entity.getCanonicalUrl()))
                .imageAuthor(mapImageAuthor(entity.getImage()))
                .flags(flagsDomainMapper.mapItem(entity))
                .stats(statsDomainMapper.mapItem(entity.getStats()))
                .authors(listDomainMapper.map(entity.getAuthors()))
                .contentSources(listDomainMapper.map(entity.getContentSources()))
                .tags(tagsDomainMapper.map(entity.getTags()))
                .categoryId(entity.getCategoryId())
                .categoryName(entity.getCategoryName())
                .categories(listDomainMapper.map(entity.getCategories()))
                .taxonomies(listDomainMapper.map(entity.getTaxonomies()))
                .dfpArea(entity.getDfpArea())
                .articleAuthorImageOcdn(mapAuthorImageUrl(entity))
                .build();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either falls back to the creation
     * date, which is returned as is even when it is also missing.
     */
    private String getDateLastModified(@NonNull ArticleDetailEntity entity) {
        return TextUtils.isEmpty(entity.getDateLastModified()) ? entity.getDateCreated() : entity.getDateLastModified();
    }

    /**
     * Returns null for a missing author or for a null or empty name, so an empty string never
     * reaches Meta as the author.
     */
    @Nullable
    private String mapAuthorName(@Nullable AuthorEntity entity) {
        return entity == null || TextUtils.isEmpty(entity.getName()) ? null : entity.getName();
    }

    /**
     * Reads the URL of the author entity; null when the author is absent.
     */
    private String mapAuthorImageUrl(ArticleDetailEntity entity) {
        return entity.getAuthor() == null ? null : entity.getAuthor().getUrl();
    }

    /**
     * Empty notes become null in the same way as the author name.
     */
    private String mapLogoNote(CopyrightEntity copyright) {
        return copyright == null || TextUtils.isEmpty(copyright.getNote()) ? null : copyright.getNote();
    }

    @Nullable
    private String mapLogoUrl(@Nullable CopyrightEntity entity) {
        return entity == null || entity.getImage() == null ? null : entity.getImage().getUrl();
    }

    @Nullable
    private String mapImageAuthor(@Nullable ImageEntity entity) {
        return entity == null ? null : entity.getAuthor();
    }

    private String getArticleUrl(String canonicalUrl) {
        if (canonicalUrl == null || "null".equals(canonicalUrl))
            return null;
        else
            return HTTPS_PREFIX + canonicalUrl;
    }
}

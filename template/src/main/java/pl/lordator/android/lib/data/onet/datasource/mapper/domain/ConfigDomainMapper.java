/*
 * Builds a domain Config from a ConfigEntity by delegating its nested parts. Categories and
 * special news lists go through the injected category mapper, and promoted and settings links go
 * through one shared links mapper. The promoted-links title and geo code are copied unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

public class ConfigDomainMapper implements InOutMapper<ConfigEntity, Config> {

    @NonNull
    private CategoryDomainMapper categoryDomainMapper;

    @NonNull
    public LinksDomainMapper linksDomainMapper;

    @Inject
    public ConfigDomainMapper(@NonNull CategoryDomainMapper categoryDomainMapper, @NonNull LinksDomainMapper linksDomainMapper) {
        this.categoryDomainMapper = categoryDomainMapper;
        this.linksDomainMapper = linksDomainMapper;
        Preconditions preconditions = Preconditions.INSTANCE;
    }

    @Override
    public Config map(@NonNull ConfigEntity source) {

        // source must not be null. Each sub-list getter result is handed straight to a nested
        // mapper, so a missing sub-list ends up as whatever that mapper returns for it. The same
        // links mapper instance serves both link lists.
        return Config.builder()
                .categories(categoryDomainMapper.map(source.getCategories()))
                .promotedLinks(linksDomainMapper.map(source.getPromotedLinks()))
                .settingsLinks(linksDomainMapper.map(source.getSettingsLinks()))
                .promotedLinksTitle(source.getPromotedLinksTitle())
                .specialNewsLists(categoryDomainMapper.map(source.getSpecialNewsLists()))
                .geoCode(source.getGeoCode())
                .build();
    }
}

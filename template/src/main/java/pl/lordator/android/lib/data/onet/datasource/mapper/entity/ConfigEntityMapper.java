/*
 * Builds a ConfigEntity from a ConfigResult response by handing each part to one of two injected
 * mappers. The category mapper converts both the regular and the special news lists. The
 * promoted-link mapper converts both the promoted-link children and the settings. The promoted
 * links' title and the geo code are copied unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper;
import pl.lordator.lib.api.onet.response.ConfigResult;

public class ConfigEntityMapper implements InOutMapper<ConfigResult, ConfigEntity> {

    @NonNull
    private CategoryEntityMapper categoryEntityMapper;
    @NonNull
    private PromotedLinkEntityMapper promotedLinkEntityMapper;

    @Inject
    public ConfigEntityMapper(@NonNull CategoryEntityMapper categoryEntityMapper,
                              @NonNull PromotedLinkEntityMapper promotedLinkEntityMapper) {
        this.categoryEntityMapper = categoryEntityMapper;
        this.promotedLinkEntityMapper = promotedLinkEntityMapper;
    }

    @Override
    public ConfigEntity map(@NonNull ConfigResult item) {
        item.getNewsLists();
        // Arguments follow the ConfigEntity constructor's positional order. Swapping the two
        // category lists or the two link lists would still compile but would store them in the
        // wrong fields.
        return new ConfigEntity(categoryEntityMapper.map(item.getNewsLists()),
                promotedLinkEntityMapper.map(item.getPromotedLinks().getChildren()),
                promotedLinkEntityMapper.map(item.getSettings()),
                item.getPromotedLinks().getTitle(),
                categoryEntityMapper.map(item.getSpecialNewsLists()),
                item.getGeoCode()
        );
    }
}

/*
 * Converts a config item into a PromotedLinkEntity. Only title, codename, url, icon url and type
 * are kept.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.config.Item;

/**
 * The promoted links and settings links of the app config.
 */
public class PromotedLinkEntityMapper extends ListToRealmListMapper<Item, PromotedLinkEntity> {

    @Inject
    public PromotedLinkEntityMapper() {
    }

    @NonNull
    @Override
    public PromotedLinkEntity mapItem(@NonNull Item source) {
        // The same Item type feeds CategoryEntityMapper, but this mapper keeps only the link
        // fields. Any query, children or colours on the item are dropped.
        PromotedLinkEntity entity = new PromotedLinkEntity();
        entity.setTitle(source.getTitle());
        entity.setCodename(source.getCodename());
        entity.setUrl(source.getUrl());
        entity.setIconUrl(source.getIconUrl());
        entity.setType(source.getType());
        return entity;
    }
}

/*
 * Converts stored promoted-link records into domain PromotedLink values. It copies the title, code
 * name, URL and icon URL, and turns the type string into an int. The class holds no state.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;

public class LinksDomainMapper extends RealmListToListMapper<PromotedLinkEntity, PromotedLink>{

    @Inject
    public LinksDomainMapper() {
    }

    @PromotedLink.PromotedLinkType
    private static int mapPromotedLinkType(@Nullable String type) {
        // Only "link" is recognised and gives 1. Null becomes "null" through String.valueOf and,
        // like any other string, gives -1.
        switch (String.valueOf(type)) {
            case "link":
                return 1;
            default:
                return -1;
        }
    }

    @NonNull
    @Override
    public PromotedLink mapItem(@NonNull PromotedLinkEntity entity) {
        return PromotedLink.builder()
                .title(entity.getTitle())
                .codeName(entity.getCodename())
                .url(entity.getUrl())
                .iconUrl(entity.getIconUrl())
                .type(mapPromotedLinkType(entity.getType()))
                .build();
    }
}

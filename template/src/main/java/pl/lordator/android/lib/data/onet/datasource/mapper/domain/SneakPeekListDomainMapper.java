/*
 * Converts a sneak-peek list entity into the domain SneakPeekList. The item collection goes to one
 * injected mapper and all three query cursors go to another, while geo code and type are copied
 * straight through. Both collaborators are set once in the constructor and reused on every map
 * call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

public class SneakPeekListDomainMapper implements InOutMapper<SneakPeekListEntity, SneakPeekList> {

    @NonNull
    private  SneakPeekDomainMapper sneakPeekDomainMapper;
    private NextQueryDomainMapper nextQueryDomainMapper;

    @Inject
    public SneakPeekListDomainMapper(@NonNull SneakPeekDomainMapper sneakPeekDomainMapper,
                                     @NonNull NextQueryDomainMapper nextQueryDomainMapper) {
        this.sneakPeekDomainMapper = sneakPeekDomainMapper;
        this.nextQueryDomainMapper = nextQueryDomainMapper;

        Preconditions preconditions = Preconditions.INSTANCE;
    }

    @Override
    public SneakPeekList map(@NonNull SneakPeekListEntity entity) {

        // One query mapper handles the current, next and previous queries, so any change to its
        // output affects all three cursors alike.
        return SneakPeekList.builder()
                .sneakPeek(sneakPeekDomainMapper.map(entity.getSneakPeekEntities()))
                .currentQuery(nextQueryDomainMapper.map(entity.getCurrentQueryEntity()))
                .nextQuery(nextQueryDomainMapper.map(entity.getNextQueryEntity()))
                .prevQuery(nextQueryDomainMapper.map(entity.getPrevQueryEntity()))
                .geoCode(entity.getGeoCode())
                .type(entity.getType())
                .build();
    }
}

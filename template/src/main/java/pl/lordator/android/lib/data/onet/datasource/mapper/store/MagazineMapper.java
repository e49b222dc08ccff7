/*
 * Joins the magazine entity mapper and domain mapper, so MagazineResult goes to MagazineEntity and
 * then to Magazine. The class adds no logic of its own.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.lib.api.onet.response.MagazineResult;

/**
 * Maps MagazineResult from the API to its Realm entity and on to the domain.
 */
public class MagazineMapper extends ItemMapper<MagazineResult, MagazineEntity, Magazine> {

    @Inject
    public MagazineMapper(@NonNull MagazineEntityMapper entityMapper, @NonNull MagazineDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}

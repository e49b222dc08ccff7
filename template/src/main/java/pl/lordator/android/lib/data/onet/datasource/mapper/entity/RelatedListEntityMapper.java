/*
 * Wraps a list of SuggestedResult responses into a single RelatedListEntity. Conversion of the
 * items is delegated to the injected related mapper, and its result becomes the entity's related
 * list.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.SuggestedResult;

public class RelatedListEntityMapper implements InOutMapper<List<SuggestedResult>, RelatedListEntity> {

  @NonNull
  private final RelatedEntityMapper relatedEntityMapper;

  @Inject
  public RelatedListEntityMapper(@NonNull RelatedEntityMapper flashEntityMapper) {
    this.relatedEntityMapper = flashEntityMapper;
  }

  @Override
  public RelatedListEntity map(List<SuggestedResult> response) {
    RelatedListEntity entity = new RelatedListEntity();
    // The whole response list goes to the related mapper in one call, and this class adds no
    // filtering or null check of its own.
    entity.setRelatedEntityList(relatedEntityMapper.map(response));
    return entity;
  }


}

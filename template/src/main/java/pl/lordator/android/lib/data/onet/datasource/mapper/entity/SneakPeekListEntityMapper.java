/*
 * Turns a ListResult into a SneakPeekListEntity. The document list goes through the per-document
 * sneak peek mapper, the next query goes through its own mapper, and the geo code and type are
 * copied straight across.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.lib.api.onet.response.ListResult;

public class SneakPeekListEntityMapper implements
    InOutMapper<ListResult, SneakPeekListEntity> {

  private SneakPeekEntityMapper sneakPeekEntityMapper;

  private NextQueryEntityMapper nextQueryEntityMapper;

  @Inject
  public SneakPeekListEntityMapper(
      @NonNull SneakPeekEntityMapper sneakPeekEntityMapper,
      @NonNull NextQueryEntityMapper nextQueryEntityMapper) {
    this.sneakPeekEntityMapper = sneakPeekEntityMapper;
    this.nextQueryEntityMapper = nextQueryEntityMapper;
  }

  @Override
  public SneakPeekListEntity map(@NonNull ListResult request) {
    request.getResponse();
    Preconditions preconditions = Preconditions.INSTANCE;
    // request.getResponse() must be non-null, or this line throws. Its whole docs list is handed
    // to the sneak peek mapper, and the result becomes the entity's constructor argument.
    SneakPeekListEntity response = new SneakPeekListEntity(sneakPeekEntityMapper.map(request.getResponse()
        .getDocs()));
    // The next query is passed as it is, so handling of a null next query is left to
    // NextQueryEntityMapper.
    response.setNextQueryEntity(nextQueryEntityMapper.map(request.getNextQuery()));
    response.setGeoCode(request.getGeoCode());
    response.setType(request.getType());
    return response;
  }
}

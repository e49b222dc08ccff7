/*
 * Maps each Uuid tag response to a TagEntity by overriding mapItem of ListToRealmListMapper,
 * copying six fields one to one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TagEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class TagsEntityMapper extends ListToRealmListMapper<Uuid, TagEntity> {

  /**
   * This empty injectable constructor is what lets the tag mapper be built with no dependencies.
   */
  @Inject
  public TagsEntityMapper() {
  }


  @NonNull
  @Override
  public TagEntity mapItem(@NonNull Uuid source) {
    // No field is transformed or defaulted, so null values in the source carry straight into the
    // entity.
    TagEntity tagEntity = new TagEntity();
    tagEntity.setName(source.getName());
    tagEntity.setDisplayName(source.getDisplayName());
    tagEntity.setUuid(source.getUuid());
    tagEntity.setIdref(source.getIdref());
    tagEntity.setLink(source.getLink());
    tagEntity.setNote(source.getNote());
    return tagEntity;
  }
}

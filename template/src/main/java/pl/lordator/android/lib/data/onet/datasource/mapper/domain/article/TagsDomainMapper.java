/*
 * Converts one TagEntity into a domain Tag by copying its display name, idref, link, name, uuid
 * and note through Tag's builder, serving as the per-item hook of RealmListToListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TagEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Tag;

public class TagsDomainMapper extends RealmListToListMapper<TagEntity, Tag> {

  @Inject
  public TagsDomainMapper() {
  }

  @Nullable
  @Override
  public Tag mapItem(@Nullable final TagEntity tag) {
    // A null entity yields a null Tag instead of an exception.
    if (tag == null) {
      return null;
    }

    return Tag.builder()
        .displayName(tag.getDisplayName())
        .idref(tag.getIdref())
        .link(tag.getLink())
        .name(tag.getName())
        .uuid(tag.getUuid())
        .note(tag.getNote())
        .build();
  }
}

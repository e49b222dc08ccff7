/*
 * Converts each list Document into a Realm-backed SneakPeekEntity, one item at a time, by
 * overriding mapItem of ListToRealmListMapper. Each helper method resolves one field. Most prefer
 * data under ExtraData, fall back to top-level Document fields, and return null rather than an
 * empty RealmList when nothing is found. String lists go through the injected ListEntityMapper,
 * while authors, content sources and the content image use their own mappers. The id is assembled
 * last, from the uuid, the service uuid and the url already resolved.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.CustomLegacyTypeToKindTransform;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.ArticleHeaderMapper;
import pl.lordator.android.lib.data.onet.util.AndroidVersionUtil;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.list.AuthorsDetails;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;
import pl.lordator.lib.api.onet.response.list.Document;
import pl.lordator.lib.api.onet.response.list.ExtraData;

public class SneakPeekEntityMapper extends ListToRealmListMapper<Document, SneakPeekEntity> {

  @NonNull
  private final ContentImageEntityMapper contentImageEntityMapper;

  @NonNull
  private final ListEntityMapper listEntityMapper;

  @NonNull
  private final AuthorsDetailsEntityMapper authorsDetailsEntityMapper;

  @NonNull
  private final ContentSourcesEntityMapper contentSourcesEntityMapper;

  @NonNull
  private final TagsEntityMapper tagsEntityMapper;

  @Inject
  public SneakPeekEntityMapper(@NonNull ContentImageEntityMapper contentImageEntityMapper,
      @NonNull ListEntityMapper listEntityMapper,
      @NonNull AuthorsDetailsEntityMapper authorsDetailsEntityMapper,
      @NonNull ContentSourcesEntityMapper contentSourcesEntityMapper,
      @NonNull TagsEntityMapper tagsEntityMapper) {
    this.contentImageEntityMapper = contentImageEntityMapper;
    this.listEntityMapper = listEntityMapper;
    this.authorsDetailsEntityMapper = authorsDetailsEntityMapper;
    this.contentSourcesEntityMapper = contentSourcesEntityMapper;
    this.tagsEntityMapper = tagsEntityMapper;
  }

  @NonNull
  @Override
  public SneakPeekEntity mapItem(@NonNull Document source) {
    final SneakPeekEntity sneekPeekEntity = new SneakPeekEntity();
    // The kind comes from the material kind code in ExtraData when that code is non-empty;
    // otherwise the translated legacy document type is used. For example, a document with no
    // ExtraData gets an empty kind from getKind, so the translated type is stored.
    final String mapKindValue = getKind(source.getExtraData());
    // A new transform is built for every document, and the legacy value is computed even when the
    // ExtraData kind wins.
    final String legacyTypeValue = new CustomLegacyTypeToKindTransform().typeToKind(source.getType());
    sneekPeekEntity.setKind(TextUtils.isEmpty(mapKindValue) ? legacyTypeValue : mapKindValue);
    sneekPeekEntity.setTitle(source.getTitle());
    sneekPeekEntity.setSubTitle(source.getSubtitle());
    sneekPeekEntity.setImageUrl(getImage(source));
    sneekPeekEntity.setUuid(source.getUuid());
    sneekPeekEntity.setPrepend(source.getPrepend());
    sneekPeekEntity.setVideoPlayerId(source.getVideoPlayerId());
    sneekPeekEntity.setAudioStreamUrl(getAudioStreamUrl(source));
    sneekPeekEntity.setContentImage(getImageEntity(source));
    sneekPeekEntity.setDatePublished(source.getDatePublished());
    sneekPeekEntity.setDateCreated(source.getDateCreated());
    sneekPeekEntity.setDateLastModified(source.getDateLastModified());
    sneekPeekEntity.setAuthors(getAuthors(source));
    sneekPeekEntity.setTags(getTags(source.getExtraData()));
    sneekPeekEntity.setCategories(getCategories(source.getCategories()));
    // Taxonomies reuse the category helper, so an empty list of either becomes null in the same
    // way.
    sneekPeekEntity.setTaxonomies(getCategories(source.getTaxonomies()));
    sneekPeekEntity.setContentSources(getContentSources(source));
    sneekPeekEntity.setPopularity(getPopularity(source.getPopularity()));
    sneekPeekEntity.setServiceUuid(source.getServiceUuid());
    // The mobile URL wins when it is non-empty; a null or empty mobile URL falls back to the
    // regular URL. The share URL on the next line always keeps the regular one.
    sneekPeekEntity.setUrl(TextUtils.isEmpty(source.getMobileUrl()) ? source.getUrl() : source.getMobileUrl());
    sneekPeekEntity.setShareUrl(source.getUrl());
    sneekPeekEntity.setFlags(getFlags(source.getFlags()));
    // This must run after setUrl, because it reads the resolved url back from the entity. With
    // uuid u1, service uuid s1 and url m1, the id is "uuid:u1;serviceUuid:s1;url:m1". Any null
    // part is concatenated as the text null.
    sneekPeekEntity.setId("uuid:" + source.getUuid() + ";serviceUuid:" + source.getServiceUuid() + ";url:" + sneekPeekEntity.getUrl());
    return sneekPeekEntity;
  }

  /**
   * Returns null on devices below KitKat, so older platforms never get an audio stream URL,
   * whatever the document holds.
   */
  private String getAudioStreamUrl(@NonNull Document source) {
    if (AndroidVersionUtil.isBelowApiLevel(Build.VERSION_CODES.KITKAT)) {
      return null;
    }
    return source.getAudioStreamUrl();
  }

  /**
   * Prefers an image URL pulled from ExtraData through the two ArticleHeaderMapper extractors. If
   * ExtraData is null or either extractor yields null, the Optional is empty and the top-level
   * document image is used instead.
   */
  @Nullable
  private String getImage(@NonNull Document source) {
    return Optional.ofNullable(source.getExtraData())
        .map(ArticleHeaderMapper.extraDataImageExtractor)
        .map(ArticleHeaderMapper.imageUrlExtractor).orElse(source.getImage());
  }

  /**
   * Only the first content source detail is turned into an image. A null or empty list gives null.
   */
  @Nullable
  private ImageEntity getImageEntity(@NonNull Document source) {
    if (source.getContentSourcesDetails() != null && !source.getContentSourcesDetails().isEmpty()) {
      return contentImageEntityMapper.map(source.getContentSourcesDetails().get(0));
    }
    return null;
  }

  /**
   * The combined author names in ExtraData take precedence. The detailed author records are used
   * only when that list is null or empty, and null is returned when both are missing.
   */
  @Nullable
  private RealmList<String> getAuthors(@NonNull Document document) {
    if (document.getExtraData() != null) {
      List<String> allAuthors = document.getExtraData().getAllAuthors();
      if (allAuthors != null && !allAuthors.isEmpty()) {
        return listEntityMapper.map(allAuthors);
      }
    }
    List<AuthorsDetails> authorsDetails = document.getAuthorsDetails();
    if (authorsDetails != null && !authorsDetails.isEmpty()) {
      return authorsDetailsEntityMapper.map(authorsDetails);
    }
    return null;
  }

  /**
   * Keeps only the name of each tag, in list order. Returns null when ExtraData is null or its tag
   * list is null or empty.
   */
  @Nullable
  private RealmList<String> getTags(@Nullable ExtraData extraData) {
    if (extraData != null) {
      if (extraData.getTagsList() != null && !extraData.getTagsList().isEmpty()) {
        List<Uuid> tagsList = extraData.getTagsList();
        ArrayList<String> tagsString = new ArrayList<>();
        for (Uuid tag : tagsList) {
          tagsString.add(tag.getName());
        }
        return listEntityMapper.map(tagsString);
      }
    }
    return null;
  }

  @Nullable
  private RealmList<String> getCategories(@Nullable List<String> categories) {
    if (categories != null && !categories.isEmpty()) {
      return listEntityMapper.map(categories);
    }
    return null;
  }

  /**
   * Mirrors getAuthors: the content source names from ExtraData come first, then the detailed
   * records through their own mapper, and null is returned when both are absent.
   */
  @Nullable
  private RealmList<String> getContentSources(@NonNull Document document) {
    if (document.getExtraData() != null) {
      List<String> allContentSources = document.getExtraData().getAllContentSources();
      if (allContentSources != null && !allContentSources.isEmpty()) {
        return listEntityMapper.map(allContentSources);
      }
    }
    List<ContentSourcesDetails> contentSourcesDetails = document.getContentSourcesDetails();
    if (contentSourcesDetails != null && !contentSourcesDetails.isEmpty()) {
      return contentSourcesEntityMapper.map(contentSourcesDetails);
    }
    return null;
  }

  /**
   * A missing popularity becomes 0 instead of throwing a NullPointerException on unboxing.
   */
  private int getPopularity(Integer popularity) {
    return popularity == null ? 0 : popularity;
  }

  /**
   * Returns an empty string when ExtraData or its material kind is missing, which mapItem reads as
   * the signal to use the legacy type. A null code from getCode is treated the same way there by
   * TextUtils.isEmpty.
   */
  @Nonnull
  private String getKind(@Nullable ExtraData extraData) {
    String kind = "";
    if (extraData != null && extraData.getMaterialKind() != null) {
      kind = extraData.getMaterialKind().getCode();
    }
    return kind;
  }

  /**
   * A null or empty flag list becomes null, not an empty RealmList.
   */
  @Nullable
  private RealmList<String> getFlags(@Nullable List<String> flags) {
    if (flags != null && !flags.isEmpty()) {
      return listEntityMapper.map(flags);
    }
    return null;
  }
}

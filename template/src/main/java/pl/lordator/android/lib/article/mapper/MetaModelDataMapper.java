/*
 * Turns an article's Meta into a MetaModel for presentation, applying ArticleConfiguration rules
 * that hide the image author or content sources and drop names matching the logo app name or a
 * filter list. map returns null when the article has no meta. Otherwise each builder field comes
 * from a small helper, dates are combined by ArticleDateMapper, and the logo URL is resized
 * through ImageUrlProvider.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class MetaModelDataMapper {

  @NonNull
  private final ArticleConfiguration articleConfiguration;
  @NonNull
  private final ArticleDateMapper dateMapper;
  @NonNull
  private final ImageUrlProvider imageUrlProvider;

  @Inject
  public MetaModelDataMapper(@NonNull ArticleConfiguration articleConfiguration,
      @NonNull ArticleDateMapper dateMapper,
      @NonNull ImageUrlProvider imageUrlProvider) {
    this.articleConfiguration = articleConfiguration;
    this.dateMapper = dateMapper;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Nullable
  public MetaModel map(@NonNull Article article) {
    if (article.getMeta() != null) {
      Meta meta = article.getMeta();
      return MetaModel.builder()
          .authors(mapAuthors(meta))
          .imageAuthor(mapImageAuthor(meta))
          .contentSources(mapContentSources(meta))
          .logoUrl(mapLogo(meta))
          .commentsCount(mapCommentsCount(meta))
          .date(dateMapper.map(meta.getDateCreated(), meta.getDateLastModified()))
          .popularity(mapPopularity(meta))
          .tags(meta.getTags())
          .categoryId(meta.getCategoryId())
          .categoryName(meta.getCategoryName())
          .articleAuthorImageOcdn(mapArticleAuthorImageOcdn(meta))
          .flags(meta.getFlags())
          .build();
    }
    return null;
  }

  private String mapArticleAuthorImageOcdn(@NonNull Meta meta) {
    return meta.getArticleAuthorImageOcdn();
  }

  /**
   * A non-empty authors list always wins, even if filtering in getAuthors leaves nothing. The
   * single author field is only a fallback, and it is dropped when it equals the logo app name
   * ignoring case.
   */
  @Nullable
  private String mapAuthors(@NonNull Meta meta) {
    if (meta.getAuthors() != null && !meta.getAuthors().isEmpty()) {
      return getAuthors(meta.getAuthors());
    } else if (meta.getAuthor() != null && !meta.getAuthor()
        .equalsIgnoreCase(articleConfiguration.getLogoAppName())) {
      return meta.getAuthor();
    }
    return null;
  }

  /**
   * Hidden image authors yield an empty string, not null.
   */
  private String mapImageAuthor(@NonNull Meta meta) {
    return articleConfiguration.isImageAuthorVisible() ? meta.getImageAuthor() : "";
  }

  @Nullable
  private String mapContentSources(@NonNull Meta meta) {
    if (articleConfiguration.isContentSourcesVisible() && meta.getContentSources() != null
        && !meta.getContentSources().isEmpty()) {
      return getAuthors(meta.getContentSources());
    }
    return null;
  }

  @Nullable
  private String mapLogo(@NonNull Meta meta) {
    // Resizes with size argument 3 only when both the logo URL and the logo note are non-empty and
    // the note does not equal the logo app name, ignoring case.
    if (!TextUtils.isEmpty(meta.getLogoUrl()) && canShowLogo(meta.getLogoNote())) {
      return imageUrlProvider.resize(meta.getLogoUrl(), 3);
    }
    return null;
  }

  /**
   * A missing stats object yields zero comments; mapPopularity treats popularity the same way.
   */
  private int mapCommentsCount(Meta meta) {
    return meta != null && meta.getStats() != null ? meta.getStats().getForumComments() : 0;
  }

  private int mapPopularity(@NonNull Meta meta) {
    return meta.getStats() != null ? meta.getStats().getPopularity() : 0;
  }

  /**
   * Drops empty entries before trimming. It then removes names on the configured filter list
   * (exact, case-sensitive match) and names equal to the logo app name (ignoring case), and joins
   * the rest with ", ". For example, ["  alpha ", "", "beta"] with "beta" filtered gives "alpha".
   */
  private String getAuthors(@NonNull List<String> authors) {
    return Stream.of(authors)
        .filter(MetaModelDataMapper::isNonEmpty)
        .map(String::trim)
        .filter(this::isAuthorNotFiltered)
        .filter(this::isNotLogoAppAuthor)
        .collect(Collectors.joining(", "));
  }

  private boolean isAuthorNotFiltered(String author) {
    // Stream.ofNullable treats a null filter list as empty, so then no author is filtered out.
    return !Stream.ofNullable(articleConfiguration.getFilterAuthors()).anyMatch(author::equals);
  }

  private boolean isNotLogoAppAuthor(String author) {
    return !author.equalsIgnoreCase(articleConfiguration.getLogoAppName());
  }

  private static boolean isNonEmpty(String text) {
    return !TextUtils.isEmpty(text);
  }

  private boolean canShowLogo(@Nullable String logoNote) {
    return !TextUtils.isEmpty(logoNote) && !logoNote
        .equalsIgnoreCase(articleConfiguration.getLogoAppName());
  }
}

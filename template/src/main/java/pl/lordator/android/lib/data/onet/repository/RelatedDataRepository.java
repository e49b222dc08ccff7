/*
 * Fetches related articles for an article URL. UuidExtractor splits the URL into an article UUID
 * and a service UUID, and these go with an optional taxonomy to OnetDataStoreFactory.related. The
 * single-argument overload calls the two-argument one with a null taxonomy, so both share one
 * path.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;

import rx.Observable;

/**
 * Related articles repository for the data layer.
 */
public class RelatedDataRepository implements RelatedRepository {
  @NonNull private final OnetDataStoreFactory onetDataStoreFactory;

  /**
   * Constructs a {@link RelatedDataRepository}.
   *
   * @param onetDataStoreFactory A factory to construct different data source implementations.
   */
  @Inject public RelatedDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
    this.onetDataStoreFactory = onetDataStoreFactory;
  }

  @NonNull @Override public Observable<RelatedList> related(@NonNull String articleUrl) {
    return related(articleUrl, null);
  }

  @NonNull @Override
  public Observable<RelatedList> related(@NonNull String articleUrl, @Nullable String taxonomy) {

    // A new extractor is built on each call from the raw URL; what it yields for a URL it cannot
    // parse is decided inside UuidExtractor.
    UuidExtractor uuidExtractor = new UuidExtractor(articleUrl);

    return onetDataStoreFactory.related(uuidExtractor.getArticleUuid(),
        uuidExtractor.getServiceUuid(), taxonomy);
  }
}

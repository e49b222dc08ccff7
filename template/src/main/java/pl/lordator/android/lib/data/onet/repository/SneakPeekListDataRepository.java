/*
 * Retrieves SneakPeekList results for a NextQuery in three ways: search, listing by taxonomy and
 * plain listing. Each is forwarded unchanged to the matching method of the injected
 * OnetDataStoreFactory. No query is built or altered here; the NextQuery a caller passes reaches
 * the factory as is.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

import rx.Observable;

/**
 * {@link SneakPeekRepository} for retrieving {@link SneakPeekList} data from the data layer.
 */
public class SneakPeekListDataRepository implements SneakPeekRepository {

  private final OnetDataStoreFactory onetDataStoreFactory;

  /**
   * Constructs a {@link SneakPeekRepository}.
   *
   * @param dataStoreFactory A factory to construct different data source implementations.
   */
  @Inject public SneakPeekListDataRepository(@NonNull OnetDataStoreFactory dataStoreFactory) {
    this.onetDataStoreFactory = dataStoreFactory;
  }

  @Override
  @NonNull public Observable<SneakPeekList> search(@NonNull NextQuery nextQuery) {
    return onetDataStoreFactory.search(nextQuery);
  }

  /**
   * Routes to listByTaxonomy rather than list, so taxonomy queries and plain listings take
   * separate factory paths.
   */
  @NonNull @Override public Observable<SneakPeekList> sneakPeakListByTaxonomy(@NonNull NextQuery nextQuery) {
    return onetDataStoreFactory.listByTaxonomy(nextQuery);
  }

  @Override @NonNull public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery) {
    return onetDataStoreFactory.list(nextQuery);
  }

  /**
   * The boolean is passed straight through, while the one-argument overload calls the factory's
   * list without it.
   */
  @Override
  @NonNull
  public Observable<SneakPeekList> sneakPeekList(
      @NonNull NextQuery nextQuery, boolean doNotUseCachedResult) {
    return onetDataStoreFactory.list(nextQuery, doNotUseCachedResult);
  }
}

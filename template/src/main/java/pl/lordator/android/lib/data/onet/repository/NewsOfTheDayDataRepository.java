/*
 * Exposes news-of-the-day operations to the domain layer by forwarding every call unchanged to the
 * injected OnetDataStoreFactory, which returns the Observables that callers subscribe to. The
 * repository keeps no state beyond that factory reference, so caching, read-state storage and
 * threading are all decided on the factory's side.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * News of the day repository for the data layer.
 */
public class NewsOfTheDayDataRepository implements NewsOfTheDayRepository {

  /**
   * Single collaborator, set once in the constructor; all four methods delegate to it.
   */
  private final OnetDataStoreFactory onetDataStoreFactory;

  /**
   * Constructs a {@link NewsOfTheDayDataRepository}.
   *
   * @param dataStoreFactory A factory to construct different data source implementations.
   */
  @Inject
  public NewsOfTheDayDataRepository(OnetDataStoreFactory dataStoreFactory) {
    this.onetDataStoreFactory = dataStoreFactory;
  }

  @Override public Observable<Boolean> hasListenedTo(NewsOfTheDay newsOfTheDay) {
    return onetDataStoreFactory.hasListenedTo(newsOfTheDay);
  }

  @NonNull @Override public Observable<NewsOfTheDay> newsOfTheDay() {
    return onetDataStoreFactory.newsOfTheDay();
  }

  /**
   * The flag goes straight to the factory, while the overload above calls the factory with no flag
   * at all.
   */
  @NonNull @Override public Observable<NewsOfTheDay> newsOfTheDay(boolean doNotUseCachedResult) {
    return onetDataStoreFactory.newsOfTheDay(doNotUseCachedResult);
  }

  @Override public Observable<Unit> setHasListenedTo(NewsOfTheDay newsOfTheDay, boolean hasListenedTo) {
    return onetDataStoreFactory.setHasListenedTo(newsOfTheDay, hasListenedTo);
  }
}

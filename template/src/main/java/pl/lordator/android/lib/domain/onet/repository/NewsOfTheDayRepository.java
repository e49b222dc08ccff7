package pl.lordator.android.lib.domain.onet.repository;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * The audio news of the day and whether the user has listened to it.
 */
public interface NewsOfTheDayRepository {

    Observable<Boolean> hasListenedTo(NewsOfTheDay newsOfTheDay);

    Observable<NewsOfTheDay> newsOfTheDay();

    Observable<NewsOfTheDay> newsOfTheDay(boolean doNotUseCachedResult);

    Observable<Unit> setHasListenedTo(NewsOfTheDay newsOfTheDay, boolean hasListenedTo);
}

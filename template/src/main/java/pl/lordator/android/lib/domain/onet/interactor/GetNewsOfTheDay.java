/*
 * Use case that loads the news of the day and marks whether the user has already listened to it.
 * The optional params[0] boolean forces a refresh. Each day that is loaded is passed through
 * listenedDay before it reaches the subscriber.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Subscriber;

import rx.Observable;

public class GetNewsOfTheDay extends TypedUseCase<NewsOfTheDay> {

	@NonNull
	private final NewsOfTheDayRepository newsOfTheDayRepository;

	@Inject
	public GetNewsOfTheDay(@NonNull NewsOfTheDayRepository newsOfTheDayRepository,
			@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.newsOfTheDayRepository = newsOfTheDayRepository;
	}

    /**
     * hasListenedTo's value is written onto the same day object, which is then re-emitted, so the
     * day is emitted once for each value hasListenedTo emits.
     */
    private Observable<NewsOfTheDay> listenedDay(NewsOfTheDay day) {
        return newsOfTheDayRepository.hasListenedTo(day)
                .doOnNext(day::setUserHasListened)
                .map(v -> day);
    }

	@NonNull
	@Override
	public Observable<NewsOfTheDay> buildUseCaseObservable(Object... params) {
		// With no parameters, cached data may be used because the refresh flag stays false.
		boolean forceRefresh = false;
		if (params.length > 0) {
			forceRefresh = (boolean) params[0];
		}

		return newsOfTheDayRepository.newsOfTheDay(forceRefresh)
                .flatMap(this::listenedDay);
	}

	@Override
	public void executeTyped(@NonNull Subscriber<NewsOfTheDay> callback, Object... params) {
		super.executeTyped(callback, params);
	}
}

/*
 * Marks the current news of the day as listened to. It reads the news of the day from the
 * repository and, for each item emitted, asks the repository to set its listened flag to true. The
 * result is typed as a Unit stream through TypedUseCase.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;

public class MarkNewsOfTheDayListened extends TypedUseCase<Unit> {

    @NonNull
    private final NewsOfTheDayRepository newsOfTheDayRepository;

    @Inject
    public MarkNewsOfTheDayListened(@NonNull NewsOfTheDayRepository newsOfTheDayRepository, @NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.newsOfTheDayRepository = newsOfTheDayRepository;
    }

    @NonNull
    @Override
    public Observable<Unit> buildUseCaseObservable(Object... parameters) {
        // If the repository emits nothing, flatMap emits nothing and completes, so no item is
        // marked; if it emits several items, each one is marked.
        return newsOfTheDayRepository.newsOfTheDay().flatMap(t -> markDayListened(t));
    }

    private Observable markDayListened(NewsOfTheDay day) {
        return newsOfTheDayRepository.setHasListenedTo(day, true);
    }

}

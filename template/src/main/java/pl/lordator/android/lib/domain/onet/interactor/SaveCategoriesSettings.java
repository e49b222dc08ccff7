/*
 * Saves the user's category order and hidden-category choices through the categories settings
 * repository as one use case. buildUseCaseObservable wraps buildSaveObservable in
 * Observable.defer, so the repository calls run only when a subscriber subscribes, not when the
 * observable is built. Each non-null list argument becomes one repository save, and the two
 * results are zipped into a single Unit.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Subscriber;

import rx.Observable;

public class SaveCategoriesSettings extends TypedUseCase<Unit> {

    @NonNull
    private final CategoriesSettingsRepository categoriesSettingsRepository;

    @Inject
    public SaveCategoriesSettings(@NonNull CategoriesSettingsRepository categoriesSettingsRepository, @NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.categoriesSettingsRepository = categoriesSettingsRepository;
    }

    @NonNull
    @Override
    public Observable<Unit> buildUseCaseObservable(Object... params) {
        // Deferring also means a params array shorter than two, or one holding a non-List entry,
        // fails only at subscription, when the indexing and casts run.
        return Observable.defer(() -> buildSaveObservable(this, params));
    }

    @Override
    public void executeTyped(@NonNull Subscriber<Unit> subscriber, Object... params) {
        super.executeTyped(subscriber, params);
    }

    /**
     * Both inputs are dropped because zip needs a combiner and only the fact that both saves
     * emitted matters.
     */
    private static Unit ignoreUnits(Unit unit1, Unit unit2) {
        return Unit.UNIT;
    }

    // params[0] holds the ordered categories, params[1] the hidden ones; a null entry is left unsaved
    private static Observable<Unit> buildSaveObservable(SaveCategoriesSettings settings, Object[] params) {
        // These placeholders emit Unit.UNIT at once, so zip still emits when one list is null and
        // its save is skipped.
        Observable<Unit> orderObservable = Observable.just(Unit.UNIT);
        Observable<Unit> hiddenObservable = Observable.just(Unit.UNIT);

        if (params[0] != null) {
            orderObservable = settings.categoriesSettingsRepository.setOrderedCategories((List) params[0]);
        }

        if (params[1] != null) {
            hiddenObservable = settings.categoriesSettingsRepository.setHiddenCategories((List) params[1]);
        }

        // zip pairs one item from each side, so the Unit arrives only after both saves emit; if a
        // repository observable completes without emitting, no Unit is delivered.
        return Observable.zip(
                orderObservable,
                hiddenObservable,
                SaveCategoriesSettings::ignoreUnits
        );
    }
}

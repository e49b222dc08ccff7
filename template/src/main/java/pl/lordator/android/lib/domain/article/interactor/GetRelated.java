package pl.lordator.android.lib.domain.article.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving articles related to a specific article. This use case is called
 * to get an {@link Observable} which will emit the related articles.
 */
public class GetRelated extends UseCase {

    @NonNull
    private final RelatedRepository relatedRepository;

    /**
     * Create interactor to retrieve related articles.
     *
     * @param threadExecutor     used to execute this use case in a background thread.
     * @param postExecutionThread used to return observables in main (UI) thread.
     */
    @Inject
    public GetRelated(@NonNull RelatedRepository relatedRepository,
                      @NonNull ThreadExecutor threadExecutor,
                      @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.relatedRepository = relatedRepository;
    }

    /**
     * Null stays null. Any other non-String value throws ClassCastException.
     */
    @Nullable
    private String parseArgument(Object argument) {
        if (argument == null) {
            return null;
        }
        return (String) argument;
    }

    @Override
    public
    @NonNull
    Observable buildUseCaseObservable(@Size(1) Object... args) {
        final String articleUrl = parseArgument(args[0]);

        // Exactly two arguments pass the second on as the taxonomy, which may be null. One
        // argument, or three or more, uses the overload without a taxonomy, so any extra arguments
        // are ignored.
        if(args.length == 2) {
            @Nullable
            final String taxonomy = parseArgument(args[1]);
            return relatedRepository.related(articleUrl, taxonomy);
        } else {
            return relatedRepository.related(articleUrl);
        }
    }
}

package pl.lordator.android.lib.domain.article.interactor;

import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving the article id for an article URL. Invalid URLs give an empty {@link Observable}.
 */
public class GetArticleId extends UseCase {

  @NonNull private final ArticleIdRepository articleIdRepository;

  /**
   * Create interactor to retrieve an article id.
   */
  @Inject public GetArticleId(@NonNull ArticleIdRepository articleIdRepository,
                              @NonNull ThreadExecutor threadExecutor,
                             @NonNull PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.articleIdRepository = articleIdRepository;
  }

  /**
   * args[0] must be a String URL. Any other type throws ClassCastException.
   */
  @Override public @NonNull Observable buildUseCaseObservable(
      @Size(1) Object... args) {

    final String url = (String) args[0];

    // Null, empty or malformed URLs complete without emitting anything, so the repository is never
    // asked about them.
    if (!URLUtil.isValidUrl(url)) {
      return Observable.empty();
    }

    return articleIdRepository.articleId(url);
  }
}

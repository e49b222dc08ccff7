package pl.lordator.android.lib.domain.article.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.presenter.PaidArticleDefaults;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Subscriber;

import rx.Observable;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving an {@link Article}. This use case is called
 * to get an {@link Observable} which will emit an {@link Article}.
 */
public class GetArticle extends UseCase {

  @NonNull private final ArticleRepository articleRepository;

  /**
   * Create interactor to retrieve an article.
   *
   * @param threadExecutor used to execute this use case in a background thread.
   * @param postExecutionThread used to return observables in main (UI) thread.
   */
  @Inject public GetArticle(@NonNull ArticleRepository articleRepository,
      @NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.articleRepository = articleRepository;
  }

  /**
   * args[0] is the article id and must be a String. args[1], if present, must be a non-null
   * Boolean because it is unboxed. args[2], if present, must be a GetPaidArticle. An empty array
   * throws ArrayIndexOutOfBoundsException.
   */
  @Override public @NonNull Observable buildUseCaseObservable(
      @Size(min = 1, max = 3) Object... args) {
    final String agid = (String) args[0];

    // Defaults for missing optional arguments: cached results are allowed and the shared default
    // paid-article check is used.
    boolean doNotUseCachedResult = false;
    GetPaidArticle getPaidArticle = PaidArticleDefaults.defaultPaidArticle;

    if (args.length >= 2) {
      doNotUseCachedResult = (Boolean) args[1];
    }

    if (args.length >= 3) {
      getPaidArticle = (GetPaidArticle) args[2];
    }

    return articleRepository.article(agid, doNotUseCachedResult, getPaidArticle);
  }

  @Override public void execute(@NonNull Subscriber subscriber, Object... args) {
    super.execute(subscriber, args);
  }

  /**
   * Returns false for every article.
   */
  public static boolean neverPaid(@NonNull Article article) {
    return isPaid(article);
  }

  private static boolean isPaid(@NonNull Article article) {
    return false;
  }

  public interface GetPaidArticle {
    boolean isPaid(@NonNull Article article);
  }
}

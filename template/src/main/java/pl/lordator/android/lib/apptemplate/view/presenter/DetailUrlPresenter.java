/*
 * Turns a URL into a detail entry for a pager view. initialize runs the article-ID lookup on the
 * thread executor, switches to the post-execution scheduler, splits the ID into article and
 * service UUIDs and gives the view a DetailModel. When the lookup fails, the app configuration's
 * custom-tabs flag decides between redirecting the URL and showing a URL-only DetailModel. The
 * view field inherited from BasePresenter may be null, so each callback checks it first.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class DetailUrlPresenter extends BasePresenter<DetailPagerView, DetailModel> {
  private static final String TAG = DetailUrlPresenter.class.getSimpleName();

  @NonNull
  private final GetArticleId getArticleId;
  @NonNull
  private final ThreadExecutor threadExecutor;
  @NonNull
  private final PostExecutionThread postExecutionThread;
  @NonNull
  private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

  @Inject
  public DetailUrlPresenter(@NonNull final GetArticleId getArticleId,
      @NonNull final ThreadExecutor threadExecutor,
      @NonNull final PostExecutionThread postExecutionThread,
      @NonNull final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    this.getArticleId = getArticleId;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.appConfiguration = appConfiguration;
  }

  public void initialize(@NonNull final String url) {
    // Unchecked.cast treats the lookup's items as String. The subscription is not kept, so nothing
    // here can cancel it, and it runs until the lookup completes or fails.
    Unchecked.cast(String.class, getArticleId.bareObservable(url))
        .subscribeOn(Schedulers.from(threadExecutor))
        .observeOn(postExecutionThread.getScheduler())
        .doOnNext(id -> {
          L.flow(TAG);
          final UuidExtractor uuidExtractor = new UuidExtractor(id);
          if (mView != null) {
            mView.addDetail(
                DetailModel.builder()
                    .articleUuid(uuidExtractor.getArticleUuid())
                    .serviceUuid(uuidExtractor.getServiceUuid())
                    .url(url)
                    .build()
            );
          }
        })
        .onErrorReturn(throwable -> {
          L.flow(TAG).e("Article ID", throwable);
          if (mView != null) {
            if (appConfiguration.isCustomTabsEnabled()) {
              mView.redirectUrl(url);
            } else {
              mView.addDetail(DetailModel.builder().url(url).build());
            }
          }
          // Returning null turns the error into one null item. doOnNext sits upstream of
          // onErrorReturn, so that null never reaches UuidExtractor.
          return null;
        })
        .subscribe();
  }
}

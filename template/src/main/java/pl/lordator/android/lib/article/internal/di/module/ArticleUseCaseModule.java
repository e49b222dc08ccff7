/*
 * Provides the article screen's use cases and related-articles presenter, taking the executors and
 * repositories from the app's ArticleConfiguration. The two executors are bound first and then
 * injected back into each use-case provider. As a result the use cases and the presenter share the
 * same component-wide instances. Related articles are optional: a null repository yields a null
 * GetRelated, which in turn yields a null RelatedPresenter.
 */
package pl.lordator.android.lib.article.internal.di.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/** The article's use cases, built on the app's executors and repositories. */
@Module
public class ArticleUseCaseModule {

    @Provides
    @Singleton
    public ThreadExecutor providesThreadExecutor(@NonNull ArticleConfiguration articleConfiguration) {
        // Exposes the app's executor unchanged. As a @Singleton binding it is read from the
        // configuration once per component.
        return articleConfiguration.getThreadExecutor();
    }

    @Provides
    @Singleton
    public PostExecutionThread providesPostExecutionThread(@NonNull ArticleConfiguration articleConfiguration) {
        return articleConfiguration.getPostExecutionThread();
    }

    /**
     * One GetArticle per component, shared by every place that injects it.
     */
    @Provides
    @Singleton
    public GetArticle providesGetArticleUseCase(@NonNull ArticleConfiguration articleConfiguration,
                                                @NonNull ThreadExecutor threadExecutor,
                                                @NonNull PostExecutionThread postExecutionThread) {
        return new GetArticle(articleConfiguration.getArticleRepository(), threadExecutor, postExecutionThread);
    }

    /** Null when the app has no related-articles repository. */
    @Provides
    @Singleton
    @Nullable
    public GetRelated providesGetRelatedUseCase(@NonNull ArticleConfiguration articleConfiguration,
                                                @NonNull ThreadExecutor threadExecutor,
                                                @NonNull PostExecutionThread postExecutionThread) {
        // Dagger accepts a null @Provides result only for a @Nullable binding. Every place that
        // injects GetRelated must then be marked @Nullable too, as providesRelatedPresenter is.
        if (articleConfiguration.getRelatedRepository() == null) {
            return null;
        }
        return new GetRelated(articleConfiguration.getRelatedRepository(), threadExecutor, postExecutionThread);
    }

    /** Null without related articles, so the section stays empty. */
    @Provides
    @Singleton
    @Nullable
    public RelatedPresenter providesRelatedPresenter(@NonNull ArticleConfiguration articleConfiguration,
                                                     @Nullable GetRelated getRelated,
                                                     @NonNull RelatedModelDataMapper relatedModelDataMapper,
                                                     @NonNull ThreadExecutor threadExecutor,
                                                     @NonNull PostExecutionThread postExecutionThread) {
        // The presenter cannot work without GetRelated, so no related repository means no
        // presenter either. Anything injecting RelatedPresenter has to accept null.
        if (getRelated == null) {
            return null;
        }
        return new RelatedPresenter(getRelated, relatedModelDataMapper, threadExecutor, postExecutionThread,
                articleConfiguration);
    }
}

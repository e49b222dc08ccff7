/*
 * Builds ArticleProvider instances from four injected providers. get() asks each provider for one
 * value and passes the values, in constructor order, to newInstance, which calls the
 * ArticleProvider constructor. Every get() therefore returns a new ArticleProvider. create is a
 * static way to build the factory itself from the same four providers.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleProvider_Factory implements Factory<ArticleProvider> {
    private final Provider<GetArticle> getArticleProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ArticleConfiguration> articleConfigurationProvider;

    public ArticleProvider_Factory(Provider<GetArticle> getArticleProvider,
                                   Provider<ThreadExecutor> threadExecutorProvider,
                                   Provider<PostExecutionThread> postExecutionThreadProvider,
                                   Provider<ArticleConfiguration> articleConfigurationProvider) {
        this.getArticleProvider = getArticleProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    /**
     * Same as the constructor, so callers holding the providers can use either one.
     */
    public static ArticleProvider_Factory create(Provider<GetArticle> getArticleProvider,
                                                 Provider<ThreadExecutor> threadExecutorProvider,
                                                 Provider<PostExecutionThread> postExecutionThreadProvider,
                                                 Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new ArticleProvider_Factory(getArticleProvider, threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider);
    }

    /**
     * Builds an ArticleProvider straight from ready values, without the providers. get() goes
     * through it, so both paths use the same constructor call.
     */
    public static ArticleProvider newInstance(GetArticle getArticle,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              ArticleConfiguration articleConfiguration) {
        return new ArticleProvider(getArticle, threadExecutor, postExecutionThread, articleConfiguration);
    }

    /**
     * Reads all four providers afresh on each call instead of keeping their values.
     */
    @Override
    public ArticleProvider get() {
        return newInstance(getArticleProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
    }
}

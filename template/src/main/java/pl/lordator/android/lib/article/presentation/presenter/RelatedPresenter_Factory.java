/*
 * Builds RelatedPresenter instances in two steps. First, get() reads four providers plus the first
 * configuration provider and passes them to the constructor. Second, it sets the public
 * articleConfiguration field through RelatedPresenter_MembersInjector, using a value from the
 * second configuration provider. Because the field write comes last, the presenter uses the second
 * provider's configuration for all later calls. create and newInstance mirror the constructor, and
 * newInstance alone performs no field injection.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class RelatedPresenter_Factory implements Factory<RelatedPresenter> {
    private final Provider<GetRelated> getRelatedProvider;

    private final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Feeds the constructor argument.
     */
    private final Provider<ArticleConfiguration> articleConfigurationProvider;

    /**
     * Feeds the field injection that follows construction, and its value replaces the one from
     * articleConfigurationProvider.
     */
    private final Provider<ArticleConfiguration> articleConfigurationProvider2;

    public RelatedPresenter_Factory(Provider<GetRelated> getRelatedProvider, Provider<RelatedModelDataMapper> relatedModelDataMapperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ArticleConfiguration> articleConfigurationProvider, Provider<ArticleConfiguration> articleConfigurationProvider2) {
        this.getRelatedProvider = getRelatedProvider;
        this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.articleConfigurationProvider = articleConfigurationProvider;
        this.articleConfigurationProvider2 = articleConfigurationProvider2;
    }

    public static RelatedPresenter_Factory create(Provider<GetRelated> getRelatedProvider, Provider<RelatedModelDataMapper> relatedModelDataMapperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ArticleConfiguration> articleConfigurationProvider, Provider<ArticleConfiguration> articleConfigurationProvider2) {
        return new RelatedPresenter_Factory(getRelatedProvider, relatedModelDataMapperProvider, threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider, articleConfigurationProvider2);
    }

    /**
     * Returns a presenter with only the constructor argument set. Callers that use it directly
     * skip the field injection step.
     */
    public static RelatedPresenter newInstance(GetRelated getRelated, RelatedModelDataMapper relatedModelDataMapper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ArticleConfiguration articleConfiguration) {
        return new RelatedPresenter(getRelated, relatedModelDataMapper, threadExecutor, postExecutionThread, articleConfiguration);
    }

    /**
     * Each call builds a new presenter and reads each of the two configuration providers once.
     */
    @Override
    public RelatedPresenter get() {
        RelatedPresenter instance = newInstance(getRelatedProvider.get(), relatedModelDataMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
        // Runs after construction because it writes a field of the finished instance. Without it,
        // the constructor's configuration stays in place.
        RelatedPresenter_MembersInjector.injectArticleConfiguration(instance, articleConfigurationProvider2.get());
        return instance;
    }
}

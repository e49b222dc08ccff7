/*
 * Builds RecommendedPresenter instances from four injected providers. get() reads each provider
 * once and hands the values, in constructor order, to newInstance, so every call yields a new
 * presenter. create builds the factory itself from the same providers.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class RecommendedPresenter_Factory implements Factory<RecommendedPresenter> {
    /**
     * Supplies the recommended use case, which the presenter accepts as null.
     */
    private final Provider<GetRecommended> getRecommendedProvider;

    private final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public RecommendedPresenter_Factory(Provider<GetRecommended> getRecommendedProvider, Provider<RelatedModelDataMapper> relatedModelDataMapperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.getRecommendedProvider = getRecommendedProvider;
        this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same four providers in the same order.
     */
    public static RecommendedPresenter_Factory create(Provider<GetRecommended> getRecommendedProvider, Provider<RelatedModelDataMapper> relatedModelDataMapperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new RecommendedPresenter_Factory(getRecommendedProvider, relatedModelDataMapperProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Constructs directly from ready values. A null GetRecommended is passed through, and the
     * presenter then skips loading.
     */
    public static RecommendedPresenter newInstance(GetRecommended getRecommended, RelatedModelDataMapper relatedModelDataMapper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new RecommendedPresenter(getRecommended, relatedModelDataMapper, threadExecutor, postExecutionThread);
    }

    /**
     * Each call reads the four providers anew and builds a separate presenter, with nothing kept
     * between calls.
     */
    @Override
    public RecommendedPresenter get() {
        return newInstance(getRecommendedProvider.get(), relatedModelDataMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}

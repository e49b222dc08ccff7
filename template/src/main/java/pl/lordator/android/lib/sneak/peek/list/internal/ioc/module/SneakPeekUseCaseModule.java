/*
 * Dagger module that serves every binding from the one SneakPeekListConfiguration given to its
 * constructor: the configuration itself, its image URL provider, its two executors, and
 * GetSneakPeekList bound as the general UseCase type. All provider methods are singleton-scoped,
 * so each value is obtained at most once per component.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

@Module public class SneakPeekUseCaseModule {

  @NonNull private final SneakPeekListConfiguration sneakPeekListConfiguration;
  @NonNull private final ThreadExecutor threadExecutor;
  @NonNull private final PostExecutionThread postExecutionThread;

  public SneakPeekUseCaseModule(
      @NonNull SneakPeekListConfiguration sneakPeekListConfiguration) {

    // Both executors are read from the configuration once here, whereas the image URL provider is
    // read only when Dagger first asks for it.
    threadExecutor = sneakPeekListConfiguration.getThreadExecutor();
    postExecutionThread = sneakPeekListConfiguration.getPostExecutionThread();
    this.sneakPeekListConfiguration = sneakPeekListConfiguration;
  }

  @Provides
  @Singleton
  public ImageUrlProvider providesImageUrlProvider() {
    return sneakPeekListConfiguration.getImageUrlProvider();
  }

  @Provides
  @Singleton
  public PostExecutionThread providesPostExecutionThread() {
    return postExecutionThread;
  }

  @Provides
  @Singleton
  public SneakPeekListConfiguration providesSneakPeekListConfiguration() {
    return sneakPeekListConfiguration;
  }

  @Provides
  @Singleton
  public ThreadExecutor providesThreadExecutor() {
    return threadExecutor;
  }

  @Provides
  @Singleton
  public UseCase providesSneakPeekList(GetSneakPeekList sneakPeekList) {
    return sneakPeekList;
  }
}

/*
 * Supplies an AppTemplateWidgetRepository to Dagger by delegating to
 * RepositoryModule.providesAppTemplateWidgetRepository with seven dependencies: three domain
 * interactors, an image URL provider, a thread executor, a widget mapper and an Android Context.
 * get() resolves all seven providers and passes the results, with the stored module, to the static
 * method, which calls the module and rejects a null result. Nothing is cached here, so every get()
 * asks each provider again and calls the module again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory
    implements Factory<AppTemplateWidgetRepository> {
  /**
   * Module whose provides method builds the repository; it is set once and used on every get().
   */
  private final RepositoryModule module;

  private final Provider<GetConfig> getConfigProvider;

  private final Provider<GetSneakPeekList> getSneakPeekListProvider;

  private final Provider<GetMagazine> getMagazineProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<WidgetMapper> mapperProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory(RepositoryModule module,
      Provider<GetConfig> getConfigProvider, Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<GetMagazine> getMagazineProvider, Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<WidgetMapper> mapperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.getConfigProvider = getConfigProvider;
    this.getSneakPeekListProvider = getSneakPeekListProvider;
    this.getMagazineProvider = getMagazineProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Equivalent to the constructor: it only stores the eight references, so no provider is called
   * until get() runs.
   */
  public static RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory create(
      RepositoryModule module, Provider<GetConfig> getConfigProvider,
      Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<GetMagazine> getMagazineProvider, Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<WidgetMapper> mapperProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory(module,
        getConfigProvider, getSneakPeekListProvider, getMagazineProvider, imageUrlProvider,
        threadExecutorProvider, mapperProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the repository without any
   * providers; arguments reach the module in the order listed here.
   */
  public static AppTemplateWidgetRepository providesAppTemplateWidgetRepository(
      RepositoryModule module, GetConfig getConfig, GetSneakPeekList getSneakPeekList,
      GetMagazine getMagazine, ImageUrlProvider imageUrlProvider,
      ThreadExecutor threadExecutor, WidgetMapper mapper, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this path never hands null to the injecting code.
    return Preconditions.checkNotNullFromProvides(module.providesAppTemplateWidgetRepository(getConfig, getSneakPeekList, getMagazine, imageUrlProvider, threadExecutor, mapper, context));
  }

  @Override
  public AppTemplateWidgetRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order config,
    // sneak peek list, magazine, image URL, executor, mapper, context; an exception from any one
    // of them stops the call before the module runs.
    return providesAppTemplateWidgetRepository(module, getConfigProvider.get(), getSneakPeekListProvider.get(), getMagazineProvider.get(), imageUrlProvider.get(), threadExecutorProvider.get(), mapperProvider.get(), contextProvider.get());
  }
}

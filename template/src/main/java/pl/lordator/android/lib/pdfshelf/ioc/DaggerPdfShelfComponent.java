/*
 * Root dependency graph for the PDF shelf library. A Builder collects a required PDFShelfModule
 * and an optional NetworkModule. The private constructor stores the shelf module and wires every
 * provider once in initialize, after which the component serves injection requests. Seven of the
 * nine providers are wrapped in DoubleCheck, so each graph holds a single OkHttp client,
 * HttpClient, configuration, API, edition mapper, Context and repository, while page mappers and
 * caches are built on demand. Fragment injection goes through the nested FragmentComponentImpl,
 * which reuses the parent's providers and owns none of its own.
 */
package pl.lordator.android.lib.pdfshelf.ioc;

import android.app.Application;
import android.content.Context;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.pdfshelf.PDFShelfConfiguration;
import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI;
import pl.lordator.android.lib.pdfshelf.domain.mapper.EditionMapper;
import pl.lordator.android.lib.pdfshelf.domain.mapper.PageMapper;
import pl.lordator.android.lib.pdfshelf.domain.mapper.PageMapper_Factory;
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfCache;
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfCache_Factory;
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfRepository;
import pl.lordator.android.lib.pdfshelf.network.GlideModule;
import pl.lordator.android.lib.pdfshelf.network.GlideModule_MembersInjector;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragment;
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragment_MembersInjector;
import pl.lordator.android.lib.pdfshelf.ui.viewmodel.PdfShelfFragmentViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerPdfShelfComponent implements PdfShelfComponent {
  /**
   * A self-reference that is handed to FragmentComponentBuilder, so that child components read
   * this graph's providers.
   */
  private final DaggerPdfShelfComponent pdfShelfComponent = this;

  /**
   * This field is kept after initialize because pdfShelfFragmentViewModelFactory calls the module
   * again on every fragment injection.
   */
  private final PDFShelfModule pDFShelfModule;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<HttpClient> providesHttpClientProvider;

  private Provider<PDFShelfConfiguration> providesPDFShelfConfigurationProvider;

  private Provider<PDFShelfContentAPI> providePdfShelfAPI$pdfshelf_releaseProvider;

  private Provider<EditionMapper> provideEditionMapper$pdfshelf_releaseProvider;

  private Provider<PageMapper> pageMapperProvider;

  private Provider<Context> providesContextProvider;

  private Provider<PDFShelfCache> pDFShelfCacheProvider;

  private Provider<PDFShelfRepository> providePdfShelfRepository$pdfshelf_releaseProvider;

  private DaggerPdfShelfComponent(PDFShelfModule pDFShelfModuleParam,
      NetworkModule networkModuleParam) {
    this.pDFShelfModule = pDFShelfModuleParam;
    // Every provider field stays null until initialize assigns it, so initialize must finish
    // before any inject or fragmentComponent call.
    initialize(pDFShelfModuleParam, networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PDFShelfModule pDFShelfModuleParam,
      final NetworkModule networkModuleParam) {

    // Only GlideModule injection consumes the OkHttp client, and memoizing it gives every injected
    // GlideModule the same client.
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam));
    this.providesHttpClientProvider = DoubleCheck.provider(PDFShelfModule_ProvidesHttpClientFactory.create(pDFShelfModuleParam));
    this.providesPDFShelfConfigurationProvider = DoubleCheck.provider(PDFShelfModule_ProvidesPDFShelfConfigurationFactory.create(pDFShelfModuleParam));
    // The order of these assignments matters. The API factory receives the current values of the
    // HttpClient and configuration provider fields, so those fields must be assigned first, or the
    // factory would hold null.
    this.providePdfShelfAPI$pdfshelf_releaseProvider = DoubleCheck.provider(PDFShelfModule_ProvidePdfShelfAPI$pdfshelf_releaseFactory.create(pDFShelfModuleParam, providesHttpClientProvider, providesPDFShelfConfigurationProvider));
    this.provideEditionMapper$pdfshelf_releaseProvider = DoubleCheck.provider(PDFShelfModule_ProvideEditionMapper$pdfshelf_releaseFactory.create(pDFShelfModuleParam));
    // This provider is not memoized, so each get builds a new PageMapper around the one cached
    // EditionMapper.
    this.pageMapperProvider = PageMapper_Factory.create(provideEditionMapper$pdfshelf_releaseProvider);
    this.providesContextProvider = DoubleCheck.provider(PDFShelfModule_ProvidesContextFactory.create(pDFShelfModuleParam));
    // This provider is not memoized either: each get builds a new cache, and all of them share the
    // cached Context.
    this.pDFShelfCacheProvider = PDFShelfCache_Factory.create(providesContextProvider);
    // This line comes last because it captures five providers assigned above. DoubleCheck builds
    // the repository, together with the mapper and cache it pulls, on the first get and then
    // reuses it.
    this.providePdfShelfRepository$pdfshelf_releaseProvider = DoubleCheck.provider(PDFShelfModule_ProvidePdfShelfRepository$pdfshelf_releaseFactory.create(pDFShelfModuleParam, providePdfShelfAPI$pdfshelf_releaseProvider, pageMapperProvider, providesContextProvider, pDFShelfCacheProvider));
  }

  /**
   * Application injection has no members to set, so this method does nothing.
   */
  @Override
  public void inject(Application application) {
  }

  @Override
  public void inject(GlideModule glideModule) {
    injectGlideModule(glideModule);
  }

  @Override
  public FragmentComponent.Builder fragmentComponent() {
    return new FragmentComponentBuilder(pdfShelfComponent);
  }

  /**
   * Sets the OkHttpClient field and returns the same instance. The first call to this method is
   * what creates the memoized client.
   */
  private GlideModule injectGlideModule(GlideModule instance) {
    GlideModule_MembersInjector.injectOkHttpClient(instance, providesOkHttpClientProvider.get());
    return instance;
  }

  /**
   * The module method is called on every fragment injection. Only the repository argument passed
   * to it is cached.
   */
  private PdfShelfFragmentViewModelFactory pdfShelfFragmentViewModelFactory() {
    return PDFShelfModule_ProvidePdfShieldFragmentController$pdfshelf_releaseFactory.providePdfShieldFragmentController$pdfshelf_release(pDFShelfModule, providePdfShelfRepository$pdfshelf_releaseProvider.get());
  }

  public static final class Builder {
    private PDFShelfModule pDFShelfModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * A null argument fails immediately in checkNotNull instead of surfacing later in build.
     */
    public Builder pDFShelfModule(PDFShelfModule pDFShelfModule) {
      this.pDFShelfModule = Preconditions.checkNotNull(pDFShelfModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * pDFShelfModule is required: checkBuilderRequirement throws IllegalStateException if it was
     * never set.
     */
    public PdfShelfComponent build() {
      Preconditions.checkBuilderRequirement(pDFShelfModule, PDFShelfModule.class);
      // If networkModule was not supplied, a new NetworkModule is created, so the builder can be
      // used without one.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerPdfShelfComponent(pDFShelfModule, networkModule);
    }
  }

  /**
   * Each build call creates a new FragmentComponentImpl bound to the same parent graph. The
   * builder itself holds nothing but the parent.
   */
  public static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    private final DaggerPdfShelfComponent pdfShelfComponent;

    private FragmentComponentBuilder(DaggerPdfShelfComponent pdfShelfComponent) {
      this.pdfShelfComponent = pdfShelfComponent;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentComponentImpl(pdfShelfComponent);
    }
  }

  /**
   * A child component with no providers of its own: everything it injects comes from the parent
   * graph.
   */
  public static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final DaggerPdfShelfComponent pdfShelfComponent;

    private FragmentComponentImpl(DaggerPdfShelfComponent pdfShelfComponent) {
      this.pdfShelfComponent = pdfShelfComponent;
    }

    @Override
    public void inject(PDFShelfFragment pdfShelfFragment) {
      injectPDFShelfFragment(pdfShelfFragment);
    }

    /**
     * Sets the fragment's view-model factory field from the parent graph's factory method, then
     * returns the same fragment.
     */
    private PDFShelfFragment injectPDFShelfFragment(PDFShelfFragment instance) {
      PDFShelfFragment_MembersInjector.injectPdfShelfViewModelFactory(instance, pdfShelfComponent.pdfShelfFragmentViewModelFactory());
      return instance;
    }
  }
}

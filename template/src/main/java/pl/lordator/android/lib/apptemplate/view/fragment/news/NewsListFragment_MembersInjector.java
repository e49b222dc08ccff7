/*
 * Dagger members injector that fills the eight injected fields of NewsListFragment from providers.
 * The constructor, or the static create factory, stores one Provider per field. injectMembers then
 * calls get() once on each provider per injection, in a fixed order, and assigns each result
 * through a matching static inject method. Those methods write the fragment's public fields
 * directly, so renaming a field or making it private would break them.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
    /**
     * Providers are kept instead of values, so each injectMembers call obtains values under
     * whatever scope each binding applies.
     */
    private final Provider<DfpAdProvider> dfpAdProvider;

    private final Provider<NativeAdProvider> nativeAdProvider;

    private final Provider<NewsListPresenter> newsListPresenterProvider;

    private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

    private final Provider<AudioVideoMediator> audioVideoMediatorProvider;

    /**
     * May yield null; the fragment checks listDecoration before adding it to the list.
     */
    private final Provider<RecyclerView.ItemDecoration> listDecorationProvider;

    private final Provider<AppEventsReporter> appEventReporterProvider;

    private final Provider<NewsListRendererBuilder> newsListRendererBuilderProvider;

    public NewsListFragment_MembersInjector(Provider<DfpAdProvider> dfpAdProvider,
                                            Provider<NativeAdProvider> nativeAdProvider,
                                            Provider<NewsListPresenter> newsListPresenterProvider,
                                            Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
                                            Provider<AudioVideoMediator> audioVideoMediatorProvider,
                                            Provider<RecyclerView.ItemDecoration> listDecorationProvider,
                                            Provider<AppEventsReporter> appEventReporterProvider,
                                            Provider<NewsListRendererBuilder> newsListRendererBuilderProvider) {
        this.dfpAdProvider = dfpAdProvider;
        this.nativeAdProvider = nativeAdProvider;
        this.newsListPresenterProvider = newsListPresenterProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.audioVideoMediatorProvider = audioVideoMediatorProvider;
        this.listDecorationProvider = listDecorationProvider;
        this.appEventReporterProvider = appEventReporterProvider;
        this.newsListRendererBuilderProvider = newsListRendererBuilderProvider;
    }

    @Override
    public void injectMembers(NewsListFragment instance) {
        // Calls get() once per provider for each call of this method and assigns each result
        // straight to the fragment.
        injectDfpAdProvider(instance, dfpAdProvider.get());
        injectNativeAdProvider(instance, nativeAdProvider.get());
        injectNewsListPresenter(instance, newsListPresenterProvider.get());
        injectAppConfiguration(instance, appConfigurationProvider.get());
        injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
        injectListDecoration(instance, listDecorationProvider.get());
        injectAppEventReporter(instance, appEventReporterProvider.get());
        injectNewsListRendererBuilder(instance, newsListRendererBuilderProvider.get());
    }

    /**
     * Factory equivalent to the constructor, taking its arguments in the same order.
     */
    public static MembersInjector<NewsListFragment> create(Provider<DfpAdProvider> dfpAdProvider,
                                                           Provider<NativeAdProvider> nativeAdProvider,
                                                           Provider<NewsListPresenter> newsListPresenterProvider,
                                                           Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
                                                           Provider<AudioVideoMediator> audioVideoMediatorProvider,
                                                           Provider<RecyclerView.ItemDecoration> listDecorationProvider,
                                                           Provider<AppEventsReporter> appEventReportersProvider,
                                                           Provider<NewsListRendererBuilder> newsListRendererBuilderProvider) {
        return new NewsListFragment_MembersInjector(dfpAdProvider, nativeAdProvider, newsListPresenterProvider, appConfigurationProvider, audioVideoMediatorProvider, listDecorationProvider, appEventReportersProvider, newsListRendererBuilderProvider);
    }

    /**
     * Static setters let a generated component inject a single field without a MembersInjector
     * instance. Each one overwrites the field without a null check.
     */
    public static void injectDfpAdProvider(NewsListFragment instance, DfpAdProvider dfpAdProvider) {
        instance.dfpAdProvider = dfpAdProvider;
    }

    public static void injectNativeAdProvider(NewsListFragment instance, NativeAdProvider nativeAdProvider) {
        instance.nativeAdProvider = nativeAdProvider;
    }

    public static void injectNewsListPresenter(NewsListFragment instance, NewsListPresenter newsListPresenter) {
        instance.newsListPresenter = newsListPresenter;
    }

    public static void injectAppConfiguration(NewsListFragment instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    public static void injectAudioVideoMediator(NewsListFragment instance, AudioVideoMediator audioVideoMediator) {
        instance.audioVideoMediator = audioVideoMediator;
    }

    /**
     * The qualifier matches the one on the fragment field and marks which decoration binding it
     * receives.
     */
    @Named("itemDecorationList")
    public static void injectListDecoration(NewsListFragment instance, RecyclerView.ItemDecoration listDecoration) {
        instance.listDecoration = listDecoration;
    }

    public static void injectAppEventReporter(NewsListFragment instance, AppEventsReporter appEventReporter) {
        instance.appEventReporter = appEventReporter;
    }

    public static void injectNewsListRendererBuilder(NewsListFragment instance,
                                                     NewsListRendererBuilder newsListRendererBuilder) {
        instance.newsListRendererBuilder = newsListRendererBuilder;
    }
}

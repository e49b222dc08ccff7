/*
 * Dagger module that wires the data layer. It builds the widget repository from domain interactors
 * and binds each domain repository interface to its concrete data-layer class. Every method is
 * @Singleton, so each bound type resolves to one cached object per component. Apart from the
 * widget repository, no method constructs anything: each returns the object Dagger has already
 * injected, so how that concrete class is created is decided by its own binding.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.data.onet.repository.NewsOfTheDayDataRepository;
import pl.lordator.android.lib.data.onet.repository.RegionDataRepository;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

@dagger.Module
public class RepositoryModule {

    /**
     * The only method here that calls a constructor. Arguments are passed by position in
     * AppTemplateWidgetRepository's constructor order, so adding a dependency means changing both
     * signatures together.
     */
    @Singleton
    @Provides
    public AppTemplateWidgetRepository providesAppTemplateWidgetRepository(@NonNull GetConfig getConfig, @NonNull GetSneakPeekList getSneakPeekList, @NonNull GetMagazine getMagazine, @NonNull ImageUrlProvider imageUrlProvider, @NonNull ThreadExecutor threadExecutor, @NonNull WidgetMapper widgetMapper, @NonNull Context context) {
        return new AppTemplateWidgetRepository(getConfig, getSneakPeekList, getMagazine, imageUrlProvider, threadExecutor, widgetMapper, context);
    }

    /**
     * Returns the AppTemplateWidgetRepository singleton unchanged. Code that injects
     * WidgetRepository and code that injects AppTemplateWidgetRepository therefore share one
     * instance and its state.
     */
    @Singleton
    @Provides
    public WidgetRepository providesWidgetRepository(@NonNull AppTemplateWidgetRepository widgetRepository) {
        return widgetRepository;
    }

    @Singleton
    @Provides
    public ConfigRepository providesConfigRepository(@NonNull ConfigDataRepository configRepository, @NonNull OnetApiConfig onetApiConfig) {
        return configRepository;
    }

    /**
     * The method name says SneakPeekList, but the bound type is SneakPeekRepository. Injection
     * sites request the interface type, and the method name plays no part in lookup.
     */
    @Singleton
    @Provides
    public SneakPeekRepository providesSneakPeekListRepository(@NonNull SneakPeekListDataRepository sneakPeekListRepository) {
        return sneakPeekListRepository;
    }

    @Singleton
    @Provides
    public MagazineRepository providesMagazineRepository(@NonNull MagazineDataRepository magazineDataRepository) {
        return magazineDataRepository;
    }

    @Singleton
    @Provides
    public ArticleRepository providesArticleRepository(@NonNull ArticleDataRepository articleRepository, @NonNull OnetApiConfig onetApiConfig) {
        return articleRepository;
    }

    @Singleton
    @Provides
    public NewsOfTheDayRepository providesNewsOfTheDayRepository(@NonNull NewsOfTheDayDataRepository news) {
        return news;
    }

    @Singleton
    @Provides
    public RegionRepository providesRegionRepository(RegionDataRepository comArticleListDataRepository) {
        return comArticleListDataRepository;
    }

    @Singleton
    @Provides
    public ArticleIdRepository providesArticleIdRepository(@NonNull ArticleIdDataRepository repository) {
        return repository;
    }

    /**
     * A plain pass-through like its neighbours. Swapping the data class only means changing the
     * parameter type here, while consumers keep depending on RelatedRepository.
     */
    @Singleton
    @Provides
    public RelatedRepository providesRelatedRepository(@NonNull RelatedDataRepository relatedDataRepository) {
        return relatedDataRepository;
    }

    @Singleton
    @Provides
    public CategoriesSettingsRepository providesCategoriesSettingsRepository(CategoriesDataSettingsRepository repository) {
        return repository;
    }
}

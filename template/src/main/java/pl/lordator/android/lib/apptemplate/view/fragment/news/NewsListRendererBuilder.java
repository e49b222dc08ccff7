/*
 * Registers a renderer prototype for each kind of list item, plus any custom section renderers a
 * factory supplies, and later maps each item to the renderer class that should draw it. The
 * constructor fills the prototype set through withPrototype; getPrototypeClass then answers per
 * item. Video items are tested before horizontal items, whose display type chooses among three
 * news renderers. Banner, ad, subcategory and web view models follow, then custom sections, then
 * the base builder's fallback. The one provider field links custom section registration in the
 * constructor to custom section lookup per item.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import static java.util.Collections.emptyList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pedrogomez.renderers.Renderer;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.model.CustomSectionModel;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds.DailyneedsWebViewModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds.DailyneedsWebViewRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionsRendererProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.LifestyleRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NativeAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsFullPhotoRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.SubcategoriesRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.VideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.builders.SneakPeekRendererBuilder;

/**
 * Chooses a renderer for each list item. Every class returned by getPrototypeClass must be
 * registered here with withPrototype.
 */
public class NewsListRendererBuilder extends SneakPeekRendererBuilder {

    /**
     * Kept so getPrototypeClass can hand custom section items to the same provider whose
     * prototypes the constructor registered; null when the factory supplies none.
     */
    private final CustomSectionsRendererProvider customSectionsRendererProvider;

    @Inject
    public NewsListRendererBuilder(
            @NonNull Tracker tracker,
            @NonNull DateMapper dateMapper,
            @NonNull DataRendererFactory rendererFactory,
            @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfig,
            @Named("versionName") @NonNull String versionName,
            @Nullable PaidContentVerifier paidContentVerifier,
            @NonNull CustomSectionRendererFactory customSectionRendererFactory) {

        super();
        // One prototype per renderer class; getPrototypeClass picks among these by class.
        withPrototype(new NewsFullPhotoRenderer(tracker, dateMapper, rendererFactory, appConfig, paidContentVerifier));
        withPrototype(new NewsRenderer(tracker, dateMapper, rendererFactory, appConfig, paidContentVerifier));
        withPrototype(new LifestyleRenderer(tracker, dateMapper, rendererFactory, appConfig, paidContentVerifier));
        withPrototype(new VideoRenderer(dateMapper, rendererFactory, appConfig, paidContentVerifier));
        // Gets the injected version name and draws the SponsoringBannerModel that
        // NewsListPresenter inserts at index 1 of non-empty refresh pages when area and slot are
        // both set.
        withPrototype(new SponsoringBannerRenderer(versionName));
        withPrototype(new DfpAdRenderer());
        // Draws the SubcategoriesModel that NewsListPresenter inserts on refresh pages that have
        // at least one subcategory.
        withPrototype(new SubcategoriesRenderer());
        withPrototype(new NativeAdRenderer());
        withPrototype(new DailyneedsWebViewRenderer());

        // The factory may return null, and the provider may return null prototypes; either case
        // adds no custom renderers.
        this.customSectionsRendererProvider = customSectionRendererFactory.createCustomSectionRendererProvider();

        // a missing provider or a missing prototype list adds no custom section renderers
        List<? extends Renderer> customSectionPrototypes = Optional.ofNullable(customSectionsRendererProvider)
                .map(CustomSectionsRendererProvider::providePrototypes)
                .orElse(emptyList());
        // Custom prototypes are registered after all the built-in ones, in the order the provider
        // lists them.
        for (Renderer customSectionRenderer : customSectionPrototypes) {
            withPrototype(customSectionRenderer);
        }
    }

    @Override
    public Class getPrototypeClass(BaseSneakPeekModel item) {
        // Checks run in order and the first match wins.
        if (item instanceof SneakPeekVideoModel) {
            // Tested before the horizontal check, so an item that is both a video model and a
            // horizontal model still gets the video renderer.
            return VideoRenderer.class;
        }

        if (item instanceof SneakPeekHorizontalModel) {
            // Display type 2 is the lifestyle value set by NewsListPresenter. Types 1, -1 and any
            // other value not listed fall back to the plain news renderer.
            switch (item.getPreferredDisplayType()) {
                default:
                    // Example: an item of display type 1 that fell between the presenter's
                    // lifestyle mapping positions keeps type 1 and ends here.
                    return NewsRenderer.class;
                // lifestyle
                case 2:
                    // The presenter switches every lifestyleMappingPosition-th item of type 1 or
                    // -1 to 2, counting across pages, so these items are spaced evenly down the
                    // list.
                    return LifestyleRenderer.class;
                // full photo
                case 3:
                    // NewsListPresenter only ever sets type 2, so a value of 3 must already be on
                    // the item when it is mapped.
                    return NewsFullPhotoRenderer.class;
            }
        }

        if (item instanceof SponsoringBannerModel) {
            return SponsoringBannerRenderer.class;
        }

        if (item instanceof DfpAdModel) {
            return DfpAdRenderer.class;
        }

        if (item instanceof NativeAdModel) {
            return NativeAdRenderer.class;
        }

        if (item instanceof SubcategoriesModel) {
            return SubcategoriesRenderer.class;
        }

        if (item instanceof DailyneedsWebViewModel) {
            return DailyneedsWebViewRenderer.class;
        }

        // Without the null check a custom section item would hit the missing provider; with it,
        // such items fall through to the base builder.
        if (item instanceof CustomSectionModel && customSectionsRendererProvider != null) {
            // The cast is valid because the instanceof test above has just matched.
            return customSectionsRendererProvider.getPrototypeClass((CustomSectionModel) item);
        }

        // Items matching none of the types above use the base builder's choice.
        return super.getPrototypeClass(item);
    }
}

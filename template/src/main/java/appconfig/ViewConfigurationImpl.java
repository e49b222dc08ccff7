/*
 * Answers the template's view hooks for this app, one create method per piece of view setup. No
 * method reads or changes shared state, and nothing is cached, so the calls can come in any order
 * and each call builds a new object. Three hooks return something: a StickyBarDecorator for the
 * main screen, a provider that makes a DaldetixNewsWidgetSection for each context it is handed,
 * and a fixed article view order.
 */
package appconfig;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.lordator.android.appcoral.view.DaldetixNewsWidgetSection;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionView;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;

/**
 * Blic's view customisation: the article order, the Daldetix custom section and the main screen's
 * sticky ad and bottom bar. The other hooks answer null, so ConfigurationModule uses the
 * template's defaults.
 */
public class ViewConfigurationImpl implements AppTemplateViewConfiguration {

    @NonNull
    private final Application application;

    /**
     * The application is kept in a final field for the lifetime of this configuration.
     */
    public ViewConfigurationImpl(@NonNull Application application) {
        this.application = application;
    }

    @Nullable
    @Override
    public ArticleFilterFactory createArticleFilterFactory() {
        return null;
    }

    @Nullable
    @Override
    public RelatedArticleOpenerFactory createRelatedArticleOpenerFactory() {
        return null;
    }

    @Nullable
    @Override
    public ListArticleOpenerFactory createListArticleOpenerFactory() {
        return null;
    }

    @Nullable
    @Override
    public MainActivity.MainActivityDecorator createMainActivityDecorator() {
        return new StickyBarDecorator();
    }

    @Nullable
    @Override
    public SubcategoryActivity.SubcategoryActivityDecorator createSubcategoryActivityDecorator() {
        return null;
    }

    @Nullable
    @Override
    public DetailActivity.DetailActivityDecorator createDetailActivityDecorator() {
        return null;
    }

    @Nullable
    @Override
    public WebViewActivity.WebActivityDecorator createWebActivityDecorator() {
        return null;
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration createListItemDecorator() {
        return null;
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration createNavigationListItemDecorator() {
        return null;
    }

    @Nullable
    @Override
    public ArticleConfiguration.ArticleMapper createArticleMapper() {
        return null;
    }

    @Nullable
    @Override
    public CustomSectionViewProvider createCustomSectionViewProvider() {
        // Each provide call builds a new DaldetixNewsWidgetSection for the context it is passed.
        // Every place that asks for a custom section therefore gets its own view, and no view is
        // shared between screens.
        return new CustomSectionViewProvider() {
            @Override
            public CustomSectionView provide(Context context) {
                return new DaldetixNewsWidgetSection(context);
            }
        };
    }

    @Nullable
    @Override
    public DataRendererFactory createDataRendererFactory() {
        return null;
    }

    @Nullable
    @Override
    public CustomSectionRendererFactory createCustomSectionRendererFactory() {
        return null;
    }

    @Nullable
    @Override
    public ToolbarConfiguration createToolbarConfiguration() {
        return null;
    }

    @Nullable
    @Override
    public AboutConfiguration createAboutConfiguration() {
        return null;
    }

    @Nullable
    @Override
    public ListStyle createListStyle() {
        return null;
    }

    @Nullable
    @Override
    public Social createSocial() {
        return null;
    }

    /**
     * The list has eleven entries, and SOCIAL_BAR appears twice: once after META_AND_TTS and again
     * after TAGS. The appConfiguration argument is never read, so every app configuration gets
     * this same list. A new ViewOrderProvider is built on each call, so changing one result cannot
     * affect later calls.
     */
    @Nullable
    @Override
    public ViewOrderProvider createViewOrderProvider(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        // The template's default order, with the tags under the text and the Daldetix section
        // above the recommended and related articles.
        return new ViewOrderProvider()
                .next(ViewOrderProvider.ViewType.SPONSORING_BANNER)
                .next(ViewOrderProvider.ViewType.TITLE)
                .next(ViewOrderProvider.ViewType.META_AND_TTS)
                .next(ViewOrderProvider.ViewType.SOCIAL_BAR)
                .next(ViewOrderProvider.ViewType.BLOCKS)
                .next(ViewOrderProvider.ViewType.TAGS)
                .next(ViewOrderProvider.ViewType.SOCIAL_BAR)
                .next(ViewOrderProvider.ViewType.FACEBOOK_COMMENTS)
                .next(ViewOrderProvider.ViewType.CUSTOM_SECTION)
                .next(ViewOrderProvider.ViewType.RECOMMENDED)
                .next(ViewOrderProvider.ViewType.RELATED);
    }

    @Nullable
    @Override
    public ExtraButtonMethod createExtraButtonMethod() {
        return null;
    }

    @Nullable
    @Override
    public DateMappers createDateMappers() {
        return null;
    }

    @Nullable
    @Override
    public ListConfiguration createListConfiguration() {
        return null;
    }

    @Nullable
    @Override
    public MetaRendererFactory createMetaRendererFactory() {
        return null;
    }

    @Nullable
    @Override
    public PushSettingsProvider createPushSettingsProvider() {
        return null;
    }
}

package pl.lordator.android.lib.apptemplate.configuration;

import android.app.Activity;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Action0;

import defaults.ArticleFilterDefaults;
import defaults.ListArticleOpenerDefaults;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Singular;
import lombok.ToString;

import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public interface AppTemplateViewConfiguration {
    
    /**
     * This method allows to filter articles ids.
     */
    @Nullable
    ArticleFilterFactory createArticleFilterFactory();
    
    /**
     * This method allows to open article or page before showing {@link DetailActivity} or {@link WebViewActivity}.
     */
    @Nullable
    RelatedArticleOpenerFactory createRelatedArticleOpenerFactory();
    
    /**
     * This method allows to open article or page before showing {@link DetailActivity} from list views like
     * {@link MainActivity} (news, navigation) or {@link SubcategoryActivity}.
     */
    @Nullable
    ListArticleOpenerFactory createListArticleOpenerFactory();
    
    /**
     * This method allows to set decorator on {@link MainActivity}.
     */
    @Nullable
    MainActivity.MainActivityDecorator createMainActivityDecorator();
    
    /**
     * This method allows to set decorator on {@link SubcategoryActivity}.
     */
    @Nullable
    SubcategoryActivity.SubcategoryActivityDecorator createSubcategoryActivityDecorator();
    
    /**
     * This method allows to set decorator on {@link DetailActivity}.
     */
    @Nullable
    DetailActivity.DetailActivityDecorator createDetailActivityDecorator();
    
    /**
     * This method allows to set decorator on {@link WebViewActivity}.
     */
    @Nullable
    WebViewActivity.WebActivityDecorator createWebActivityDecorator();
    
    /**
     * This method allows customization of {@link RecyclerView.ItemDecoration} on Sneak Peek list.
     */
    @Nullable
    RecyclerView.ItemDecoration createListItemDecorator();
    
    /**
     * This method allows customization of {@link RecyclerView.ItemDecoration} on Navigation list.
     */
    @Nullable
    RecyclerView.ItemDecoration createNavigationListItemDecorator();
    
    /**
     * This method allows to apply transformation on each cover and detail article.
     */
    @Nullable
    ArticleConfiguration.ArticleMapper createArticleMapper();
    
    /**
     * This method allows to override already defined View components in DetailActivity or customizing their contents.
     */
    @Nullable
    CustomSectionViewProvider createCustomSectionViewProvider();
    
    /**
     * Provides {@link DataRendererFactory} to allow custom section rendering for extension custom section.
     */
    @Nullable
    DataRendererFactory createDataRendererFactory();
    
    /**
     * Provides {@link CustomSectionRendererFactory} to allow custom rendering or modify section rendering of articles.
     */
    @Nullable
    CustomSectionRendererFactory createCustomSectionRendererFactory();
    
    /**
     * Provides {@link ToolbarConfiguration} to allow set custom buttons in toolbar.
     */
    @Nullable
    ToolbarConfiguration createToolbarConfiguration();
    
    /**
     * Provides {@link AboutConfiguration} to allow change the way version information is displayed.
     */
    @Nullable
    AboutConfiguration createAboutConfiguration();
    
    /**
     * Provides {@link ListStyle} for sneak peek article item.
     */
    @Nullable
    ListStyle createListStyle();
    
    @Nullable
    Social createSocial();
    
    /**
     * Provides {@link ViewOrderProvider} for list, which allows in every category replace element
     * from list and check type in ListArticle renderer.
     */
    @Nullable
    ViewOrderProvider createViewOrderProvider(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration);
    
    /**
     * Called with the current Activity and Config.
     */
    @Nullable
    ExtraButtonMethod createExtraButtonMethod();
    
    /**
     * Holds a single DateMapper. Lombok generates the getter, builder and all-args constructor.
     */
    @Nullable
    DateMappers createDateMappers();
    
    @Nullable
    ListConfiguration createListConfiguration();
    
    @Nullable
    MetaRendererFactory createMetaRendererFactory();
    
    @Nullable
    PushSettingsProvider createPushSettingsProvider();
    
    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class Social {
        private String facebookAppId;
        
        private boolean fabVisibility;
        
        public static class SocialBuilder {
            // The builder starts with the button visible, the constructor takes the value as given.
            private boolean fabVisibility = true;
        }
    }
    
    interface ExtraButtonMethod {
        /**
         * Shared default taken from GroupBlockRenderer. The interface has a single method, so a
         * lambda also fits.
         */
        ExtraButtonMethod EMPTY = GroupBlockRenderer.EMPTY;
        
        void invoke(Activity activity, Config config);
    }
    
    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class DateMappers {
        private DateMapper dateMapper;
        
    }
    
    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class ListConfiguration {
        private int lifestyleMappingPosition;
        
        @Builder.Default private int magazineLifestyleMappingPosition = 6;
        
        @Builder.Default private boolean magazineLifestyleItemOnFirstItemInCategory = true;
        
    }
    
    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class ToolbarConfiguration {
        
        @Nullable
        @Singular private List<Button> buttons;
        
        @Nullable
        private Action0 pressAction;
        
        @Nullable
        private View toolbarView;
        
        @Getter
        @ToString
        @AllArgsConstructor
        @Builder
        public static class Button {
            /**
             * Drawable resource id of the button image.
             */
            @DrawableRes
            private int icon;
            
            @NonNull
            private Action1<Activity> action;
        }
    }
    
    /**
     * Specified click event for version info.
     */
    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class AboutConfiguration {
        @Nullable
        private Action0 pressAction;
        
        @Nullable
        private View textView;
    }
    
    /**
     * Interface intended to switch between DetailActivity and WebViewActivity.
     */
    interface RelatedArticleOpenerFactory {
        /**
         * Every call to createRelatedArticleOpener delegates to DefaultRelatedArticleOpener.createEmpty.
         */
        RelatedArticleOpenerFactory EMPTY = DefaultRelatedArticleOpener::createEmpty;
        
        /**
         * Creates the opener used for related articles.
         */
        @NonNull
        RelatedArticleOpener createRelatedArticleOpener();
        
        /**
         * Interface intended to switch between DetailActivity and WebViewActivity.
         */
        interface RelatedArticleOpener {
            /**
             * Opens the related article described by the given data.
             */
            void open(@NonNull ArticleBridge articleBridge,
                    @NonNull Activity activity,
                    @NonNull RelatedArticleOpenerData relatedArticleOpenerData);
        }
        
        /**
         * The fields are public and also get Lombok getters, and both read the same value. geoCode
         * is the only text that may be null. openUrlRelatedArticlesInWeb is false when the builder
         * never sets it.
         */
        @Getter
        @AllArgsConstructor
        @Builder
        class RelatedArticleOpenerData {
            @NonNull
            public String enableInCountries;
            
            @NonNull
            public RelatedModel relatedModel;
            
            @Nullable
            public String geoCode;
            
            @NonNull
            public String adsArea;
            
            public boolean openUrlRelatedArticlesInWeb;
        }
    }
    
    interface ListArticleOpenerFactory {
        /**
         * Shared default taken from ListArticleOpenerDefaults.
         */
        ListArticleOpenerFactory EMPTY = ListArticleOpenerDefaults.EMPTY;
        
        /**
         * The fallback is the default opener: a new instance on every call.
         */
        static ListArticleOpenerFactory.ListArticleOpener createFallbackListArticleOpener() {
            return createDefaultListArticleOpener();
        }
        
        static ListArticleOpenerFactory.ListArticleOpener createDefaultListArticleOpener() {
            // Keeps no state. Both methods pass their arguments unchanged to the matching
            // ArticleBridge.openArticle overload. The overload is chosen by whether the
            // neighbouring articles are a fixed list or a NextQuery.
            return new ListArticleOpenerFactory.ListArticleOpener() {
                @Override
                public void openWithArticles(
                        @NonNull ArticleBridge articleBridge,
                        @NonNull Activity activity,
                        @NonNull SelectedArticle selectedArticle,
                        @NonNull List<SelectedArticle> articles,
                        @NonNull String screenSource
                ) {
                    articleBridge.openArticle(activity, selectedArticle, articles, screenSource);
                }
                
                @Override
                public void openWithQuery(
                        @NonNull ArticleBridge articleBridge,
                        @NonNull Activity activity,
                        @NonNull SelectedArticle selectedArticle,
                        @NonNull NextQuery query,
                        @NonNull String screenSource
                ) {
                    articleBridge.openArticle(activity, selectedArticle, query, screenSource);
                }
            };
        }
        
        
        /**
         * Creates the opener used for articles clicked on a list.
         */
        @NonNull
        ListArticleOpenerFactory.ListArticleOpener createArticleOpener();
        
        interface ListArticleOpener {
            /**
             * Opens the selected article together with the given list of articles.
             */
            void openWithArticles(
                    @NonNull ArticleBridge articleBridge,
                    @NonNull Activity activity,
                    @NonNull SelectedArticle selectedArticle,
                    @NonNull List<SelectedArticle> articles,
                    @NonNull String screenSource);
            
            
            /**
             * Same as openWithArticles, except the surrounding articles come from a NextQuery
             * instead of a fixed list.
             */
            void openWithQuery(
                    @NonNull ArticleBridge articleBridge,
                    @NonNull Activity activity,
                    @NonNull SelectedArticle selectedArticle,
                    @NonNull NextQuery query,
                    @NonNull String screenSource);
        }
    }
    
    /**
     * Interface intended to filter articles ids.
     */
    interface ArticleFilterFactory {
        /**
         * Shared default taken from ArticleFilterDefaults.
         */
        ArticleFilterFactory DEFAULT = ArticleFilterDefaults.DEFAULT;
        
        /**
         * Creates custom article filter.
         */
        @NonNull
        ArticleFilter createArticleFilter();
        
        /**
         * Interface intended to filter articles ids.
         */
        interface ArticleFilter {
            
            /**
             * Returns true if article with articleId should be filtered.
             */
            boolean filter(String articleId);
        }
    }
}

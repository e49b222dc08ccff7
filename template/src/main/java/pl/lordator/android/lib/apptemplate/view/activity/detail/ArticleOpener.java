package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

/**
 * Opens a link found in an article: as a native article when the article filter lets it through
 * and the reader's country is not one that opens such links on the web, otherwise as a web page.
 */
public class ArticleOpener {
    @NonNull
    private final RemoteConfiguration remoteConfiguration;
    @NonNull
    private final ArticleBridge articleBridge;
    @NonNull
    private final AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory;

    @Inject
    public ArticleOpener(@NonNull RemoteConfiguration remoteConfiguration,
                         @NonNull ArticleBridge articleBridge,
                         @NonNull AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
        this.remoteConfiguration = remoteConfiguration;
        this.articleBridge = articleBridge;
        this.articleFilterFactory = articleFilterFactory;
    }

    public void openArticleFromUrl(@NonNull Activity activity, @NonNull String url,
                                   @Nullable String geoCode, @NonNull String adsArea) {
        // The filter answers true for an article that is not shown natively.
        boolean filteredOut = articleFilterFactory.createArticleFilter().filter(url);
        if (!filteredOut && !isCountryOpeningInWeb(geoCode)) {
            articleBridge.openArticle(activity, url, adsArea);
        } else {
            articleBridge.launchUrl(activity, url);
        }
    }

    private boolean isCountryOpeningInWeb(@Nullable String geoCode) {
        String countries = remoteConfiguration.getCountriesOpeningRelatedArticlesInWeb();
        if (TextUtils.isEmpty(geoCode) || TextUtils.isEmpty(countries)) {
            return false;
        }
        for (String country : countries.split(",")) {
            if (country.trim().equalsIgnoreCase(geoCode)) {
                return true;
            }
        }
        return false;
    }
}

package pl.lordator.android.lib.apptemplate.configuration;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration.RelatedArticleOpenerFactory.RelatedArticleOpener;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration.RelatedArticleOpenerFactory.RelatedArticleOpenerData;

/**
 * The default opener of related articles. A related article opens in the web when the app
 * configuration asks for it and the article's country is one of enableInCountries; otherwise it
 * opens in the detail screen.
 */
final class DefaultRelatedArticleOpener {

    private DefaultRelatedArticleOpener() {
    }

    @NonNull
    static RelatedArticleOpener createEmpty() {
        return (articleBridge, activity, data) -> {
            if (data.openUrlRelatedArticlesInWeb && isInCountries(data)) {
                articleBridge.launchUrl(activity, data.relatedModel.getUrl());
            } else {
                articleBridge.openArticle(activity, data.relatedModel, data.adsArea);
            }
        };
    }

    private static boolean isInCountries(@NonNull RelatedArticleOpenerData data) {
        if (data.geoCode == null || data.geoCode.isEmpty()) {
            return false;
        }
        for (String country : data.enableInCountries.split(",")) {
            if (country.trim().equalsIgnoreCase(data.geoCode)) {
                return true;
            }
        }
        return false;
    }
}

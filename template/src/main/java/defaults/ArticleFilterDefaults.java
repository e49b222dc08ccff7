package defaults;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

/**
 * Default article filter of the view configuration: it filters no article out.
 */
public final class ArticleFilterDefaults {

    public static final AppTemplateViewConfiguration.ArticleFilterFactory DEFAULT =
            () -> articleId -> false;

    private ArticleFilterDefaults() {
    }
}

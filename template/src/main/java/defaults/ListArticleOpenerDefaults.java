package defaults;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

/**
 * Default list article opener of the view configuration: a new default opener on every call.
 */
public final class ListArticleOpenerDefaults {

    public static final AppTemplateViewConfiguration.ListArticleOpenerFactory EMPTY =
            AppTemplateViewConfiguration.ListArticleOpenerFactory::createDefaultListArticleOpener;

    private ListArticleOpenerDefaults() {
    }
}

package appsupport;

import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;

/**
 * The article blocks' layouts: Blic keeps the article library's own block and group layouts.
 */
public class ArticleViewFactory implements ArticleViewProvider {
}

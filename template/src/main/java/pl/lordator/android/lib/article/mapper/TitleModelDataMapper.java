/*
 * Builds the title section from the article's title and flags: the exclusive badge, the live
 * marker and the paid indicator.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;

/** The title section: the title text, the exclusive badge and the live marker. */
public class TitleModelDataMapper {

    @NonNull
    private final ArticleConfiguration articleConfiguration;

    @Inject
    public TitleModelDataMapper(@NonNull ArticleConfiguration articleConfiguration) {
        this.articleConfiguration = articleConfiguration;
    }

    @NonNull
    public TitleModel map(@NonNull Article article) {
        // Missing meta or flags turn off every flag-based marker below.
        Flags flags = article.getMeta() != null ? article.getMeta().getFlags() : null;
        boolean exclusive = flags != null && flags.isOnetExclusive();
        // An article of the live-blog kind is live even without flags; any other kind needs the
        // live flag.
        boolean liveBlog = article.getKind() == ArticleModel.LIVE_BLOG || (flags != null && flags.isLive());
        boolean premium = flags != null && flags.isPremium();
        // The paid indicator needs both the premium flag and the configuration switch; a premium
        // article with the switch off shows none.
        return new TitleModel(article.getTitle(), exclusive, liveBlog,
                premium && articleConfiguration.isPaidIndicatorEnabled());
    }
}

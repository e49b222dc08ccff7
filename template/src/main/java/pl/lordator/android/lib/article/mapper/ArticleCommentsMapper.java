/*
 * Decides whether an article's comments are shown by checking, in order: the app switch, the
 * presence of metadata, the article's no-forum flag, and the article's age against the configured
 * hour limit. The first failing check returns false.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.domain.article.model.Meta;

/**
 * Comments are shown when the app has them on, the article does not close its forum, and (with a
 * positive commentsHoursToHide) the article is younger than that many hours.
 */
public class ArticleCommentsMapper {

    @NonNull
    private final ArticleConfiguration articleConfiguration;
    @NonNull
    private final ArticleDateMapper articleDateMapper;

    @Inject
    public ArticleCommentsMapper(@NonNull ArticleConfiguration articleConfiguration,
                                 @NonNull ArticleDateMapper articleDateMapper) {
        this.articleConfiguration = articleConfiguration;
        this.articleDateMapper = articleDateMapper;
    }

    public boolean canShowComments(@Nullable Meta meta) {
        // Null meta gives false, so an article without metadata never shows comments, even with no
        // age limit.
        if (!articleConfiguration.isCommentsVisible() || meta == null) {
            return false;
        }
        if (meta.getFlags() != null && meta.getFlags().isNoForum()) {
            return false;
        }
        int hoursToHide = articleConfiguration.getCommentsHoursToHide();
        // Zero (the unset builder value) or a negative limit turns the age check off.
        if (hoursToHide <= 0) {
            return true;
        }
        // A missing or unreadable date shows comments rather than hiding them. With a 24-hour
        // limit, an article created 30 hours ago is hidden and one created 2 hours ago is shown. A
        // date in the future gives a negative age and is shown.
        Date created = articleDateMapper.toDate(meta.getDateCreated());
        return created == null
                || System.currentTimeMillis() - created.getTime() < TimeUnit.HOURS.toMillis(hoursToHide);
    }
}

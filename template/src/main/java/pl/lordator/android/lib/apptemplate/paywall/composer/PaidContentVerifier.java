/*
 * Decides whether content is paid, using one flag name taken from the Piano configuration. In
 * locked mode, content is paid when the locked flag is true. In unlocked mode, content is paid
 * unless the unlocked flag is true. When neither flag is set, nothing counts as paid.
 * isPaidArticle, isPaidListItem and shouldSendPremiumTag apply this same rule to a domain Article,
 * to a list item's tag list and to a presentation ArticleModel.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.domain.article.model.Meta;

public class PaidContentVerifier {

    private final String lockedArticleFlag;
    private final String unlockedArticleFlag;

    @Inject
    public PaidContentVerifier(@NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
                               @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        this.lockedArticleFlag = pianoConfiguration.getLockedArticleFlag();
        this.unlockedArticleFlag = pianoConfiguration.getUnlockedArticleFlag();

        // Enforces that at most one mode is configured, because the three checks below test the
        // locked flag first and would otherwise ignore the unlocked one.
        if (!TextUtils.isEmpty(lockedArticleFlag) && !TextUtils.isEmpty(unlockedArticleFlag)) {
            throw new IllegalArgumentException("In PianoConfiguration flags lockedArticleFlag and unlockedArticleFlag can't be set both at the same time ");
        }
    }

    private boolean isFlagEnabled(@NonNull ArticleModel article, @NonNull String flag) {
        MetaModel meta = article.getMeta();
        if (meta == null) {
            return false;
        }
        return isFlagTrue(flag, meta.getFlags());
    }

    private boolean isFlagTrue(@NonNull String flag, Flags flags) {
        return flags != null && flags.isFlagTrue(flag);
    }

    private boolean isFlagEnabled(@NonNull Article article, @NonNull String flag) {
        Meta meta = article.getMeta();
        if (meta == null) {
            return false;
        }
        return isFlagTrue(flag, meta.getFlags());
    }

    /**
     * For list items a flag counts as set when its name appears among the tags. A null list counts
     * as unset.
     */
    private boolean isFlagEnabled(@Nullable List<String> tags, @NonNull String flag) {
        if (tags == null) {
            return false;
        }
        return tags.contains(flag);
    }

    /**
     * With an unlocked flag of U, an article with no meta, or with U not true, counts as paid.
     * With a locked flag of L, the same article counts as not paid.
     */
    public boolean isPaidArticle(@NonNull Article article) {
        if (!TextUtils.isEmpty(lockedArticleFlag)) {
            return isFlagEnabled(article, lockedArticleFlag);
        } else {
            if (!TextUtils.isEmpty(unlockedArticleFlag)) {
                return !isFlagEnabled(article, unlockedArticleFlag);
            }
        }
        return false;
    }

    /**
     * In unlocked mode, a null tag list therefore marks the item as paid.
     */
    public boolean isPaidListItem(@Nullable List<String> tags) {
        if (!TextUtils.isEmpty(lockedArticleFlag)) {
            return isFlagEnabled(tags, lockedArticleFlag);
        } else {
            if (!TextUtils.isEmpty(unlockedArticleFlag)) {
                return !isFlagEnabled(tags, unlockedArticleFlag);
            }
        }
        return false;
    }

    /**
     * Applies the same rule as isPaidArticle to the presentation model. ComposerRequestProvider
     * uses it to decide whether to add the premium tags.
     */
    public boolean shouldSendPremiumTag(@NonNull ArticleModel article) {
        if (!TextUtils.isEmpty(lockedArticleFlag)) {
            return isFlagEnabled(article, lockedArticleFlag);
        } else {
            if (!TextUtils.isEmpty(unlockedArticleFlag)) {
                return !isFlagEnabled(article, unlockedArticleFlag);
            }
        }
        return false;
    }

}

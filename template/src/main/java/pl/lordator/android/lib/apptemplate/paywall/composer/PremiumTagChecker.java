package pl.lordator.android.lib.apptemplate.paywall.composer;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.domain.article.model.Flags;

/**
 * Decides from the Piano configuration and an article's flags whether the "premium" tag is sent.
 * It has static methods only, so the constructor is private.
 */
public class PremiumTagChecker {

    private PremiumTagChecker() {
    }

    /**
     * A missing meta, flags, map, key or null value counts as not enabled.
     */
    private static boolean isFlagEnabled(@NonNull ArticleModel articleModel, @NonNull String flagName) {
        MetaModel meta = articleModel.getMeta();
        if (meta == null) {
            return false;
        }

        Flags flags = meta.getFlags();
        if (flags == null) {
            return false;
        }

        // Flag values may be any object and only their toString() is compared. Boolean true,
        // "TRUE" and "True" all count, while "1" or "yes" do not.
        Map<String, Object> flagsMap = flags.getFlagsMap();
        // check is flag set
        if (flagsMap == null || !flagsMap.containsKey(flagName) || flagsMap.get(flagName) == null) {
            return false;
        }
        // return TRUE when flag value is "true", otherwise FALSE
        return "true".equalsIgnoreCase(flagsMap.get(flagName).toString());
    }

    /**
     * flag "lockedArticleFlag" and/or "unlockedArticleFlag" is a powerful instrument to define what articles should be treated as locked.
     * <p>
     * Let's consider three cases of using this PianoConfiguration in AppTemplateApplicationConfiguration:
     * 1) fill flag "lockedArticleFlag"
     * This option divide articles into two main categories - "free" and "locked".
     * Locked articles are articles that WILL SET the "premium" tag to true ("mark as LOCKED").
     * We can do this this by setting FLAG (from configuration) for these articles to 'true' meaning - this article is LOCKED as default '=> free'
     * 2) fill flag "unlockedArticleFlag"
     * This option divide articles into two main categories - "locked" and "free".
     * Free articles are articles that WILL NOT SET the "premium" tag to true ("mark as FREE").
     * We can do this this by setting flag (from configuration) for these articles to 'true' meaning - this article is FREE as default '=> locked'
     * 3) 'lockedArticleFlag' and 'unlockedArticleFlag" are both empty.
     * The "premium" tag is not sent for any article.
     * <p>
     * Setting both flags at the same time throws an IllegalArgumentException.
     *
     * @return true when the "premium" tag is installed ("mark as LOCKED")
     */
    public static boolean shouldSendPremiumTag(@NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration, @NonNull ArticleModel articleModel) {
        final String lockedArticleFlag = pianoConfiguration.getLockedArticleFlag();
        final String unlockedArticleFlag = pianoConfiguration.getUnlockedArticleFlag();

        // This check runs before branching, so setting both fails loudly instead of the locked
        // flag silently winning. TextUtils.isEmpty treats null and "" alike as not set.
        if (!TextUtils.isEmpty(lockedArticleFlag) && !TextUtils.isEmpty(unlockedArticleFlag)) {
            throw new IllegalArgumentException("In PianoConfiguration flags lockedArticleFlag and unlockedArticleFlag can't be set both at the same time ");
        }

        boolean result = false;
        // In unlocked mode a missing or non-"true" flag gives true, so an article without meta
        // gets the premium tag.
        if (!TextUtils.isEmpty(lockedArticleFlag)) {
            // 1) fill flag "lockedArticleFlag"
            result = isFlagEnabled(articleModel, lockedArticleFlag);
        } else if (!TextUtils.isEmpty(unlockedArticleFlag)) {
            // 2) fill flag "unlockedArticleFlag"
            result = !isFlagEnabled(articleModel, unlockedArticleFlag);
        }
        // 3) neither flag set: the "premium" tag is not sent
        return result;
    }
}

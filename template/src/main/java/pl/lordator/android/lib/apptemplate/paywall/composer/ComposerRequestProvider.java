/*
 * Turns an ArticleModel into the ComposerRequest sent to the paywall composer. provide rejects
 * articles without an id. Otherwise it gathers the article's flags under a prefixed key, lets
 * PianoResources add account variables to that same map, and fills the request with the category,
 * parsed publish date, split author list, tag names and geo code. When PaidContentVerifier says
 * the article is premium, the tag list also gets premium markers built from the same prefix as the
 * flag keys.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.annimon.stream.Optional;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.paywall.Functionality;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.domain.article.model.TagUtil;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.toolkit.basic.L;

public class ComposerRequestProvider {

    /**
     * Shared by the flag keys and the kind tag, so both carry the same prefix.
     */
    private static final String PREMIUM_KIND_TAG_PREFIX = "tp_paid_";

    private PaidContentVerifier paidContentVerifier;
    private Account account;

    @Inject
    public ComposerRequestProvider(PaidContentVerifier paidContentVerifier, Account account) {
        this.paidContentVerifier = paidContentVerifier;
        this.account = account;
    }

    /**
     * For example, "locked" becomes "tp_paid_locked".
     */
    private String articleParamWithPrefix(String param){
        return PREMIUM_KIND_TAG_PREFIX + param;
    }

    /**
     * Values become "true" or "false" strings, so {"locked": true} becomes {"tp_paid_locked":
     * "true"}. An article without meta, flags or a flags map yields an empty map.
     */
    private Map<String, String> createArticleFlags(@NonNull final ArticleModel article) {
        Map<String, String> articleFlagsMap = new HashMap<>();
        Map<String, Boolean> map = article.getMeta() != null && article.getMeta().getFlags() != null
                ? article.getMeta().getFlags().getFlagsMap() : null;
        if (map != null) {
            for (Map.Entry<String, Boolean> param : map.entrySet()) {
                articleFlagsMap.put(articleParamWithPrefix(param.getKey()), Boolean.toString(param.getValue()));
            }
        }
        return articleFlagsMap;
    }

    @Nullable
    private List<String> getAuthors(@NonNull ArticleModel article) {
        if (article.getMeta() != null && article.getMeta().getAuthors() != null) {
            // Splits only on a comma followed by a space, so "A, B" gives two authors while "A,B"
            // stays one entry.
            return Arrays.asList(article.getMeta().getAuthors().split(", "));
        } else {
            return null;
        }
    }


    @Nullable
    private String getCategoryName(@NonNull ArticleModel article) {
        if (article.getMeta() != null) {
            return article.getMeta().getCategoryName();
        } else {
            return null;
        }
    }

    @Nullable
    private Date getDateCreation(@NonNull ArticleModel article) {
        if (article.getPublishDate() != null) {
            try {
                // The Z pattern expects a numeric offset right after the seconds with no space
                // between them. A parse failure is logged and yields null instead of failing the
                // whole request.
                return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ")).parse(article.getPublishDate());
            } catch (ParseException e) {
                L.e("", e);
                return null;
            }
        } else {
            return null;
        }
    }

    @Nullable
    private List<String> getTags(@NonNull ArticleModel article) {
        if (article.getMeta() != null) {
            List<String> tags = TagUtil.getNames(article.getMeta().getTags());
            // The premium tags are appended to the list returned by TagUtil, so that list must be
            // mutable. When the article has no meta, or TagUtil returns null, no premium tags are
            // added.
            if (paidContentVerifier.shouldSendPremiumTag(article) && tags != null) {
                tags.add("tp_paid");
                    // A kind of K adds the tag "tp_paid_K". A null kind adds only the plain
                    // "tp_paid" tag.
                    Optional.ofNullable(article.getKind())
                            .ifPresent(kind -> tags.add(PREMIUM_KIND_TAG_PREFIX + kind));
            }
            return tags;
        } else {
            return null;
        }
    }

    @Nullable
    public ComposerRequest provide(@NonNull final ArticleModel article) {
        // With no id there is no request, and PianoPaywallExecutor then shows the content without
        // asking the paywall.
        if ((article).getId() == null) {
            return null;
        }
        Map<String, String> flagsMap = createArticleFlags(article);
        // The flags map goes through addToCustomVariables before it is placed in the request, so
        // whatever that call adds is sent along with the article flags.
        PianoResources.addToCustomVariables(account, flagsMap);
        return new ComposerRequest(article.getId(),
                article.getArticleUrl(),
                getCategoryName(article),
                getDateCreation(article),
                getAuthors(article),
                getTags(article),
                article.getGeoCode(),
                flagsMap,
                Functionality.PREMIUM_CONTENT.name());
    }

}

/*
 * Builds an article's ad keyword list: the article's own keywords, followed by the injected
 * default keyword when that is non-empty and not already present.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.domain.article.model.Article;

/** The ad keywords of an article: its own keywords plus the keyword of the opening screen. */
public class DfpKeywordsDataMapper {

    @Nullable
    private final String defaultDfpKeyword;

    @Inject
    public DfpKeywordsDataMapper(@Named("adsKeyword") @Nullable String defaultDfpKeyword) {
        this.defaultDfpKeyword = defaultDfpKeyword;
    }

    @NonNull
    public List<String> map(@NonNull Article article) {
        // A new list on each call, so callers may add to it without changing the article's own
        // list.
        List<String> keywords = new ArrayList<>();
        if (article.getKeywords() != null) {
            keywords.addAll(article.getKeywords());
        }
        // Example: keywords [sport, news] with default news stay unchanged; with default tech they
        // become [sport, news, tech]; a null or empty default adds nothing.
        if (!TextUtils.isEmpty(defaultDfpKeyword) && !keywords.contains(defaultDfpKeyword)) {
            keywords.add(defaultDfpKeyword);
        }
        return keywords;
    }
}

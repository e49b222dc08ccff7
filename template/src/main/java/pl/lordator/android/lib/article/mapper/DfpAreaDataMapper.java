package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.domain.article.model.Article;

/** The ad area of an article: its own, else the area of the screen it was opened from. */
public class DfpAreaDataMapper {

    @Nullable
    private final String defaultDfpArea;

    @Inject
    public DfpAreaDataMapper(@Named("adsArea") @Nullable String defaultDfpArea) {
        this.defaultDfpArea = defaultDfpArea;
    }

    @Nullable
    public String map(@NonNull Article article) {
        if (article.getMeta() != null && !TextUtils.isEmpty(article.getMeta().getDfpArea())) {
            return article.getMeta().getDfpArea();
        }
        return defaultDfpArea;
    }
}

/*
 * Turns list-screen selections and related-article data into DetailsModel and QueryModel objects
 * for the detail screen. Empty selections are dropped before mapping. A selection counts as
 * non-empty if it has both an article and a service UUID, or else a URL. The finite-list mapping
 * carries every valid entry. The rolling-list mapping carries only the current entry plus the
 * query for loading more. The related-article mapping carries only the current entry.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.QueryModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public class DetailsModelMapper {

    /**
     * Needs no arguments, so Dagger can build it through DetailsModelMapper_Factory.
     */
    @Inject
    public DetailsModelMapper() {
        // Dagger
    }

    /**
     * A null list yields an empty list rather than null. For example, [A(article "a", service
     * "s"), B(url "u"), C(article "a", service ""), null] becomes [A, B].
     */
    @NonNull
    private List<SelectedArticle> filterEmpty(@Nullable List<SelectedArticle> articles) {
        if (articles != null) {
            return Stream.of(articles)
                    .filter(this::isNotEmpty)
                    .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    private boolean isArticle(@NonNull SelectedArticle selectedArticle) {
        return !TextUtils.isEmpty(selectedArticle.getArticleUuid()) && !TextUtils.isEmpty(selectedArticle.getServiceUuid());
    }

    /**
     * Checks for null first, because the other predicates take non-null input and call getters.
     */
    private boolean isNotEmpty(SelectedArticle selectedArticle) {
        return selectedArticle != null && (isArticle(selectedArticle) || isWebView(selectedArticle));
    }

    private boolean isWebView(@NonNull SelectedArticle selectedArticle) {
        return !TextUtils.isEmpty(selectedArticle.getUrl());
    }

    /**
     * Only the two UUIDs, the URL and the modification date are copied, so title and pushId stay
     * null. No filtering happens here, so an empty selection still maps.
     */
    @NonNull
    public DetailModel mapDetail(@NonNull SelectedArticle article) {
        return DetailModel.builder()
                .articleUuid(article.getArticleUuid())
                .serviceUuid(article.getServiceUuid())
                .url(article.getUrl())
                .dateLastModified(article.getDateLastModified())
                .build();
    }

    @NonNull
    public DetailsModel mapDetails(@NonNull RelatedModel relatedModel) {
        // The related model's id is handed to UuidExtractor, which supplies both UUIDs. Query,
        // list and push info are left null.
        UuidExtractor uuidExtractor = new UuidExtractor(relatedModel.getId());
        return DetailsModel.builder()
                .currentDetail(DetailModel.builder()
                        .articleUuid(uuidExtractor.getArticleUuid())
                        .serviceUuid(uuidExtractor.getServiceUuid())
                        .url(relatedModel.getUrl())
                        .dateLastModified(relatedModel.getDateModified())
                        .build())
                .build();
    }

    /**
     * Only allDetails is filtered. currentArticle is mapped as given, even if it is empty or
     * absent from the list.
     */
    @NonNull
    public DetailsModel mapFiniteList(@Nullable List<SelectedArticle> allArticles, @NonNull SelectedArticle currentArticle) {
        return DetailsModel.builder()
                .allDetails(mapDetail(allArticles))
                .currentDetail(mapDetail(currentArticle))
                .build();
    }

    /**
     * Null stays null, so a rolling list without a next query gets a null query.
     */
    @Nullable
    public QueryModel mapNextQuery(@Nullable NextQuery nextQuery) {
        if (nextQuery != null) {
            return QueryModel.builder()
                    .method(nextQuery.getMethod())
                    .query(nextQuery.getQuery())
                    .build();
        } else {
            return null;
        }
    }

    /**
     * allDetails stays null here, which separates this from the finite-list result.
     */
    @NonNull
    public DetailsModel mapRollingList(@NonNull SelectedArticle currentArticle, @Nullable NextQuery nextQuery) {
        return DetailsModel.builder()
                .query(mapNextQuery(nextQuery))
                .currentDetail(mapDetail(currentArticle))
                .build();
    }

    @NonNull
    private List<DetailModel> mapDetail(@Nullable List<SelectedArticle> articles) {
        return Stream.of(filterEmpty(articles))
                .map(this::mapDetail)
                .collect(Collectors.toList());
    }
}

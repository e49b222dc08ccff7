/*
 * Loads the articles related to a given article and shows them in a section with two kinds of
 * entries. First come items up to the lifestyle limit, then further items up to the normal limit,
 * both limits read from ArticleConfiguration. Before data arrives, renderPlaceholder gives the
 * view a list of placeholder codes in the same layout, with an optional ad slot. initialize
 * subscribes to the related use case, maps on the thread executor and delivers to onRelatedMapped
 * on the post-execution scheduler, and any error hides the section.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.RelatedView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.domain.article.model.related.Related;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class RelatedPresenter extends BasePresenter<RelatedView, RelatedList> {

    @Nullable
    private final GetRelated getRelated;
    @NonNull
    private final RelatedModelDataMapper relatedModelDataMapper;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;

    /**
     * Set by the constructor and, when the presenter is built through RelatedPresenter_Factory,
     * set again right afterwards by field injection. Every limit and ad setting below is read from
     * it at call time.
     */
    @Inject
    public ArticleConfiguration articleConfiguration;

    @Inject
    public RelatedPresenter(@Nullable GetRelated getRelated,
                            @NonNull RelatedModelDataMapper relatedModelDataMapper,
                            @NonNull ThreadExecutor threadExecutor,
                            @NonNull PostExecutionThread postExecutionThread,
                            @NonNull ArticleConfiguration articleConfiguration) {
        this.getRelated = getRelated;
        this.relatedModelDataMapper = relatedModelDataMapper;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleConfiguration = articleConfiguration;
    }

    private void hideSectionOnInitError(Throwable throwable) {
        if (this.mView != null) {
            ((RelatedView) this.mView).hideSection();
        }
    }

    /**
     * Type value 1 is passed to the mapper for lifestyle entries and 0 for normal ones. The
     * placeholder codes below (1, 2, 3) are a separate set.
     */
    private RelatedModel buildLifestyleItem(Related value) {
        return relatedModelDataMapper.map(value, 1);
    }

    private RelatedModel buildNormalItem(Related value) {
        return relatedModelDataMapper.map(value, 0);
    }

    private static Integer lifestylePlaceholderValue(Integer item) {
        return 1;
    }

    private static Integer normalPlaceholderValue(Integer item) {
        return 2;
    }

    /**
     * Example: with lifestyle limit 2, normal limit 3 and seven related items, items 0 and 1 map
     * with value 1 and items 2 to 4 with value 0, while items 5 and 6 are dropped. With fewer
     * items than the lifestyle limit, the normal list comes out empty.
     */
    @NonNull
    private List<RelatedModel> mapRelatedModelList(@NonNull List<Related> value) {

        List<RelatedModel> relatedModelArrayList = new ArrayList<>();

        List<RelatedModel> relatedModelListLifestyle = Stream.of(value)
                .limit(articleConfiguration.getRelatedLifestyleLimit())
                .map(this::buildLifestyleItem)
                .collect(Collectors.toList());
        relatedModelArrayList.addAll(relatedModelListLifestyle);

        List<RelatedModel> relatedNormalModelList = Stream.of(value)
                .skip(articleConfiguration.getRelatedLifestyleLimit())
                .limit(articleConfiguration.getRelatedNormalLimit())
                .map(this::buildNormalItem)
                .collect(Collectors.toList());
        relatedModelArrayList.addAll(relatedNormalModelList);

        return relatedModelArrayList;
    }

    /**
     * Shows the list only when it has entries. A null or empty list hides the section, the same
     * result as an error.
     */
    private void onRelatedMapped(@Nullable List<RelatedModel> relatedModelList) {
        if (relatedModelList != null && !relatedModelList.isEmpty() && this.mView != null) {
            ((RelatedView) this.mView).renderContent(relatedModelList);
        } else if (this.mView != null) {
            ((RelatedView) this.mView).hideSection();
        }

    }

    /**
     * Example: lifestyle limit 2 and normal limit 3 give [1, 1, 2, 2, 2]. With the ad enabled at
     * position 2, the list becomes [1, 1, 3, 2, 2, 2].
     */
    public void renderPlaceholder() {

        List<Integer> placeholderModelList = Stream.concat(
                Stream.range(0, articleConfiguration.getRelatedLifestyleLimit())
                        .map(RelatedPresenter::lifestylePlaceholderValue),
                Stream.range(0, articleConfiguration.getRelatedNormalLimit())
                        .map(RelatedPresenter::normalPlaceholderValue))
                .toList();

        int adPosition = this.articleConfiguration.getAdvertisement().getRelatedAdPosition();
        // The size check lets the ad go before any existing entry but not after the last one, so
        // position 5 in the five-entry list above is skipped. A negative position passes the
        // check, and List.add then throws IndexOutOfBoundsException.
        if (this.articleConfiguration.getAdvertisement().isRelatedAdEnabled() && placeholderModelList.size() > adPosition) {
            // 3 marks the ad placeholder
            placeholderModelList.add(adPosition, 3);
        }

        if (this.mView != null) {
            ((RelatedView) mView).renderPlaceholder(placeholderModelList);
        }
    }

    /**
     * Loads without a modification date, passing null on to the use case.
     */
    public void initialize(@NonNull String articleId) {
        this.initialize(articleId, null);
    }

    /**
     * Does nothing when GetRelated is null. Otherwise dateModified goes to the use case unchanged,
     * together with articleId.
     */
    public void initialize(@NonNull String articleId, @Nullable String dateModified) {
        if (getRelated != null) {
            Unchecked.cast(RelatedList.class,
                    getRelated.bareObservable(articleId, dateModified))
                    .observeOn(Schedulers.from(this.threadExecutor))
                    .map(RelatedList::getRelatedList)
                    .map(this::mapRelatedModelList)
                    .observeOn(this.postExecutionThread.getScheduler())
                    .subscribeOn(Schedulers.from(this.threadExecutor))
                    .subscribe(this::onRelatedMapped, this::hideSectionOnInitError);
        }
    }
}

/*
 * Loads recommended items for a view and shows them as a section, or hides the section when
 * nothing usable arrives. initialize subscribes to the recommended use case and takes the
 * sneak-peek list out of the result. It maps each entry to a RelatedModel on the thread executor
 * and delivers the list to onRecommendedMapped on the post-execution scheduler. Errors go to
 * hideSectionOnError. The view comes from the base presenter and is checked for null before each
 * use.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.RecommendedView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class RecommendedPresenter extends BasePresenter<RecommendedView, SneakPeekList> {

    /**
     * May be null, in which case initialize does nothing and the view is neither filled nor
     * hidden.
     */
    @Nullable
    private final GetRecommended getRecommended;
    @NonNull
    private final RelatedModelDataMapper relatedModelDataMapper;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;

    @Inject
    public RecommendedPresenter(@Nullable GetRecommended getRecommended,
                                @NonNull RelatedModelDataMapper relatedModelDataMapper,
                                @NonNull ThreadExecutor threadExecutor,
                                @NonNull PostExecutionThread postExecutionThread) {
        this.getRecommended = getRecommended;
        this.relatedModelDataMapper = relatedModelDataMapper;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * The error itself is dropped. Any failure in the chain, including one in the mapping, only
     * hides the section.
     */
    private void hideSectionOnError(Throwable throwable) {
        if (this.mView != null) {
            ((RecommendedView) this.mView).hideSection();
        }
    }

    /**
     * Every recommended item is mapped with type value 0, the same value RelatedPresenter passes
     * for its normal items.
     */
    private RelatedModel mapRecommendedItem(SneakPeek sneakPeek) {
        return relatedModelDataMapper.map(sneakPeek, 0);
    }

    @NonNull
    private List<RelatedModel> mapRelatedModelList(@NonNull List<SneakPeek> value) {

        List<RelatedModel> relatedNormalModelArrayList = new ArrayList<>(Stream.of(value)
                .map(this::mapRecommendedItem)
                .collect(Collectors.toList()));

        return relatedNormalModelArrayList;
    }

    /**
     * A null or empty list hides the section just as an error does, so the view shows either
     * content or nothing.
     */
    private void onRecommendedMapped(@Nullable List<RelatedModel> recommendedModelList) {
        if (recommendedModelList != null && !recommendedModelList.isEmpty() && this.mView != null) {
            ((RecommendedView) this.mView).renderContent(recommendedModelList);
        } else if (this.mView != null) {
            ((RecommendedView) this.mView).hideSection();
        }

    }

    /**
     * The first observeOn moves extraction and mapping onto the thread executor. The second hands
     * the result back to the post-execution scheduler before onRecommendedMapped runs.
     */
    public void initialize() {
        if (getRecommended != null) {
            Unchecked.cast(SneakPeekList.class,
                    getRecommended.bareObservable())
                    .observeOn(Schedulers.from(this.threadExecutor))
                    .map(SneakPeekList::getSneakPeek)
                    .map(this::mapRelatedModelList)
                    .observeOn(this.postExecutionThread.getScheduler())
                    .subscribeOn(Schedulers.from(this.threadExecutor))
                    .subscribe(this::onRecommendedMapped, this::hideSectionOnError);
        }
    }
}

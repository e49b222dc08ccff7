/*
 * Shows recommended articles as a block whose content comes from a presenter, not from the model
 * passed to render. setRecommendedPresenter links the presenter and this view, and render starts
 * it. The presenter answers through the RecommendedView methods by supplying related items, hiding
 * the section or reporting an error. Pause, resume and destroy are forwarded to the presenter, so
 * it must be set before any of them and before render.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.block.RecommendedBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.RecommendedView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.toolkit.basic.L;

class RecommendedBlockView extends RecommendedSectionView implements BlockView<RecommendedBlockModel>, RecommendedView {

    private static final String TAG = RecommendedBlockView.class.getSimpleName();

    private RecommendedBlockModel recommendedBlockModel;
    private RecommendedPresenter recommendedPresenter;

    public RecommendedBlockView(Context context) {
        this(context, null);
    }

    public RecommendedBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the context is passed to the superclass.
        super(context);
    }

    @Override
    public RecommendedBlockModel getBlockModel() {
        return recommendedBlockModel;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void render(@NonNull RecommendedBlockModel model) {
        // The model argument is not read; initializing the presenter makes it load the items
        // itself.
        recommendedPresenter.initialize();
    }

    @Override
    public void renderContent(@NonNull List<RelatedModel> relatedModels) {
        // The block model is rebuilt from the delivered list, so getBlockModel returns what was
        // actually shown; super.render then draws the items.
        setBlockModel(
                RecommendedBlockModel.builder().relatedModelList(relatedModels).build()
        );
        super.render(relatedModels);
    }

    @Override
    public void hideSection() {
        setVisibility(GONE);
    }

    @Override
    public void setBlockModel(RecommendedBlockModel blockModel) {
        this.recommendedBlockModel = blockModel;
    }

    @Override
    public void destroy() {
        recommendedPresenter.releaseAll();
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        //Nothing to restore
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        //Nothing to save
    }

    @Override
    public void setTextSizeFactor(int factor) {
        //No-op
    }

    @Override
    public void onVerticalScrollStopped() {
        //No-op
    }

    @Override
    public void pause() {
        recommendedPresenter.pause();
    }

    @Override
    public void resume() {
        recommendedPresenter.resume();
    }

    public void setRecommendedPresenter(RecommendedPresenter recommendedPresenter) {
        this.recommendedPresenter = recommendedPresenter;
        // Binds this view to the presenter, so its results arrive through renderContent,
        // hideSection and showError.
        this.recommendedPresenter.setView(this);
    }

    @Override
    public void showError(@NonNull Object item) {
        // The failed item is logged and the block is removed from the layout with GONE.
        L.w(TAG, "Error after fetch recommended block for article." + item);
        setVisibility(GONE);
    }
}

package pl.lordator.android.lib.article.presentation.view.component.block;

import android.view.View;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

/** One body block's view. It keeps its model and draws it on {@link #render()}. */
public interface BlockView<M extends BlockModel> extends SectionView<M> {

    View getView();

    M getBlockModel();

    void setBlockModel(M blockModel);

    /** Draws the model given to {@link #setBlockModel}. */
    default void render() {
        BlockRenderHelper.render(this);
    }

    void onVerticalScrollStopped();
}

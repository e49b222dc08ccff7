package pl.lordator.android.lib.article.presentation.view.component.block;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

/** The shared body of {@link BlockView#render()}: draw the model the view holds. */
public final class BlockRenderHelper {

    private BlockRenderHelper() {
    }

    public static <M extends BlockModel> void render(@NonNull BlockView<M> blockView) {
        blockView.render(blockView.getBlockModel());
    }
}

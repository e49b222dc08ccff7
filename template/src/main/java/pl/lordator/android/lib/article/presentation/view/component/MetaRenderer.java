package pl.lordator.android.lib.article.presentation.view.component;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.MetaModel;

/** The app's own drawing of the meta section. */
public interface MetaRenderer {

    /** Draws nothing: the meta view keeps its own look. */
    MetaRenderer EMPTY = new MetaRenderer() {
        @Override
        public void inflate(@NonNull MetaView metaView) {
        }

        @Override
        public void render(@NonNull MetaModel metaModel) {
        }
    };

    void inflate(@NonNull MetaView metaView);

    void render(@NonNull MetaModel metaModel);
}

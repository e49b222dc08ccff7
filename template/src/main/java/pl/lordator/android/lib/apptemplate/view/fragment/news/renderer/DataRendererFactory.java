/*
 * Creates the extra DataRenderer that CustomDataRenderer calls after its own fields. EMPTY returns
 * a new renderer on each call, and its inflate and render do nothing.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.View;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public interface DataRendererFactory {

    @NonNull
    DataRenderer createDataRenderer();

    DataRendererFactory EMPTY = () -> new DataRenderer() {
        @Override
        public void inflate(View view) {
        }

        @Override
        public void render(BaseSneakPeekModel baseSneakPeekModel) {
        }
    };
}

package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.View;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Binds extra data of a list item: inflate once per item view, render per model.
 */
public interface DataRenderer {

    void inflate(View view);

    void render(BaseSneakPeekModel model);
}

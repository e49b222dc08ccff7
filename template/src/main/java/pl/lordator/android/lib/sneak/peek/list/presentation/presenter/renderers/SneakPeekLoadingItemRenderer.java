/*
 * Renders the loading row of the sneak-peek list by inflating a fixed layout. setUpView, render
 * and hookListeners do nothing, so the row looks the same for any model bound to it.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SneakPeekLoadingItemRenderer extends Renderer<BaseSneakPeekModel> {

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.sneak_peek_loading_item, parent, false);
    }

    @Override public void setUpView(View view) {

    }

    @Override
    public void render() {

    }

    @Override
    public void hookListeners(View view) {

    }
}

/*
 * Renders an error row in the sneak-peek list whose error view forwards retries to a callback
 * supplied through setUp. setUpView looks the error view up once, and each render passes it the
 * current callback, so setUp must come before render for the callback to arrive. cleanUp clears
 * only the stored callback, not the one already given to the view.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.lib.errorview.RetryButtonCallback;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SneakPeekErrorItemRenderer extends BaseRenderer<BaseSneakPeekModel> {

    private RetryButtonCallback retryButtonCallback;
    @Nullable
    private ErrorView errorView;

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.sneak_peek_error_item, parent, false);
    }

    @Override
    public void setUpView(View view) {

        errorView = view.findViewById(R.id.sneak_peek_error_view);
    }

    @Override
    public void render() {
        if (errorView != null) {
            // Skipped if the layout has no error view with that id.
            errorView.setRetryButtonCallback(retryButtonCallback);
        }
    }

    @Override
    public void hookListeners(View view) {

    }

    @Override
    public void cleanUp() {
        retryButtonCallback = null;
    }

    public void setUp(RetryButtonCallback retryButtonCallback) {
        this.retryButtonCallback = retryButtonCallback;
    }
}

/*
 * Renders a section header row in a sneak-peek list and supplies a data-binding adapter for the
 * top margin. inflate creates the row from the header layout, setUpView finds the title view, and
 * render writes the current content's title into it. cleanUp drops the click callback stored by
 * setUp.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;

import rx.functions.Action1;

public class HeaderRenderer extends BaseRenderer<BaseSneakPeekModel> {

    private TextView headerTitle;
    private Action1<HeaderModel> headerClicked;

    /**
     * Handles the android:layout_marginTop binding. The existing params are cast to margin params,
     * only the top margin is changed, and the params are set back so the view lays out again. The
     * float is truncated, so 12.7 becomes 12. A view without layout params is left unchanged.
     */
    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(@NonNull View view, float topMargin) {
        Optional.ofNullable(view.getLayoutParams())
                .map(HeaderRenderer::toMarginLayoutParams)
                .executeIfPresent(ml -> ml.setMargins(ml.leftMargin, ((int) topMargin), ml.rightMargin, ml.bottomMargin))
                .ifPresent(viewLayoutParams -> view.setLayoutParams(viewLayoutParams));
    }

    @Override
    public void cleanUp() {
        headerClicked = null;
    }

    @Override
    public View inflate(final LayoutInflater layoutInflator, final ViewGroup parent) {
        return layoutInflator.inflate(R.layout.item_header, parent, false);
    }

    @Override
    public void hookListeners(final View view) {

    }

    @Override
    public void render() {
        // The content must be a HeaderModel and setUpView must already have run, otherwise the
        // cast or headerTitle fails.
        final HeaderModel headerModel = (HeaderModel) getContent();
        headerTitle.setText(headerModel.getTitle());
    }

    public void setUp(Action1<HeaderModel> headerClicked) {
        this.headerClicked = headerClicked;
    }

    @Override
    public void setUpView(final View view) {
        headerTitle = view.findViewById(R.id.header_text);
    }

    private static ViewGroup.MarginLayoutParams toMarginLayoutParams(ViewGroup.LayoutParams p) {
        return (ViewGroup.MarginLayoutParams) p;
    }
}

/*
 * Renders a strip of subcategories. inflate creates a SubcategoriesView, and render initializes it
 * with the model's subcategories and the action given to setUp. cleanUp clears that action, so a
 * render after cleanUp without a new setUp passes the view a null action.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.subcategories.SubcategoriesView;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import rx.functions.Action1;

public class SubcategoriesRenderer extends BaseRenderer<SubcategoriesModel> {

    @Nullable
    private SubcategoriesView subcategoriesView;
    private Action1<SubcategoriesModel.SubcategoryModel> showSubcategoryAction;

    @Override
    public void hookListeners(View rootView) {

    }

    @Override
    public void setUpView(View rootView) {

    }

    @Override
    public void cleanUp() {
        showSubcategoryAction = null;
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup container) {
        subcategoriesView = new SubcategoriesView(container.getContext());
        return subcategoriesView;
    }

    @Override
    public void render() {
        // subcategoriesView is null only before inflate, in which case render does nothing. The
        // view is re-initialized on every render with the current content.
        Optional.ofNullable(subcategoriesView)
                .ifPresent(view -> view.initialize(getContent().getSubcategories(), showSubcategoryAction));
    }

    public void setUp(Action1<SubcategoriesModel.SubcategoryModel> showSubcategoryAction) {
        this.showSubcategoryAction = showSubcategoryAction;
    }
}

package pl.lordator.android.appcoral.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;

import java.util.Collections;
import java.util.List;

import pl.lordator.android.lib.apptemplate.model.CustomSectionModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionsRendererProvider;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;

/**
 * A list row that shows the Daldetix widget (DaldetixNewsWidgetSection), for the custom sections
 * named {@link #SECTION_NAME}.
 */
public class DaldetixSectionRenderer extends BaseRenderer<CustomSectionModel> {

    public static final String SECTION_NAME = "daldetix";

    private DaldetixNewsWidgetSection section;

    @Override
    public void cleanUp() {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        section = new DaldetixNewsWidgetSection(parent.getContext());
        return section;
    }

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    public void render() {
        section.render();
        section.setVisibility(View.VISIBLE);
    }

    /** Hands the list this renderer for the sections that name the widget. */
    public static class Provider implements CustomSectionsRendererProvider {

        @Override
        public List<Renderer<? extends BaseSneakPeekModel>> providePrototypes() {
            return Collections.singletonList(new DaldetixSectionRenderer());
        }

        @Override
        public Class<? extends Renderer<CustomSectionModel>> getPrototypeClass(CustomSectionModel content) {
            return SECTION_NAME.equals(content.getSectionName()) ? DaldetixSectionRenderer.class : null;
        }
    }
}

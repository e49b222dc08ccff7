/*
 * Chooses which renderer draws each sneak-peek model and registers one prototype of each renderer
 * type. The base RendererBuilder creates a view from the prototype whose class matches the value
 * returned by getPrototypeClass. Video models map to the video renderer, and horizontal models are
 * split by preferred display type. Loading and error placeholders have their own renderers.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.builders;

import java.util.LinkedList;

import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekErrorItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekLoadingItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekErrorItemRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekLoadingItemRenderer;

public class SneakPeekRendererBuilder extends RendererBuilder<BaseSneakPeekModel> {

    public SneakPeekRendererBuilder() {
        super();
        // Every class that getPrototypeClass can return appears in this list exactly once.
        LinkedList<Renderer<BaseSneakPeekModel>> prototypes = new LinkedList<>();
        prototypes.add(new NewsVideoRenderer());
        prototypes.add(new NewsRenderer());
        prototypes.add(new LifestyleRenderer());
        prototypes.add(new NewsFullPhotoRenderer());
        prototypes.add(new SneakPeekLoadingItemRenderer());
        prototypes.add(new SneakPeekErrorItemRenderer());

        setPrototypes(prototypes);
    }

    @Override
    public Class getPrototypeClass(BaseSneakPeekModel content) {
        if (content instanceof SneakPeekVideoModel) {
            return NewsVideoRenderer.class;
        } else if (content instanceof SneakPeekHorizontalModel) {
            // Display type 2 selects LifestyleRenderer and 3 selects NewsFullPhotoRenderer. Any
            // other value, such as 0 or 1, falls back to NewsRenderer.
            switch (content.getPreferredDisplayType()) {
                case 2:
                    return LifestyleRenderer.class;
                case 3:
                    return NewsFullPhotoRenderer.class;
                default:
                    return NewsRenderer.class;
            }
        } else if (content instanceof SneakPeekLoadingItemModel) {
            return SneakPeekLoadingItemRenderer.class;
        } else if (content instanceof SneakPeekErrorItemModel) {
            return SneakPeekErrorItemRenderer.class;
        }
        // Reached for any other model type and for null content, because instanceof is false for
        // null.
        throw new IllegalStateException("Wrong Model");
    }
}

package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Base for list item renderers of sneak-peek models; subclasses release what they hold in cleanUp.
 */
public abstract class BaseRenderer<T extends BaseSneakPeekModel> extends Renderer<T> {

    public abstract void cleanUp();
}

package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import ma.c_2;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Subclasses drop references they were given when cleanUp is called.
 */
public abstract class BaseRenderer<T extends BaseSneakPeekModel> extends c_2<T> {

    public abstract void cleanUp();
}

package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter;

import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;

/**
 * Told when a video row's player becomes the active one.
 */
public interface OnPlayerViewHolderListener {

  void onActivePlayerChanged(NewsVideoRenderer activeVideoRenderer);
}

package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Rewrites a row's image URLs to the size its display type shows them at.
 */
public interface ImageUrlController {

  BaseSneakPeekModel changeImageUrlToOcdnSize(BaseSneakPeekModel baseSneakPeekModel);
}

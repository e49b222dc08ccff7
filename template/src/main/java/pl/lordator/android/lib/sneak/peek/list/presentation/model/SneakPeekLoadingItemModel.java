package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * The loading row shown at the end of the list while a page loads.
 */
public class SneakPeekLoadingItemModel extends BaseSneakPeekModel {
}

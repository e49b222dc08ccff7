package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * The error row shown at the end of the list when a page fails.
 */
public class SneakPeekErrorItemModel extends BaseSneakPeekModel {
}

package pl.lordator.android.lib.article.presentation.view.component.block;

/** A block that holds other blocks and tells them where it stands. */
interface ParentView {
    int getParentTop();

    int getParentWidth();
}

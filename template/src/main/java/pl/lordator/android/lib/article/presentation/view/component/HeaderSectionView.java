package pl.lordator.android.lib.article.presentation.view.component;

import pl.lordator.android.lib.article.presentation.model.Model;

/** A header section; shows nothing when the article has no header. */
public interface HeaderSectionView<M extends Model> extends SectionView<M> {
    void showEmpty();
}

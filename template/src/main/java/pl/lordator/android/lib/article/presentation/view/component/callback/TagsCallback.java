/*
 * Receives the Tag the reader tapped in the tags section.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.domain.article.model.Tag;

public interface TagsCallback {
    void onTagClicked(Tag tag);
}

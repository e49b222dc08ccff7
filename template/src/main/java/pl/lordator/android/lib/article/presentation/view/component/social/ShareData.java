/*
 * An immutable pair of title and link handed to a share channel. Both are set once in the
 * constructor and returned as given.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import androidx.annotation.NonNull;

/** What a share sends: the article's title and link. */
public class ShareData {

    @NonNull
    private final String title;
    @NonNull
    private final String link;

    public ShareData(@NonNull String title, @NonNull String link) {
        this.title = title;
        this.link = link;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getLink() {
        return link;
    }
}

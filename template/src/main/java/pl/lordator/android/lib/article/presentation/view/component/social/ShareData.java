package pl.lordator.android.lib.article.presentation.view.component.social;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What a share sends: the article's title and link. */
public class ShareData {

    @Nullable
    private final String title;
    @NonNull
    private final String link;

    public ShareData(@Nullable String title, @NonNull String link) {
        this.title = title;
        this.link = link;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getLink() {
        return link;
    }
}

/*
 * Meets ThumbViewFactory by returning a new FrescoThumbView for the given context on every call,
 * so each caller gets its own Fresco-backed thumbnail view.
 */
package pl.lordator.android.lib.article.presentation.view.component.fresco;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.lordator.player.thumb.ThumbViewFactory;

import pl.lordator.player.thumb.ThumbView;

public class FrescoThumbViewFactory implements ThumbViewFactory {

    @NonNull
    @Override
    public ThumbView createThumbView(@NonNull final Context context) {
        return new FrescoThumbView(context);
    }
}

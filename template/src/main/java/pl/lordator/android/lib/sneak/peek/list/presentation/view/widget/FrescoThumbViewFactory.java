/*
 * Builds the player's thumbnail as a UrlDrawView with a gradient color mask, a fixed transition
 * name and a fixed view id; createUrlDrawView is the only place the view is constructed, so a
 * subclass can override it to supply another UrlDrawView.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.player.thumb.ThumbViewFactory;

import pl.lordator.player.thumb.ThumbView;

public class FrescoThumbViewFactory implements ThumbViewFactory {
    public static final String PLAYER_THUMB_VIEW = "playerThumbView";

    @Override
    public @NonNull ThumbView createThumbView(@NonNull Context context) {
        @NonNull UrlDrawView thumbView = createUrlDrawView(context);
        thumbView.setColorMask(context.getResources().getColor(R.color.sneak_peek_cell_gradient));
        thumbView.setTransitionName(PLAYER_THUMB_VIEW);
        // Every thumbnail gets this same id, the one used for the news image.
        thumbView.setId(R.id.sneak_peek_news_image);
        return thumbView;
    }

    public @NonNull UrlDrawView createUrlDrawView(@NonNull Context context) {
        return new UrlDrawView(context);
    }

}

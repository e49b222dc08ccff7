/*
 * A Fresco drawee view that serves as the player's ThumbView. It sets a placeholder image on
 * construction, loads a thumbnail from a URI string and toggles its own visibility. Each
 * constructor calls initialize after super, so the hierarchy exists before the placeholder is set.
 * clear and release have empty bodies.
 */
package pl.lordator.android.lib.article.presentation.view.component.fresco;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;

import pl.lordator.player.thumb.ThumbView;

public class FrescoThumbView extends MatchDraweeView implements ThumbView {

    public FrescoThumbView(final Context context) {
        super(context);
        initialize();
    }

    public FrescoThumbView(Context context, com.facebook.drawee.generic.GenericDraweeHierarchy draweeHierarchy) {
        super(context, draweeHierarchy);
        initialize();
    }

    public FrescoThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        getHierarchy().setPlaceholderImage(R.drawable.player_placeholder);
    }

    @Override
    public void hide() {
        // GONE rather than INVISIBLE, so the hidden thumbnail takes no layout space.
        setVisibility(GONE);
    }

    @Override
    public void setImageUrl(final String imageUri) {
        // A null or empty URI is ignored, so the previous image or the placeholder stays shown.
        if (!TextUtils.isEmpty(imageUri)) {
            setImageURI(imageUri);
        }
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public View getView() {
        // The view itself is the thumbnail, so it returns this.
        return this;
    }

    @Override
    public void clear() {

    }

    @Override
    public void release() {

    }
}

/*
 * Applies a model's title and label to a LabelTextView, using text sizes in pixels read from two
 * dimension resources. setUpView resolves the sizes once and render applies them together with the
 * text. setUpView must run before render, because the size fields otherwise keep their default
 * value of 0.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class PrependController {
    /**
     * Resource ids are kept here; the pixel values derived from them live in the two fields below.
     */
    private final @DimenRes int titleTextSizeRes;
    private final @DimenRes int prependedTextSizeRes;

    private int titleTextSize;
    private int prependedTextSize;


    public PrependController(@DimenRes int titleTextSizeRes, @DimenRes int prependedTextSizeRes) {
        this.titleTextSizeRes = titleTextSizeRes;
        this.prependedTextSizeRes = prependedTextSizeRes;
    }

    /**
     * Does nothing if either the view or the content is null.
     */
    public void render(@Nullable LabelTextView view, @Nullable BaseSneakPeekModel content) {
        if (view != null && content != null) {
            view.setTitle(content.getTitle());
            view.setTitleSizePx(titleTextSize);
            view.setDefaultLabelSizePx(prependedTextSize);
            view.setLabel(content.getLabel());
        }
    }

    public void setUpView(@NonNull Context context) {
        // The application context's resources are used, so the sizes do not depend on the passed
        // context's own configuration.
        Resources resources = context.getApplicationContext().getResources();
        titleTextSize = resources.getDimensionPixelSize(titleTextSizeRes);
        prependedTextSize = resources.getDimensionPixelSize(prependedTextSizeRes);
    }
}

/*
 * A vertical LinearLayout that inflates R.layout.view_custom into itself and holds a callback a
 * caller may set. render is the hook a renderer calls to draw the section, and its body is empty.
 */
package pl.lordator.android.lib.article.presentation.view.component.customsection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.callback.CustomSectionCallback;

public class CustomSectionView extends LinearLayout {
    public CustomSectionCallback customSectionCallback;

    public CustomSectionView(final Context context) {
        this(context, null);
    }

    public void setCustomSectionSectionCallback(CustomSectionCallback customSectionCallback) {
        this.customSectionCallback = customSectionCallback;
    }

    public CustomSectionView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here. Inflating with this as the root attaches the layout's
     * views directly as children of this vertical container.
     */
    public CustomSectionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.view_custom, this);
    }

    public void render() {
    }
}

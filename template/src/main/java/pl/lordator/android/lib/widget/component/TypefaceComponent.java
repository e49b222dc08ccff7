/*
 * Adds custom-font support to a wrapped TextView, with a primary and an optional alternative
 * typeface. Both are read from the FontText XML attributes in setSafety and loaded from assets
 * through CustomTypefaceCache. Only the primary one is applied right away. toggleTypeface later
 * switches between the two, and every swap keeps the view's current bold or italic style.
 */
package pl.lordator.android.lib.widget.component;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.cache.CustomTypefaceCache;

public class TypefaceComponent extends TextViewComponent {

    private Typeface typeface;
    private Typeface alternativeTypeface;

    public TypefaceComponent(@NonNull TextView view) {
        super(view);
    }

    /**
     * Returns the style of the typeface already on the view, so a swap keeps bold or italic; a
     * view with no typeface gets defaultValue.
     */
    private int getStyle(int defaultValue) {
        if (getView().getTypeface() == null) {
            return defaultValue;
        } else {
            return getView().getTypeface().getStyle();
        }
    }

    @Override
    public void setSafety(@NonNull AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FontText);

        if (typedArray != null) {

            final String font = typedArray.getString(R.styleable.FontText_typeface);
            final String fontAlternative = typedArray.getString(R.styleable.FontText_typeface_alternative);

            // Both strings are read before recycling, because the TypedArray must not be used
            // after recycle.
            typedArray.recycle();

            if (!TextUtils.isEmpty(font)) {

                this.typeface = CustomTypefaceCache.getFromAssets(getContext(), font);

                // Read before setTypeface, so an XML textStyle such as bold survives the font
                // change.
                final int textStyle = getStyle(Typeface.NORMAL);

                if (typeface != null) {
                    getView().setTypeface(typeface, textStyle);
                } else {
                    L.w("Could not create a font from asset: %s", font);
                }

            }

            if (!TextUtils.isEmpty(fontAlternative)) {

                // Only loaded and stored here; it has no effect on screen until
                // toggleTypeface(true) is called.
                alternativeTypeface = CustomTypefaceCache.getFromAssets(getContext(), fontAlternative);

            }

        }
    }

    /**
     * Applies the alternative typeface when isEnabled is true and it loaded, otherwise the primary
     * one. If neither loaded, the view is left as it is.
     */
    public void toggleTypeface(boolean isEnabled) {

        int textStyle = getStyle(Typeface.NORMAL);

        // Falls back to the primary typeface when no alternative is available.
        Typeface selected = typeface;
        if (isEnabled && alternativeTypeface != null) {
            selected = alternativeTypeface;
        }

        if (selected != null) {
            getView().setTypeface(selected, textStyle);
        }
    }

}

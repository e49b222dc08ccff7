package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

/**
 * The text view the layouts name for text in the app's typeface (the font named by its FontText
 * attributes, or else the typeface of its style and text appearance).
 */
public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        super(context);
    }

    public TypefaceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(attrs);
    }

    public TypefaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(attrs);
    }

    /**
     * Sets the asset font named by the FontText attributes, if any.
     */
    private void applyTypeface(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            new TypefaceComponent(this).setSafety(attrs);
        }
    }
}

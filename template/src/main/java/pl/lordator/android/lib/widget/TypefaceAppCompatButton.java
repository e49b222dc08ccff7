package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The button the layouts name for text in the app's typeface (the typeface comes from the view's
 * style and text appearance).
 */
public class TypefaceAppCompatButton extends AppCompatButton {

    public TypefaceAppCompatButton(Context context) {
        super(context);
    }

    public TypefaceAppCompatButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TypefaceAppCompatButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

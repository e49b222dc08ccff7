package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.IntRange;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that scales its text by the user's text size step: each step is
 * {@link #STEP} of the size the layout gave it.
 */
public class ResizableTextView extends AppCompatTextView implements TextSizeFactor {

    static final float STEP = 0.1f;

    private final float baseTextSize;

    public ResizableTextView(Context context) {
        this(context, null);
    }

    public ResizableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ResizableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseTextSize = getTextSize();
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * (1 + STEP * textSizeFactor));
    }
}

/*
 * A title view whose shown text render rebuilds from scratch whenever the title, the label or the
 * default label size changes, so these three may be set in any order. When the label has text,
 * that text is spanned with its colours and an optional absolute size, and a single space comes
 * before the title. Title size and the start image go straight to the TextView and do not trigger
 * a render.
 */
package pl.lordator.android.lib.labeltextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import pl.lordator.android.lib.widget.TypefaceTextView;

/**
 * A title with an optional {@link Label} drawn before it (the label's text on its background
 * colour, at the label size) and an optional start image.
 */
public class LabelTextView extends TypefaceTextView {

    private static final String LABEL_SEPARATOR = " ";

    @Nullable
    private CharSequence title;

    @Nullable
    private Label label;

    /**
     * Zero until set. At zero or below, the label keeps the view's own text size.
     */
    private int defaultLabelSizePx;

    public LabelTextView(Context context) {
        super(context);
    }

    public LabelTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(@Nullable CharSequence title) {
        this.title = title;
        render();
    }

    public void setTitleSizePx(int titleSizePx) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSizePx);
    }

    public void setDefaultLabelSizePx(int defaultLabelSizePx) {
        this.defaultLabelSizePx = defaultLabelSizePx;
        render();
    }

    public void setLabel(@Nullable Label label) {
        this.label = label;
        render();
    }

    public void setDisplayStartImage(boolean displayStartImage) {
        // A drawable resource of 0 clears that position, so false removes the start image. Only
        // the start position is ever set.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
                displayStartImage ? R.drawable.label_text_view_start_image : 0, 0, 0, 0);
    }

    private void render() {
        final SpannableStringBuilder text = new SpannableStringBuilder();
        if (label != null && label.getText() != null && !label.getText().isEmpty()) {
            text.append(label.getText());
            final int end = text.length();
            // end is taken before the separator is appended, so the spans cover only the label
            // text. The exclusive-exclusive flags keep the spans from spreading onto text appended
            // later.
            text.setSpan(new ForegroundColorSpan(label.getTextColor()), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new BackgroundColorSpan(label.getBackgroundColor()), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (defaultLabelSizePx > 0) {
                text.setSpan(new AbsoluteSizeSpan(defaultLabelSizePx), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text.append(LABEL_SEPARATOR);
        }
        if (title != null) {
            text.append(title);
        }
        setText(text);
    }
}

/*
 * Renders an ordered list block. Each item gets a span that indents it by the width of its number
 * text and draws that number before the item's first line. ListBlockView lays out the list and
 * asks createDefaultListSpan for each item's span.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public class OrderedListBlockView extends ListBlockView {

    public OrderedListBlockView(Context context) {
        this(context, null);
    }

    public OrderedListBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderedListBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @NonNull
    public ListSpan createDefaultListSpan(@NonNull Paint paint, int index) {
        return new NumberIndentSpan(getContext(), paint, index);
    }

    public static class NumberIndentSpan extends ListSpan {

        private static final String NUMBER_ENDING = ". ";

        @NonNull
        private final Paint paint;
        @NonNull
        private final String numberText;

        public NumberIndentSpan(@NonNull Context context, @NonNull Paint paint, int index) {
            super(context, paint, index);
            this.paint = paint;
            // The index is used as given, so an index of 3 draws "3. ".
            this.numberText = index + NUMBER_ENDING;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            // Every line of the item, not just the first, is indented by the width of the number
            // text measured with the paint passed at construction.
            return (int) paint.measureText(numberText);
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
            // The number is drawn at x 0 on the first line only; the style of the caller's paint
            // is put back afterwards.
            if (first) {
                Paint.Style style = p.getStyle();
                p.setStyle(Paint.Style.FILL);
                p.setTextAlign(Paint.Align.LEFT);
                c.drawText(numberText, 0, baseline, p);
                p.setStyle(style);
            }
        }
    }
}

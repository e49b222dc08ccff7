/*
 * A text span that draws its characters over a filled rectangle and makes the line taller by a
 * fixed amount. getSize reports the measured text width, so layout reserves exactly that
 * horizontal space. chooseHeight adds lineHeight below the baseline, and draw paints the
 * background rectangle first and the text on top of it.
 */
package pl.lordator.android.lib.article.presentation.view.component.tags;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

/**
 * Draws a tag on a background rectangle and adds extra line height below it.
 */
public class TagSpan extends ReplacementSpan implements LineHeightSpan {

    /**
     * Rect line height
     */
    private final int lineHeight;

    // color
    private final int textColor;
    private final int backgroundColor;

    public TagSpan(final int lineHeight, final int textColor, final int backgroundColor) {
        this.lineHeight = lineHeight;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void chooseHeight(final CharSequence text, final int start, final int end, final int spannedTop, final int lineHeightTop, final Paint.FontMetricsInt fontMetricsInt) {
        // Growing both bottom and descent puts all the extra space below the baseline. For
        // example, lineHeight 10 with descent 8 gives descent 18.
        fontMetricsInt.bottom += lineHeight;
        fontMetricsInt.descent += lineHeight;
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
        // The measured width is rounded to the nearest pixel. fm is left untouched, so the line
        // height comes only from chooseHeight.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        final float textSize = paint.getTextSize();
        // The rectangle starts at the baseline y and extends 1.5 text sizes down. With textSize 20
        // it spans y to y+30, and the text baseline at y+1.15×20 = y+23 falls inside it.
        final RectF rect = new RectF(x, y, x + paint.measureText(text, start, end), y + 1.5f * textSize);
        // The paint passed in is recoloured and is left set to textColor after drawing.
        paint.setColor(backgroundColor);
        canvas.drawRect(rect, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y + 1.15f * textSize, paint);
    }
}

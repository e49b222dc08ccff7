/*
 * Replaces a span of text with a live badge: a rounded filled background, the text in white at 80%
 * of the line's text size in a bold font, and an animated dot to its left. getSize creates and
 * sizes the private paint and draw reuses it, so draw depends on getSize having run first. On a
 * mourning day the background is black instead of the usual colour.
 */
package cubes.blic.screens.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import cubes.blic.R;
import cubes.blic.common.tools.Tools;

public class LiveIndicatorSpan extends ReplacementSpan implements LineHeightSpan {
    private Paint mPaint;
    private final Context mContext;
    int paddingHorizontal = 10;
    int paddingTop = 6;
    private final boolean mIsMourningDay;
    float radius = 8;

    public LiveIndicatorSpan(Context context, boolean isMourningDay) {
        this.mContext = context;
        this.mIsMourningDay = isMourningDay;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        mPaint = new Paint(paint);
        setLiveTextSize(mPaint);
        mPaint.setTypeface(ResourcesCompat.getFont(mContext, R.font.merriweather_sans_bold));
        final float textSizeWidth = mPaint.measureText(text, start, end);
        final float dotSize = (float) getDotSize(mPaint);
        // Width is left padding, dot, gap, text and right padding. Example: text size 40 scales to
        // 32, giving a dot of 25.6; a 60-pixel label then yields 60 + 10 + 25.6 + 10 + 10 = 115.6,
        // truncated to 115.
        int size = (int) (textSizeWidth + dotWithPaddingWidth(dotSize) + paddingHorizontal);
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int baseline, int bottom,
                     @NonNull Paint paint
    ) {
        Typeface font = ResourcesCompat.getFont(mContext, R.font.merriweather_sans_bold);
        mPaint.setTypeface(font);
        mPaint.setAntiAlias(true);

        Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
        Tools.log("FontMetricsLiveIndicator: " + fontMetricsInt.toString());
        AnimatedVectorDrawableCompat avd = AnimatedVectorDrawableCompat.create(mContext, R.drawable.live_anim_2);
        // If the animation resource cannot be loaded, nothing is drawn, leaving blank space of the
        // measured width.
        if(avd == null) return;

        float bgHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        Tools.log("bgHeightLiveIndicator: " + bgHeight);

        final float dotSize = (float) getDotSize(mPaint);
        final float textSizeWidth = mPaint.measureText(text, start, end);

        final float textY = baseline;
        final float textX = x + dotWithPaddingWidth(dotSize);
        final float right = textX + textSizeWidth + paddingHorizontal;
        // The background top sits paddingTop above the font ascent and its bottom at the descent,
        // so extra height is added only at the top.
        final int bgTop = baseline - Math.abs(fontMetricsInt.ascent) - paddingTop;
        final int bgBottom = baseline + fontMetricsInt.descent;
        RectF oval = new RectF(x, bgTop, right, bgBottom);
        final int bgColor = mIsMourningDay ? Color.BLACK : mBgColor;
        mPaint.setColor(bgColor);
        canvas.drawRoundRect(oval, radius, radius, mPaint);

        mPaint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, textX, textY, mPaint);


        float dotL = x + paddingHorizontal;
        float dotR = x + dotSize + paddingHorizontal;
        // The dot is a square of dotSize whose bottom rests on the baseline, starting
        // paddingHorizontal from the span's left edge.
        avd.setBounds((int) dotL, (int) (textY - dotSize), (int) dotR, baseline);
        avd.draw(canvas);
        avd.start();
    }

    private float dotWithPaddingWidth(float dotSize) {
        return paddingHorizontal + dotSize + paddingHorizontal;
    }

    /**
     * Left empty, so the badge does not change the line's font metrics.
     */
    @Override
    public void chooseHeight(
            CharSequence text,
            int start,
            int end,
            int spanstartv,
            int lineHeight,
            Paint.FontMetricsInt fm) {
    }

    private void setLiveTextSize(Paint paint) {
        paint.setTextSize((float) (paint.getTextSize() * 0.8));
    }

    /**
     * Dot size follows the already-scaled text size, so after setLiveTextSize it is 0.64 of the
     * original paint's size.
     */
    private double getDotSize(Paint paint) {
        return paint.getTextSize() * 0.8;
    }

    private final int mBgColor = Color.parseColor("#CC0101");
    private final int mBgColorMourning = Color.BLACK;

}

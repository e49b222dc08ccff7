/*
 * Draws an on-TV badge in place of its text span. It has a rounded background in a fixed colour,
 * black text at 80% of the line's text size in a bold font, and an animated icon that overhangs
 * the background. As with the live badge, getSize builds the paint that draw reuses, so getSize
 * must run first. A mourning day changes only the animation resource, not the background colour.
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

public class LiveOnTvIndicatorSpan extends ReplacementSpan implements LineHeightSpan {
    private Paint mPaint;
    private final Context mContext;
    int paddingHorizontal = 10;
    int paddingTop = 6;
    private final boolean mIsMourningDay;
    float radius = 8;

    public LiveOnTvIndicatorSpan(Context context, boolean isMourningDay) {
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
        // Same width formula as the live badge, but the icon slot is much wider because getDotSize
        // uses the full font height. Example: scaled ascent -30 and descent 8 give a slot of 38 +
        // 6 + 10 = 54, plus 10 on each side.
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
        Tools.log("FontMetricsLiveOnTv: " + fontMetricsInt.toString());
        int animResId = mIsMourningDay ?
                R.drawable.live_on_tv_anim_mourning : R.drawable.live_on_tv_anim;
        AnimatedVectorDrawableCompat avd = AnimatedVectorDrawableCompat.create(mContext, animResId);
        if (avd == null) return;

        Tools.log("baseline: " + baseline + ", ascent: " + fontMetricsInt.ascent + ", descent: " + fontMetricsInt.descent);

        // Background height is the font height plus paddingTop, measured upward from the bottom
        // edge.
        float bgHeight = fontMetricsInt.descent - fontMetricsInt.ascent + paddingTop;
        Tools.log("BgHeightLiveOnTvIndicator: " + bgHeight);

        final float dotSize = (float) getDotSize(mPaint);
        final float textSizeWidth = mPaint.measureText(text, start, end);

        final float textY = baseline;
        final float textX = x + dotWithPaddingWidth(dotSize);
        final float right = textX + textSizeWidth + paddingHorizontal;
        // The bottom sits at the descent and the top bgHeight above it, which equals baseline +
        // ascent − paddingTop, the same top edge as the live badge.
        final int bgBottom = baseline + fontMetricsInt.descent;
        final int bgTop = (int) (bgBottom - bgHeight);
        RectF oval = new RectF(x, bgTop, right, bgBottom);
        final int bgColor = mBgColor;
        mPaint.setColor(bgColor);
        canvas.drawRoundRect(oval, radius, radius, mPaint);

        mPaint.setColor(Color.BLACK);
        canvas.drawText(text, start, end, textX, textY, mPaint);

        // The icon extends d pixels above and below the background and is square, with its width
        // equal to that total height. Example: a background from 100 to 144 gives an icon from 95
        // to 149, 54 pixels each way.
        int d = 5;
        final int iconTop = bgTop - d;
        final int iconBottom = bgBottom + d;
        final int size = iconBottom - iconTop;
        int left = (int) (x + paddingHorizontal);
        avd.setBounds(left, iconTop, left + size, iconBottom);
        avd.draw(canvas);
        avd.start();
    }

    private float dotWithPaddingWidth(float dotSize) {
        return paddingHorizontal + dotSize + paddingHorizontal;
    }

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
     * Here the icon slot is the font height plus paddingTop plus 10, which roughly matches the
     * icon height drawn in draw: background height plus 2·d.
     */
    private double getDotSize(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent + paddingTop + 10;
    }

    private final int mBgColor = Color.parseColor("#fdcd05");
}

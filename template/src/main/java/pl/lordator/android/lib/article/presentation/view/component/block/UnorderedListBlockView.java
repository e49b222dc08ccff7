/*
 * List block that marks each item with a filled circular bullet. Every level's span is a
 * BulletSpan built from a gap and radius converted from dp to pixels. The span reserves room for
 * the bullet's diameter plus the gap, and draws the bullet only on the first line of each
 * paragraph.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public class UnorderedListBlockView extends ListBlockView {

    private static final float SPAN_MARGIN_DP = 11;
    private static final float BULLET_RADIUS_DP = 2.5f;

    /**
     * Field initializers run only after the superclass constructor returns, so these stay zero
     * until then.
     */
    private final int spanMargin = dpToPx(SPAN_MARGIN_DP);
    private final int bulletRadius = dpToPx(BULLET_RADIUS_DP);

    public UnorderedListBlockView(Context context) {
        this(context, null);
    }

    public UnorderedListBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnorderedListBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The cast truncates toward zero: 2.5 dp is 7 px at density 3.0 and 3 px at 1.5 (from 3.75),
     * and 11 dp at 1.5 is 16 px (from 16.5).
     */
    private int dpToPx(float dp) {
        return (int)(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    @NonNull
    public ListSpan createDefaultListSpan(@NonNull Paint paint, int level) {
        return new BulletSpan(getContext(), paint, level, spanMargin, bulletRadius);
    }

    public static class BulletSpan extends ListSpan {

        private static final float HALF = 0.5f;

        private final int gapWidth;
        private final int bulletRadius;

        public BulletSpan(@NonNull Context context, @NonNull Paint paint, int level, int gapWidth, int bulletRadius) {
            super(context, paint, level);
            this.gapWidth = gapWidth;
            this.bulletRadius = bulletRadius;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            // The same margin applies to the first and later lines; for example, radius 7 and gap
            // 33 give 2 * 7 + 33 = 47 px.
            return 2 * bulletRadius + gapWidth;
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                      int top, int baseline, int bottom,
                                      CharSequence text, int start, int end,
                                      boolean first, Layout layout) {
            // Wrapped lines of the same item keep the margin but draw no bullet.
            if (first) {
                // The paint is shared with text drawing, so its style is saved here and restored
                // after the circle is drawn.
                Paint.Style style = p.getStyle();
                p.setStyle(Paint.Style.FILL);
                // The center sits one radius from x in direction dir, so it stays inside the
                // margin for both left-to-right and right-to-left text; vertically it lies midway
                // between top and bottom.
                c.drawCircle(x + dir * bulletRadius, (top + bottom) * HALF, bulletRadius, p);
                p.setStyle(style);
            }
        }
    }
}

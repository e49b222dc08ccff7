/*
 * Draws a row of dot page indicators over the bottom of a horizontally paged RecyclerView.
 * onDrawOver centers the row from the adapter's item count and paints every dot in the inactive
 * color. It then asks the LinearLayoutManager for the first visible position and repaints that dot
 * in the active color. Both draw helpers share one Paint, so each sets its color before drawing.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.pager;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Distance in pixels from the parent's bottom edge up to the dots' vertical center.
     */
    private final int mIndicatorHeight;
    private final float mIndicatorStrokeWidth;
    private final float mIndicatorItemLength;
    private final float mIndicatorItemPadding;
    private final Interpolator mInterpolator;
    private final Paint mPaint;
    /**
     * Colors are ARGB ints; the leading 0xFF makes them fully opaque.
     */
    private int colorInactive = 0xFF333333;
    private int colorActive = 0xFFFFFFFF;

    /**
     * Pixels per dp from the system display metrics; multiplying by it turns the dp sizes below
     * into pixels, e.g. density 2.0 makes 16 dp into 32 px.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    public CirclePagerIndicatorDecoration() {
        mIndicatorHeight = (int) (DP * 16);
        mIndicatorStrokeWidth = DP * 2;
        mIndicatorItemLength = DP * 16;
        mIndicatorItemPadding = DP * 4;
        mInterpolator = new AccelerateDecelerateInterpolator();
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Requires an adapter to be set. With zero items the loop draws nothing, and the first
        // visible position comes back as NO_POSITION, so nothing is highlighted.
        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalIndicatorWidth = (mIndicatorItemLength * itemCount) + (mIndicatorItemPadding * Math.max(0, itemCount - 1));
        // Worked example at density 2.0 with 5 items: 5 * 32 + 4 * 8 = 192 px wide, so in a 1080
        // px parent the row starts at (1080 - 192) / 2 = 444.
        final float indicatorStartX = (parent.getWidth() - totalIndicatorWidth) / 2f;

        final float indicatorPosY = parent.getHeight() - mIndicatorHeight;

        // Inactive dots go first so that the active dot painted afterwards covers its grey twin.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        final int left = activeChild.getLeft();
        final int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        final float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighLights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas canvas, float indicatorStartX, float indicatorPosY, int itemCount) {

        mPaint.setColor(colorInactive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw a circle for every item
            canvas.drawCircle(start + mIndicatorItemLength, indicatorPosY, (itemWidth) / 6f, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighLights(Canvas canvas, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {

        mPaint.setColor(colorActive);

        // width of item indicator including padding
        final float itemWidth = (mIndicatorItemLength + mIndicatorItemPadding);

        // Uses the same slot arithmetic as the inactive row, so the active dot lands exactly over
        // its grey dot.
        float highlightStart = indicatorStartX + (itemWidth * highlightPosition);

        // draw the active indicator
        canvas.drawCircle(highlightStart + mIndicatorItemLength, indicatorPosY, (itemWidth) / 6f, mPaint);
    }
}

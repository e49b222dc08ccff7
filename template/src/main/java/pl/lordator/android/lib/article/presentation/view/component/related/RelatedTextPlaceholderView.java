/*
 * Draws a placeholder for a related item's title as a stack of filled bars, one per line. Bar
 * height, gap, color, count and the shortened right edge of later bars come from XML attributes,
 * or else from resources and defaults. The paint is built once from that color. onMeasure asks for
 * enough height for every bar and its gap, and onDraw places each bar with
 * computePlaceholderPosition and widthStrategy.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.article.R;

public class RelatedTextPlaceholderView extends View {

    private static final int DEFAULT_LINES = 2;
    private static final String FLOW = "RelatedPlaceholderFlow";
    /**
     * Scales the title text size into the default gap between bars.
     */
    private static final float MULTILINE_FACTOR = 0.6f;
    @ColorInt
    private int color;
    private int height;
    private int margin;
    private int lines;
    private int secondLineRightMargin;
    private Paint paint;
    private Rect rectPlaceholder = new Rect();

    public RelatedTextPlaceholderView(Context context) {
        this(context, null);
    }

    public RelatedTextPlaceholderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedTextPlaceholderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * Reuses one Rect for every bar. Bar i starts at paddingTop + i * (height + margin), so with
     * height 20, margin 10 and top padding 8 the second bar spans 38 to 58.
     */
    private Rect computePlaceholderPosition(Canvas canvas, int index) {
        rectPlaceholder.left = getPaddingLeft();
        rectPlaceholder.top = height * index + margin * index + getPaddingTop();
        rectPlaceholder.right = widthStrategy(index, canvas.getWidth());
        rectPlaceholder.bottom = height * (index + 1) + margin * index + getPaddingTop();
        return rectPlaceholder;
    }

    /**
     * Counts a gap after every bar, the last one included: two lines of height 20 with margin 10
     * and padding 8 top and bottom give 76.
     */
    private int computeViewHeight() {
        return getPaddingTop()
                + height * lines
                + margin * lines
                + getPaddingBottom();
    }

    private void initialize(Context context, @Nullable AttributeSet attrs) {
        int defaultColor = ContextCompat.getColor(context, R.color.article_related_placeholder_background);
        int defaultHeight = (int) getResources().getDimension(R.dimen.article_related_placeholder_height);
        int defaultMargin = (int) (getResources().getDimension(R.dimen.article_related_title_text_size) * MULTILINE_FACTOR);
        int defaultSecondLineRightMargin = (int) getResources().getDimension(R.dimen.article_related_normal_second_line_right_margin);
        // Without attributes, as from the one-argument constructor, every value is a default; with
        // them, each missing attribute falls back on its own default.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RelatedTextPlaceholderView, 0, 0);
            color = ta.getColor(R.styleable.RelatedTextPlaceholderView_color, defaultColor);
            height = (int) ta.getDimension(R.styleable.RelatedTextPlaceholderView_bar_height, defaultHeight);
            margin = (int) ta.getDimension(R.styleable.RelatedTextPlaceholderView_bar_margin, defaultMargin);
            lines = ta.getInteger(R.styleable.RelatedTextPlaceholderView_lines, DEFAULT_LINES);
            secondLineRightMargin = (int) ta.getDimension(R.styleable.RelatedTextPlaceholderView_second_line_right_margin, defaultSecondLineRightMargin);
            // The typed array is recycled once all values are read.
            ta.recycle();
        } else {
            color = defaultColor;
            height = defaultHeight;
            margin = defaultMargin;
            secondLineRightMargin = defaultSecondLineRightMargin;
            lines = DEFAULT_LINES;
        }
        initializePaints();
    }

    private void initializePaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Returns the right edge of the bar. For example, width 400, padding 16 on each side and
     * margin 80 give 384 for the first bar and 304 for the rest.
     */
    private int widthStrategy(int i, int width) {
        int secondLineWidth = width - secondLineRightMargin;
        return i == 0
                ? width - getPaddingRight()
                : secondLineWidth - getPaddingRight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < lines; i++) {
            canvas.drawRect(computePlaceholderPosition(canvas, i), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width always takes the size from the spec, whatever its mode.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int desiredHeight = computeViewHeight();
        int height = desiredHeight;
        // EXACTLY uses the parent's size, AT_MOST caps the computed height at it, and UNSPECIFIED
        // keeps the computed height.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(desiredHeight, heightSize);
        }
        setMeasuredDimension(desiredWidth, height);
    }
}

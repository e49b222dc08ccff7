/*
 * Draws a fixed number of filled bars (two by default) in a placeholder colour, laid out like
 * lines of text. Sizes come from resources: each bar's height, a vertical gap equal to 60% of the
 * title text size, and a right inset used for every bar after the first. onMeasure and onDraw use
 * the same height and gap values, so the measured height fits exactly the bars that onDraw paints.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.article.R;

public class RecommendedTextPlaceholderView extends View {

    private static final int DEFAULT_LINES = 2;
    /**
     * Sets the gap as a share of the title text size, truncated to int. For example, a 20px text
     * size gives a 12px gap.
     */
    private static final float MULTILINE_FACTOR = 0.6f;

    @ColorInt
    private int placeholderColor;
    private int height;
    private int margin;
    private int secondLineRightMargin;
    private int lines;

    /**
     * One Rect is reused for every bar on every draw; computePlaceholderPosition overwrites all
     * four edges before returning it, so nothing is allocated during onDraw.
     */
    private final Rect rectPlaceholder = new Rect();
    private Paint paint;

    public RecommendedTextPlaceholderView(Context context) {
        this(context, null);
    }

    public RecommendedTextPlaceholderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedTextPlaceholderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        placeholderColor = ContextCompat.getColor(context, R.color.article_related_placeholder_background);
        height = (int) getResources().getDimension(R.dimen.article_related_placeholder_height);
        margin = (int) (getResources().getDimension(R.dimen.article_related_title_text_size) * MULTILINE_FACTOR);
        secondLineRightMargin = (int) getResources().getDimension(R.dimen.article_related_normal_second_line_right_margin);

        lines = DEFAULT_LINES;

        initializePaints();
    }

    private void initializePaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(placeholderColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Returns the right edge of a bar. The first line reaches the view width minus right padding,
     * and later lines stop secondLineRightMargin sooner. For example, width 1080, padding 16 and
     * inset 200 give right edges of 1064 and 864.
     */
    private int widthStrategy(int line, int screenWidth) {
        int rightMargin = line == 0 ? 0 : secondLineRightMargin;
        return screenWidth - rightMargin - getPaddingRight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int line = 0; line < lines; line++) {
            canvas.drawRect(computePlaceholderPosition(canvas, line), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // This local shadows the bar-height field and holds the total content height.
        int height = computeViewHeight();

        int measuredHeight;

        // EXACTLY takes the parent's size as given, AT_MOST clamps the content height to it, and
        // UNSPECIFIED uses the content height unchanged.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(height, heightSize);
                break;
            default:
                measuredHeight = height;
                break;
        }

        setMeasuredDimension(width, measuredHeight);
    }

    private int computeViewHeight() {
        int paddingY = getPaddingTop() + getPaddingBottom();

        // A gap is counted after every line, including the last. For example, height 10, gap 12
        // and two lines give 44 plus vertical padding.
        int measuredHeight = height * lines + margin * lines;

        return measuredHeight + paddingY;
    }


    private Rect computePlaceholderPosition(Canvas canvas, int line) {
        rectPlaceholder.left = getPaddingLeft();
        rectPlaceholder.top = getPaddingTop() + line * height + line * margin;
        rectPlaceholder.right = widthStrategy(line, canvas.getWidth());
        rectPlaceholder.bottom = getPaddingTop() + (line + 1) * height + line * margin;

        return rectPlaceholder;
    }

}

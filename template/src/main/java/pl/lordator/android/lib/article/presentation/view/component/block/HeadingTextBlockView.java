/*
 * Renders a heading's text and enlarges its font according to the heading level. The constructor
 * records the base text size in pixels, and render adds an sp offset for the level to that base.
 * Each render therefore starts from the same base size and does not compound on a size set
 * earlier.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;

public class HeadingTextBlockView extends HtmlBlockTextView<HeadingTextBlockModel> {

    private static final float TEXT_SIZE_MULTIPLIER = 0.5f;
    private static final int MAX_LEVEL_SIZE = 6;

    private HeadingTextBlockModel blockModel;
    private float defaultTextSize;

    public HeadingTextBlockView(Context context) {
        this(context, null);
    }

    /**
     * Adds (6 - level) * 0.5 sp to the default size. Level 1 adds 2.5 sp and level 6 adds nothing;
     * the sum is truncated to whole pixels.
     */
    private int getHeadingTextSizeWithLevel(@IntRange(from = 1, to = 6) int level) {
        float spMultiplier = (MAX_LEVEL_SIZE - level) * TEXT_SIZE_MULTIPLIER;
        return (int) (defaultTextSize + spToPx(getContext(), spMultiplier));
    }

    /**
     * The sp value is scaled by the display metrics and truncated, so level 3 gives 1.5 sp, which
     * at a scale of 2 becomes 3 px.
     */
    private int spToPx(@NonNull Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public HeadingTextBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadingTextBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultTextSize = getTextSize();
    }

    @Override
    public HeadingTextBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void render(@NonNull HeadingTextBlockModel headingText) {
        render(headingText.getText());
        // A level of 0 or below keeps the default text size.
        if (headingText.getLevel() > 0) {
            // The size is set in pixels because both the stored default and the converted offset
            // are pixel values.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getHeadingTextSizeWithLevel(headingText.getLevel()));
        }

    }

    @Override
    public void setBlockModel(HeadingTextBlockModel blockModel) {
        this.blockModel = blockModel;
    }
}

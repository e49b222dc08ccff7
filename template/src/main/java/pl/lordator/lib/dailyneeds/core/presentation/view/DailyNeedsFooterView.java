/*
 * A horizontal footer row reads its background, text, text appearance, right drawable and drawable
 * padding from styled attributes when constructed, then inflates its footer layout in
 * onFinishInflate and applies the saved values to the inflated text view. The background is set on
 * the row at once, while the other values wait in fields until the child views exist.
 */
package pl.lordator.lib.dailyneeds.core.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;

import dailyneeds.R;

public class DailyNeedsFooterView extends LinearLayout {


    /**
     * These hold the styled values between construction and onFinishInflate. They are null when
     * the text or drawable attribute is absent, and zero when the padding is absent.
     */
    private Drawable footerDrawableRight;
    private float drawablePadding;
    private int titleTextAppearance;
    private String footerText;

    public DailyNeedsFooterView(Context context) {
        this(context, null);
    }

    public DailyNeedsFooterView(Context context, @Nullable AttributeSet attrs) {
        // The theme attribute DailyNeedsFooterStyle supplies the style.
        // _DailyNeedsFooterDefaultStyle applies when the theme does not set one.
        this(context, attrs, R.attr.DailyNeedsFooterStyle);
    }

    public DailyNeedsFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DailyNeedsFooterView, defStyleAttr, R.style._DailyNeedsFooterDefaultStyle);
        readStyledAttributes(typedArray);
        // Values are copied into fields before the TypedArray is recycled. They are applied in
        // onFinishInflate, once the child views exist.
        typedArray.recycle();
        initialize();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DailyNeedsFooterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Unlike the three-argument constructor, the caller's defStyleRes is the fallback style
        // here in place of _DailyNeedsFooterDefaultStyle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DailyNeedsFooterView, defStyleAttr, defStyleRes);
        readStyledAttributes(typedArray);
        typedArray.recycle();
        initialize();
    }

    private void initialize() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    private void readStyledAttributes(TypedArray typedArray) {
        // The background belongs to this layout itself, so it can be set during construction and
        // is not deferred.
        ViewCompat.setBackground(this, typedArray.getDrawable(R.styleable.DailyNeedsFooterView_android_background));
        // -1 means no text appearance was given.
        titleTextAppearance = typedArray.getResourceId(R.styleable.DailyNeedsFooterView_android_textAppearance, -1);
        footerText = typedArray.getString(R.styleable.DailyNeedsFooterView_android_text);
        footerDrawableRight = typedArray.getDrawable(R.styleable.DailyNeedsFooterView_android_drawableRight);
        drawablePadding = typedArray.getDimension(R.styleable.DailyNeedsFooterView_android_drawablePadding, 0);
    }

    private void setTextAppearance(TextView textView) {
        // The single-argument setTextAppearance exists only from API 23. Older versions need the
        // overload that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //noinspection NewApi
            textView.setTextAppearance(titleTextAppearance);
        } else {
            textView.setTextAppearance(getContext(), titleTextAppearance);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Because attachToRoot is true, inflate returns this footer as rootView, and findViewById
        // then searches the children it has just added.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_footer, this, true);
        TextView footerTextView = rootView.findViewById(R.id.footerText);
        footerTextView.setText(footerText);
        // Without a right drawable, drawablePadding is read but never applied.
        if (footerDrawableRight != null) {
            footerTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, footerDrawableRight, null);
            // The padding dimension is truncated to whole pixels.
            footerTextView.setCompoundDrawablePadding((int) drawablePadding);
        }
        // The text appearance is applied last, after the text and drawable have been set on the
        // view.
        setTextAppearance(footerTextView);
    }
}

/*
 * Plain FrameLayout for XML use: the two-argument constructor delegates with a default style
 * attribute of 0, and no behaviour is added.
 */
package pl.lordator.android.appcoral;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InterstitialView extends FrameLayout
{
    public static final int DEFAULT_VALUE = 0;

    public InterstitialView(Context context, AttributeSet attrs)
    {
        this(context, attrs, DEFAULT_VALUE);
    }

    public InterstitialView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}

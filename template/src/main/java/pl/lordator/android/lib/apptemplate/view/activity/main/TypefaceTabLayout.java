/*
 * Tab layout that loads an optional font from an asset path given in XML, applies it to tab titles
 * as tabs are added, and splits selection into clicked and non-clicked cases. It registers itself
 * as its own selection listener. Touch events seen by the layout set two flags. A selection that
 * arrives with both flags set is reported as a click, and any other selection as a plain one.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.labeltextview.LabelTextView;

/**
 * Tab layout with possibility to change font and with on tab selected listener implementation:
 * onTabSelectedByClick is called when the tab was actually clicked, onTabSelected otherwise
 * (e.g. when user swipes left-right in view pager).
 */
public class TypefaceTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

    public Typeface typeFace;

    @Nullable
    private AppTemplateTabLayoutListener listener;
    /**
     * Set by ACTION_DOWN and ACTION_UP; both are cleared on ACTION_CANCEL or when a selection is
     * reported as a click.
     */
    private boolean actionDown;
    private boolean actionUp;

    /**
     * Listener with additional event when TabLayout is selected after clicking
     */
    public interface AppTemplateTabLayoutListener {

        void onTabSelected(Tab tab);

        void onTabSelectedByClick(Tab tab);
    }

    public TypefaceTabLayout(Context context) {
        this(context, null, 0);
    }

    /**
     * Reads tabTypeFace as an asset path. With no attributes or no value, typeFace keeps its
     * current value. The TypedArray is recycled even if loading the font throws.
     */
    private void obtainFontFace(Context context, AttributeSet attrs) {

        if (attrs == null) {
            return;
        }

        TypedArray appearance = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTabLayout);
        try {
            String typeFaceString = appearance.getString(R.styleable.TypefaceTabLayout_tabTypeFace);
            if (typeFaceString != null) {
                typeFace = Typeface.createFromAsset(context.getAssets(), typeFaceString);
            }
        } finally {
            appearance.recycle();
        }
    }

    private void onMotionEvent(MotionEvent ev){
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            actionDown = true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            actionUp = true;
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            actionUp = false;
            actionDown = false;
        }
    }

    @Override
    public void onTabSelected(Tab tab) {
        if (listener == null) {
            return;
        }
        // Example: a tap sends DOWN then UP through the layout, setting both flags, so the
        // selection it causes is reported as a click and the flags are cleared. A selection from a
        // pager swipe finds the flags unset and goes to onTabSelected.
        if (actionDown && actionUp) {
            actionUp = false;
            actionDown = false;
            listener.onTabSelectedByClick(tab);
        } else {
            listener.onTabSelected(tab);
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        
    }

    @Override
    public void onTabReselected(Tab tab) {
        
    }

    /**
     * After the superclass adds the tab, child 0 is taken as the strip of tab views, and the tab's
     * own view is found by its position. Only its TextView children get the font, and nothing
     * changes while typeFace is null.
     */
    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        ViewGroup mTabStrip = (ViewGroup) getChildAt(0);
        ViewGroup mTabView = (ViewGroup) mTabStrip.getChildAt(tab.getPosition());
        int tabChildCount = mTabView.getChildCount();
        for (int j = 0; j < tabChildCount; j++) {
            View tabViewChild = mTabView.getChildAt(j);
            if (typeFace != null && tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(typeFace, Typeface.NORMAL);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both touch hooks feed onMotionEvent, so events are recorded whether a child tab view or
        // the layout itself handles them.
        onMotionEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        onMotionEvent(ev);
        return super.onTouchEvent(ev);
    }

    public void setAppTemplateTabLayoutListener(@Nullable AppTemplateTabLayoutListener listener) {
        this.listener = listener;
    }

    public void setTextFont(@NonNull LabelTextView labelTextView) {
        if (typeFace != null) {
            labelTextView.setTypeface(typeFace, Typeface.NORMAL);
        }
    }

    public TypefaceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceTabLayout(Context context, AttributeSet attrs, int attributeSet) {
        super(context, attrs, attributeSet);
        obtainFontFace(context, attrs);
        addOnTabSelectedListener(this);
    }
}

/*
 * Slides the pager's content a fifth of its width aside and bounces it back, over and over, until
 * the user scrolls once. initializePreview reads a saved flag and, if no swipe was ever recorded,
 * adds a page listener and schedules the first slide after 1500 ms. runInAnimation and
 * runOutAnimation then post each other in a loop. stopPreview snaps the content back and sets
 * stopped, which makes every later posted step a no-op. The first scroll-state change saves the
 * swiped flag in shared preferences, so pagers reading that file later skip the preview.
 */
package pl.lordator.android.lib.apptemplate.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Displays a bounce animation on the viewpager to make it yet more noticeable.
 */
public class PreviewViewPager extends ViewPager {

    private static final String KEY_PREFERENCES_NAME = "preview_preferences";
    private static final String KEY_USER_SWIPED = "user_swiped";

    private static final int IN_ANIMATION_TIME = 500;
    private static final int OUT_ANIMATION_TIME = 300;
    private static final int SHOW_TIME = 200;
    private static final int PART_OF_SCREEN = 5;
    private static final int ANIMATION_TIMEOUT = 1500;

    private int previewWidth;

    private boolean userSwiped;
    /**
     * Set once and never cleared in this class, so after stopPreview a later initializePreview
     * does nothing.
     */
    private boolean stopped;

    @Nullable
    private Scroller scroller;

    @Nullable
    private OnPageChangeListener listener;

    @NonNull
    private final SharedPreferences sharedPreferences  = getContext().getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE);

    public PreviewViewPager(Context context) {
        this(context, null);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initializePreview() {
        if(!stopped) {
            userSwiped = sharedPreferences.getBoolean(KEY_USER_SWIPED, false);

            if(!userSwiped) {
                initializeListener();
                postDelayed(this::runInAnimation, ANIMATION_TIMEOUT);
            }
        }
    }

    public void release() {
        stopPreview();
        removeListener();
    }

    public void stopPreview() {
        if(!stopped) {
            endAnimation();
            stopped = true;
        }
    }

    @NonNull
    private OnPageChangeListener createListener() {
        return new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                //do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if(!userSwiped) {
                    userSwiped = true;
                    stopPreview();
                    sharedPreferences.edit().putBoolean(KEY_USER_SWIPED, true).apply();
                }
            }
        };
    }

    private void endAnimation() {
        if(scroller != null) {
            // A fresh scroller with the default interpolator and a zero duration jumps the content
            // from previewWidth back to offset zero. Nothing happens if no slide has started yet.
            scroller = initializeScroller(null);
            startAnimation(previewWidth, -previewWidth, 0);
        }
    }

    private void initializeListener() {
        listener = createListener();
        addOnPageChangeListener(listener);
    }

    @Nullable
    private Scroller initializeScroller(@Nullable Interpolator interpolator) {
        try {
            // Swaps the pager's private mScroller by reflection so the next scroll uses the given
            // interpolator. If the field is missing or inaccessible, the error is logged and the
            // null return makes startAnimation do nothing.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Scroller scroller = new Scroller(getContext(), interpolator);
            scrollerField.set(this, scroller);

            return scroller;
        } catch (IllegalAccessException e) {
            L.e("IllegalAccessException", e);
        } catch (NoSuchFieldException e) {
            L.e("NoSuchFieldException", e);
        }

        return null;
    }

    private void removeListener() {
        if(listener != null) {
            removeOnPageChangeListener(listener);
            listener = null;
        }
    }

    private void runInAnimation() {
        if(!stopped) {
            // For example, a 1080-pixel-wide pager gives previewWidth 1080 / 5 = 216.
            previewWidth = getWidth() / PART_OF_SCREEN;

            scroller = initializeScroller(null);
            startAnimation(0, previewWidth, IN_ANIMATION_TIME);

            // Waits 500 + 200 = 700 ms, the slide plus a pause, before sliding back.
            postDelayed(this::runOutAnimation, IN_ANIMATION_TIME + SHOW_TIME);
        }
    }

    private void runOutAnimation() {
        if(!stopped) {
            scroller = initializeScroller(new BounceInterpolator());
            startAnimation(previewWidth, -previewWidth, OUT_ANIMATION_TIME);
            postDelayed(this::runInAnimation, OUT_ANIMATION_TIME);
        }
    }

    private void startAnimation(int fromPosition, int toPosition, int duration) {
        if(scroller != null) {
            // The second int is passed as a distance, not an end position: startScroll(216, 0,
            // -216, 0, 300) moves the content from 216 back to 0.
            scroller.startScroll(fromPosition, 0, toPosition, 0, duration);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}

/*
 * Fades the parent of this button in or out, rather than the button itself. show() and hide() look
 * up the parent and skip it when it is not a View or is already in the requested state. Otherwise
 * they run a 600 ms alpha animation whose listener applies the final visibility. No state is kept
 * between calls; each call reads the parent's current visibility.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.widget.TypefaceAppCompatButton;

public class ShowableParentButton extends TypefaceAppCompatButton {

    /**
     * Shared by both fades; the fade-out swaps FROM_ALPHA and TO_ALPHA so it runs from 1.0 down to
     * 0.0.
     */
    public static final int ANIMATION_DURATION_MILLIS = 600;
    public static final float FROM_ALPHA = 0.0f;
    public static final float TO_ALPHA = 1.0f;

    public ShowableParentButton(Context context) {
        super(context);
    }

    public ShowableParentButton(Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public ShowableParentButton(Context context, @Nullable AttributeSet set, int style) {
        super(context, set, style);
    }

    @Nullable
    private View getParentView() {
        // Null when the button has no parent or its parent is not a View, for example the root of
        // a window; show() and hide() then do nothing.
        return getParent() instanceof View ? (View) getParent() : null;
    }

    /**
     * INVISIBLE and GONE both count as hidden, so show() also fades in a parent that is merely
     * INVISIBLE.
     */
    private static boolean isHidden(View view) {
        return view.getVisibility() != View.VISIBLE;
    }

    private static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private void fadeOutView(View view) {
        AlphaAnimation animation = new AlphaAnimation(TO_ALPHA, FROM_ALPHA);
        animation.setDuration(ANIMATION_DURATION_MILLIS); // in ms
        // Keeps alpha at 0 after the animation ends instead of letting the parent snap back to
        // full opacity before GONE is applied.
        animation.setFillAfter(true);
        animation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation pAnimation) {
                // GONE is set only when the fade completes, so a show() call made during the
                // fade-out still finds the parent VISIBLE and does nothing.
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(animation);
    }

    private void fadeInView(View view) {
        AlphaAnimation animation = new AlphaAnimation(FROM_ALPHA, TO_ALPHA);
        animation.setDuration(ANIMATION_DURATION_MILLIS); // in ms
        animation.setFillAfter(true);
        animation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationStart(Animation pAnimation) {
                // Set at the start because a GONE view is not drawn, so the fade-in would
                // otherwise never be seen.
                view.setVisibility(View.VISIBLE);
            }
        });
        view.startAnimation(animation);
    }

    public void hide() {
        Optional.ofNullable(getParentView())
                .filter(ShowableParentButton::isVisible)
                .ifPresent(view -> fadeOutView(view));
    }

    public void show() {
        Optional.ofNullable(getParentView())
                .filter(ShowableParentButton::isHidden)
                .ifPresent(view -> fadeInView(view));
    }

    /**
     * No-op listener, so the fades override only the one callback they need.
     */
    public class EmptyAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }
    }

}

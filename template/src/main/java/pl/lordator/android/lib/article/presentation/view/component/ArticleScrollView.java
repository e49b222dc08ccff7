/*
 * Keeps an article's vertical scroll offset across rotations and across saved state.
 * onScrollChanged records the last two offsets seen in portrait. onConfigurationChanged and
 * restorePosition queue an offset in positionToRestore, and the next onLayout scrolls to it and
 * clears it. The view's own saved state is dropped, so savePosition and restorePosition are the
 * only path for a saved offset.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ArticleScrollView extends NestedScrollView {

    private static final String KEY_POSITION_Y = "blocks_position_y";
    private int positionToRestore;
    private int lastPosition;
    private int actualPosition;
    private boolean blockNextScrollUpdate;

    public ArticleScrollView(final Context context) {
        this(context, null);
    }

    public ArticleScrollView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    private int getPosition() {
        return isPortrait() ? actualPosition : lastPosition;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            positionToRestore = actualPosition;
            requestLayout();
            // The flag is set so that the next scroll change is not recorded. onScrollChanged
            // clears it on that change, whatever the orientation.
            blockNextScrollUpdate = true;
        } else {
            // If the resources already report a non-portrait orientation, getPosition returns
            // lastPosition, so actualPosition steps back to the offset recorded before the latest
            // one.
            actualPosition = getPosition();
        }
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // A pending value of zero or less is skipped. The value is cleared either way, so it is
        // applied at most once.
        if (positionToRestore > 0) {
            scrollTo(getScrollX(), positionToRestore);
        }
        positionToRestore = 0;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        super.onRestoreInstanceState(null);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The call to super is still needed, because View throws if a subclass skips it. Returning
        // null discards the scroll state that NestedScrollView would otherwise restore.
        super.onSaveInstanceState();
        return null;
    }

    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (isPortrait() && !blockNextScrollUpdate) {
            lastPosition = actualPosition;
            actualPosition = t;
        }
        blockNextScrollUpdate = false;

    }

    public void restorePosition(@Nullable final Bundle savedInstanceState) {
        if (savedInstanceState != null && isPortrait()) {
            // If the bundle holds no saved offset, the current pending value is kept.
            this.positionToRestore = savedInstanceState.getInt(KEY_POSITION_Y, this.positionToRestore);
            this.requestLayout();
        }
    }

    public void savePosition(@NonNull final Bundle outState) {
        final boolean portrait = isPortrait();
        // In portrait, the offset is saved only when no restore is pending, because getScrollY may
        // not yet show the pending value. In other orientations the offset is kept in memory and
        // the key is removed. For example, landscape at 1200 sets positionToRestore to 1200.
        if (portrait && positionToRestore == 0) {
            outState.putInt(KEY_POSITION_Y, getScrollY());
        } else if (!portrait) {
            this.positionToRestore = getScrollY();
            outState.remove(KEY_POSITION_Y);
        }
    }
}

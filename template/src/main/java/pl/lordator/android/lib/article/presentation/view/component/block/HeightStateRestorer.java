/*
 * Remembers a block view's height in a Bundle so a restored screen can reserve the same space
 * before the block renders again, and lets the view wrap its content once it has rendered. The
 * height is stored under "height_" plus the view id, and save writes only after rendered() and
 * only a positive height.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeightStateRestorer {

    private static final String KEY = "height_";

    @NonNull
    private final View blockView;
    private boolean rendered;

    public HeightStateRestorer(@NonNull View blockView) {
        this.blockView = blockView;
    }

    @NonNull
    private String getKey(@NonNull View blockView) {
        return KEY + blockView.getId();
    }

    private void setHeight(int viewHeight) {
        ViewGroup.LayoutParams params = blockView.getLayoutParams();
        if (params != null) {
            params.height = viewHeight;
            blockView.setLayoutParams(params);
        }
    }

    public void rendered() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rendered = true;
    }

    public void restore(@Nullable Bundle state) {
        restore(blockView, state);
    }

    public void save(@Nullable Bundle state) {
        save(blockView, state);
    }

    /**
     * A missing key falls back to WRAP_CONTENT; the key comes from the given view, but the height
     * goes to the view passed to the constructor.
     */
    public void restore(@NonNull View blockView, @Nullable Bundle state) {
        if (state != null) {
            int viewHeight = state.getInt(getKey(blockView), ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(viewHeight);
        }
    }

    /**
     * For a view with id 42 and height 300, this stores 300 under "height_42".
     */
    public void save(@NonNull View blockView, @Nullable Bundle state) {
        if (state != null && rendered) {
            int viewHeight = blockView.getHeight();
            if (viewHeight > 0) {
                state.putInt(getKey(blockView), viewHeight);
            }
        }
    }
}

package pl.lordator.lib.sponsoring.internal.utils;

import android.view.View;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * The size a view takes for a measure spec: the spec's size when exact, the desired size
     * capped at the spec's size when at most, else the desired size.
     */
    public static int onMeasureDimension(int desiredSize, int measureSpecMode, int measureSpecSize) {
        switch (measureSpecMode) {
            case View.MeasureSpec.EXACTLY:
                return measureSpecSize;
            case View.MeasureSpec.AT_MOST:
                return Math.min(desiredSize, measureSpecSize);
            default:
                return desiredSize;
        }
    }
}

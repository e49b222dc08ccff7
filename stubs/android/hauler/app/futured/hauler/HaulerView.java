// Stand-in for the Hauler drag-to-dismiss library (app.futured.hauler:hauler), which no registry
// here serves. It lays out its child; dragging to dismiss is not simulated.
package app.futured.hauler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HaulerView extends FrameLayout {
    private OnDragDismissedListener onDragDismissedListener;
    private OnDragActivityListener onDragActivityListener;

    public HaulerView(Context context) {
        super(context);
    }

    public HaulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragDismissedListener(OnDragDismissedListener listener) {
        this.onDragDismissedListener = listener;
    }

    public void setOnDragActivityListener(OnDragActivityListener listener) {
        this.onDragActivityListener = listener;
    }
}

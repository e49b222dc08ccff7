/*
 * Intercepts a finger-up on a link inside a TextView and reports its URL to the listener instead
 * of opening it. Every other touch goes to LinkMovementMethod.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Hands a tapped link's URL to a listener instead of opening it. */
public class TextViewLinkMovementMethod extends LinkMovementMethod {

    @NonNull
    private final OnTextViewClickMovementListener listener;

    public TextViewLinkMovementMethod(@NonNull OnTextViewClickMovementListener listener, @NonNull Context context) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Touch coordinates are moved into the layout's space by removing padding and adding
            // scroll. For example, a tap at x 120 with 16 px left padding and no scroll reads x
            // 104.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout != null) {
                int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
                // Only spans touching the tapped character offset are found. When several overlap,
                // the first one wins.
                URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
                if (links.length > 0) {
                    listener.onLinkClicked(links[0].getURL());
                    return true;
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public interface OnTextViewClickMovementListener {
        void onLinkClicked(@NonNull String url);
    }
}

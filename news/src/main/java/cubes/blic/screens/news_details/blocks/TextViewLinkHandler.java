/*
 * A movement method that, when the finger lifts, finds the URLSpan under the touch point and
 * passes its URL to onLinkClick, which subclasses implement. Other touch actions go to
 * LinkMovementMethod unchanged.
 */
package cubes.blic.screens.news_details.blocks;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class TextViewLinkHandler extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Converts the touch point from view coordinates to text layout coordinates; a tap at y 50
        // with top padding 10 and scroll 30 lands at layout y 70.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
        // Every lift is reported as handled even when no link is hit; if spans overlap at the
        // offset, only the first is used.
        if (link.length != 0) {
            onLinkClick(link[0].getURL());
        }
        return true;
    }

    abstract public void onLinkClick(String url);
}

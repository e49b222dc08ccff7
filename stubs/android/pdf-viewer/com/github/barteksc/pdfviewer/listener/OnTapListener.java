// Stand-in for android-pdf-viewer's OnTapListener (the library is not served).
package com.github.barteksc.pdfviewer.listener;

public interface OnTapListener {
    boolean onTap(android.view.MotionEvent e);
}

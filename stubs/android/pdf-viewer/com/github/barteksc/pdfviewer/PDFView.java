// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc, not served). It renders no PDF:
// it checks that the file is a PDF, counts its pages, draws a plain placeholder for the current
// page and reports load, page changes, taps and errors to the configured listeners.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Configurator configurator;
    private int pageCount;
    private int currentPage;
    private float offsetX;
    private float offsetY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (pageCount == 0) {
            return;
        }
        int target = Math.max(0, Math.min(page, pageCount - 1));
        if (target != currentPage) {
            currentPage = target;
            if (configurator != null && configurator.onPageChangeListener != null) {
                configurator.onPageChangeListener.onPageChanged(currentPage, pageCount);
            }
            invalidate();
        }
    }

    /**
     * Only the pan offset is reset, and at once, with no zoom involved; the library animates the
     * zoom back to its minimum level.
     */
    public void resetZoomWithAnimation() {
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    /**
     * Does nothing here; in the library this halts a fling scroll that is still running.
     */
    public void stopFling() {
    }

    public void moveRelativeTo(float dx, float dy) {
        offsetX += dx;
        offsetY += dy;
        invalidate();
    }

    /** Every page is drawn in the view's own size. */
    public SizeF getPageSize(int pageIndex) {
        // The library returns each page's own size as fitted to the view, so pages of different
        // shapes report different sizes there.
        return new SizeF(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any finger lift counts as a tap here, even at the end of a drag; the library reports
        // only confirmed single taps.
        if (event.getAction() == MotionEvent.ACTION_UP && configurator != null
                && configurator.onTapListener != null) {
            return configurator.onTapListener.onTap(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        float margin = getWidth() * 0.05f;
        paint.setColor(Color.WHITE);
        canvas.drawRect(margin - offsetX, margin - offsetY, getWidth() - margin - offsetX,
                getHeight() - margin - offsetY, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(getResources().getDisplayMetrics().density * 16);
        canvas.drawText((currentPage + 1) + " / " + pageCount, 2 * margin - offsetX,
                4 * margin - offsetY, paint);
    }

    private void loadFile(Configurator configurator) {
        this.configurator = configurator;
        try {
            // The file is read and its page objects are counted on the calling thread, by matching
            // text in the raw bytes; the library decodes the document in the background with its
            // PDF engine.
            byte[] bytes = Files.readAllBytes(configurator.file.toPath());
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                throw new IOException("Not a PDF file: " + configurator.file);
            }
            int pages = 0;
            Matcher matcher = PAGE_OBJECT.matcher(text);
            while (matcher.find()) {
                pages++;
            }
            if (pages == 0) {
                throw new IOException("No pages in " + configurator.file);
            }
            int loadedPages = pages;
            mainHandler.post(() -> {
                pageCount = loadedPages;
                currentPage = Math.max(0, Math.min(configurator.defaultPage, pageCount - 1));
                if (configurator.onLoadCompleteListener != null) {
                    configurator.onLoadCompleteListener.loadComplete(pageCount);
                }
                if (configurator.onPageChangeListener != null) {
                    configurator.onPageChangeListener.onPageChanged(currentPage, pageCount);
                }
                invalidate();
            });
        } catch (IOException | RuntimeException e) {
            mainHandler.post(() -> {
                if (configurator.onErrorListener != null) {
                    configurator.onErrorListener.onError(e);
                }
            });
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnTapListener onTapListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * This option and the ones after it, up to enableAnnotationRendering, are ignored here,
         * while the library uses them to lay out and render the pages.
         */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onTap(OnTapListener onTapListener) {
            this.onTapListener = onTapListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public void load() {
            loadFile(this);
        }
    }
}

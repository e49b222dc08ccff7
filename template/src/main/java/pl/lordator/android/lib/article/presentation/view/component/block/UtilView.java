/*
 * Holds static helpers for article blocks. One applies a fixed set of WebView settings. The other
 * works out a decode-size limit for an image block by fitting the image's aspect ratio to the
 * width available for it.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.facebook.imagepipeline.common.ResizeOptions;

import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;

public class UtilView {

    private static final String UTF_8 = "UTF-8";

    /**
     * Applies the same settings values that WebBlockView.initializeWebViewSettings applies, so a
     * WebView configured through either path behaves alike.
     */
    public static void setWebviewSettings(WebView webView) {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName(UTF_8);
    }

    @Nullable
    public static ResizeOptions computeMaxImageSize(ImageBlock image, Context context, MatchDraweeView draweeView) {
        int imageWidth  = image.getWidth();
        int imageHeight = image.getHeight();

        // Zero width or height is rejected here, before the ratio is computed, so the division
        // below never divides by zero.
        if (image.getWidth() == 0 || image.getHeight() == 0) {
            return null;
        }

        WindowManager winMan = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        winMan.getDefaultDisplay().getMetrics(displaymetrics);

        // Example: a 1600x900 image gives a ratio of about 1.778.
        float imageAspectRatio = imageWidth / (float) imageHeight;

        // Prefer the view's measured width, fall back to the screen width
        int maxWidth = 0;
        // The drawee view has width 0 until it is laid out, so the display width stands in before
        // the first layout pass.
        if (draweeView.getWidth() > 0) {
            maxWidth = draweeView.getWidth();
        }
        else if (displaymetrics.widthPixels > 0) {
            maxWidth = displaymetrics.widthPixels;
        }

        // The height is truncated toward zero, so 1080 / 1.778 gives 607. A very wide image, such
        // as 1000x1, fitted into 500 pixels gives 0, and the null branch is taken.
        int maxHeight = (int) (maxWidth / imageAspectRatio);
        if (maxWidth <= 0 || maxHeight <= 0) {
            return null;
        }

        return new ResizeOptions(maxWidth, maxHeight);
    }
}

/*
 * The WebView calls onShowCustomView when a page enters full screen and onHideCustomView when it
 * leaves. The first saves the activity's requested orientation and system UI flags before changing
 * them, and the second puts them back. A non-null mCustomView marks full screen as active. The
 * optional listener hears of entry before the view is added, and of exit after everything is
 * restored.
 */
package cubes.blic.screens.news_details.blocks;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Plays a web page's full-screen video: the custom view goes on top of the activity's decor view
 * and comes off again when the page leaves full screen.
 */
public class WebChromeClientCustom extends WebChromeClient {

    public interface FullScreenListener {
        void onEnterFullScreenMode();

        void onExitFullScreenMode();
    }

    private final Activity mActivity;
    private final FullScreenListener mFullScreenListener;
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;
    private int mOriginalOrientation;
    private int mOriginalSystemUiVisibility;

    public WebChromeClientCustom(Activity activity) {
        this(activity, null);
    }

    public WebChromeClientCustom(Activity activity, FullScreenListener fullScreenListener) {
        mActivity = activity;
        mFullScreenListener = fullScreenListener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A show request while a view is already up ends full screen instead, and the new view and
        // its callback are not kept.
        if (mCustomView != null) {
            onHideCustomView();
            return;
        }
        if (mFullScreenListener != null) mFullScreenListener.onEnterFullScreenMode();
        mCustomView = view;
        mCustomViewCallback = callback;
        // Saved before any change, so onHideCustomView can restore them.
        mOriginalOrientation = mActivity.getRequestedOrientation();
        View decorView = mActivity.getWindow().getDecorView();
        // The decor view is cast to FrameLayout to hold the video at full size; a
        // ClassCastException follows if it is not one.
        mOriginalSystemUiVisibility = decorView.getSystemUiVisibility();
        ((FrameLayout) decorView).addView(mCustomView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Sensor orientation lets the video turn with the device while in full screen.
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) return;
        View decorView = mActivity.getWindow().getDecorView();
        ((FrameLayout) decorView).removeView(mCustomView);
        mCustomView = null;
        decorView.setSystemUiVisibility(mOriginalSystemUiVisibility);
        mActivity.setRequestedOrientation(mOriginalOrientation);
        if (mCustomViewCallback != null) mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
        if (mFullScreenListener != null) mFullScreenListener.onExitFullScreenMode();
    }
}

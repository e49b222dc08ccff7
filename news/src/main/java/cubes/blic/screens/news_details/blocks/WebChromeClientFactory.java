/*
 * Creates a WebChromeClientCustom bound to the activity given at construction, with a new instance
 * on each get call.
 */
package cubes.blic.screens.news_details.blocks;

import android.app.Activity;

public class WebChromeClientFactory {

    private final Activity mActivity;

    public WebChromeClientFactory(Activity activity) {
        mActivity = activity;
    }

    public WebChromeClientCustom get() {
        return new WebChromeClientCustom(mActivity);
    }
}

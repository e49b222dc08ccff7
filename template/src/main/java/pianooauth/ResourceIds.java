package pianooauth;

import com.makonda.blic.R;

/**
 * The view ids of Piano's OAuth screen (activity_oauth) in the app's resources.
 */
public final class ResourceIds {
    public static final int webview = R.id.webview;

    private ResourceIds() {}
}

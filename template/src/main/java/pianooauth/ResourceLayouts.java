package pianooauth;

import com.makonda.blic.R;

/**
 * The layouts of Piano's OAuth screen in the app's resources.
 */
public final class ResourceLayouts {
    public static final int activity_oauth = R.layout.activity_oauth;

    private ResourceLayouts() {}
}

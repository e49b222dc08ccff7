package cubes.blic.screens.common;

import androidx.appcompat.app.AppCompatActivity;

import cubes.blic.BlicApp;
import cubes.blic.common.di.ActivityCompositionRoot;
import cubes.blic.common.di.ControllerCompositionRoot;

/**
 * Base of the app's activities. Both roots are created on first use and kept for the activity's
 * lifetime; the activity root wraps the Application's CompositionRoot.
 */
public class BaseActivity extends AppCompatActivity {

    private ActivityCompositionRoot mActivityCompositionRoot;
    private ControllerCompositionRoot mControllerCompositionRoot;

    public ActivityCompositionRoot getActivityCompositionRoot() {
        if (mActivityCompositionRoot == null) {
            mActivityCompositionRoot = new ActivityCompositionRoot(((BlicApp) getApplication()).getCompositionRoot(), this);
        }
        return mActivityCompositionRoot;
    }

    protected ControllerCompositionRoot getCompositionRoot() {
        if (mControllerCompositionRoot == null) {
            mControllerCompositionRoot = new ControllerCompositionRoot(getActivityCompositionRoot());
        }
        return mControllerCompositionRoot;
    }
}

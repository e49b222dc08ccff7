/*
 * Gives each dialog a controller-level composition root built from the host activity's root. The
 * root is created on the first request and reused after that.
 */
package cubes.blic.screens.common.dialogs;

import androidx.fragment.app.DialogFragment;

import cubes.blic.common.di.ActivityCompositionRoot;
import cubes.blic.common.di.ControllerCompositionRoot;
import cubes.blic.screens.common.BaseActivity;

public class BaseDialog extends DialogFragment {

    private ControllerCompositionRoot mControllerCompositionRoot;

    protected ControllerCompositionRoot getCompositionRoot() {
        // The cast requires the host activity to extend BaseActivity. The activity root is fetched
        // on every call, even when the cached controller root is returned.
        ActivityCompositionRoot activityCompositionRoot = ((BaseActivity) requireActivity()).getActivityCompositionRoot();
        if (mControllerCompositionRoot == null) {
            mControllerCompositionRoot = new ControllerCompositionRoot(activityCompositionRoot);
        }

        return mControllerCompositionRoot;
    }
}

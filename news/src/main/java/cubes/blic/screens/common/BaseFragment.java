/*
 * Gives fragments a controller-level composition root, built lazily from the hosting activity's
 * root on the first call and reused afterwards.
 */
package cubes.blic.screens.common;

import androidx.fragment.app.Fragment;

import cubes.blic.common.di.ActivityCompositionRoot;
import cubes.blic.common.di.ControllerCompositionRoot;

public class BaseFragment extends Fragment {

    private ControllerCompositionRoot mControllerCompositionRoot;

    protected ControllerCompositionRoot getCompositionRoot() {
        // Requires a BaseActivity host; the cast throws for any other activity, and
        // requireActivity throws when the fragment is detached.
        ActivityCompositionRoot activityCompositionRoot = ((BaseActivity) requireActivity()).getActivityCompositionRoot();
        if (mControllerCompositionRoot == null) {
            mControllerCompositionRoot = new ControllerCompositionRoot(activityCompositionRoot);
        }
        return mControllerCompositionRoot;
    }

}

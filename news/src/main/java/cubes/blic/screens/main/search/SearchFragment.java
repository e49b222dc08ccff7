/*
 * Ties the search controller to the fragment's view. The controller is fetched once in onCreate,
 * and each onCreateView binds a new view to it. Its listeners are registered in onViewCreated and
 * dropped in onDestroyView, so they exist only while a view does.
 */
package cubes.blic.screens.main.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cubes.blic.screens.common.BaseFragment;

public class SearchFragment extends BaseFragment {

    private SearchController mController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mController = getCompositionRoot().getSearchController();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        SearchView view = getCompositionRoot().getViewMvcFactory()
                .getSearchView(container);
        // Must run before onViewCreated calls onStart, which registers the controller on this
        // view.
        mController.bindView(view);

        return view.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mController.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mController.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mController.onStop();
    }
}

/*
 * Hosts the news-list screen and forwards its lifecycle to a NewsListController. The arguments
 * stored by newInstance are read back in onCreate to get that controller from the composition
 * root. The view is created and bound in onCreateView before onViewCreated calls onStart, which
 * relies on it. onDestroyView calls onStop, and onResume triggers the controller's sticky-ad
 * reload and page-view analytics. App bar collapse offsets are passed straight to the view.
 */
package cubes.blic.screens.news_list_category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.blic.screens.common.BaseFragment;
import cubes.blic.screens.main.home.AppBarCollapseListener;
import cubes.blic.screens.news_list_category.view.NewsListView;

public class NewsListFragment extends BaseFragment implements AppBarCollapseListener {

    private NewsListController mController;
    private NewsListView mView;

    /**
     * Stores the four values under the keys that onCreate reads back, so the keys must match in
     * both places.
     */
    public static NewsListFragment newInstance(
            String id, String seoName,
            boolean isTag, String namespaceId) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("seoName", seoName);
        args.putBoolean("tag", isTag);
        args.putString("namespaceId", namespaceId);

        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //---------------------------------------------------------------
    //---- Fragment
    //---------------------------------------------------------------


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment was built through newInstance, since otherwise getArguments()
        // returns null.
        String id = getArguments().getString("id");
        String namespaceId = getArguments().getString("namespaceId");
        String seoName = getArguments().getString("seoName");
        boolean isTag = getArguments().getBoolean("tag");

        // Created once per fragment instance, so the controller outlives view recreation while
        // mView is replaced each time.
        mController = getCompositionRoot().getNewsListController(seoName, id, isTag, namespaceId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view is built on every onCreateView and bound to the same controller, because
        // onStop in onDestroyView cleared the previous view's binding.
        mView = getCompositionRoot().getViewMvcFactory().getNewsListView(container);
        mController.bindView(mView);
        return mView.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting here means each recreation of the view triggers a fresh page-1 load.
        mController.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mController.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mController.onResume();
    }

    //---------------------------------------------------------------
    //---- AppBarCollapseListener
    //---------------------------------------------------------------

    @Override
    public void onCollapseOffsetChanged(int collapseOffset) {
        // Uses mView directly, so it only works after onCreateView has run.
        mView.onAppBarCollapseOffsetChanged(collapseOffset);
    }

}

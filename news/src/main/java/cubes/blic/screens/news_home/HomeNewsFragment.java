/*
 * Hosts the home news screen and forwards its lifecycle to a controller. newInstance stores the
 * namespace id and deep-link SEO title in the arguments, and onCreate reads them back to get a
 * controller from the composition root. onCreateView builds the view, binds it to that controller
 * and returns the view's root. The controller is started once the view exists, resumed in onResume
 * and stopped when the view is destroyed. App bar collapse offsets go straight to the view.
 */
package cubes.blic.screens.news_home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cubes.blic.screens.common.BaseFragment;
import cubes.blic.screens.main.home.AppBarCollapseListener;
import cubes.blic.screens.news_home.view.HomeNewsView;

public class HomeNewsFragment extends BaseFragment implements AppBarCollapseListener {
    private HomeNewsController mController;
    private HomeNewsView mView;

    /**
     * The Bundle keys must match the ones read in onCreate. Android restores these arguments when
     * it recreates the fragment.
     */
    public static HomeNewsFragment newInstance(String namespaceId, String deepLinkSeoTitle) {
        Bundle fragmentArguments = new Bundle();
        fragmentArguments.putString("namespaceId", namespaceId);
        fragmentArguments.putString("seoTitle", deepLinkSeoTitle);
        HomeNewsFragment homeNewsFragment = new HomeNewsFragment();
        homeNewsFragment.setArguments(fragmentArguments);

        return homeNewsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String namespaceId = getArguments().getString("namespaceId");
        String seoTitle = getArguments().getString("seoTitle");
        mController = getCompositionRoot().getHomeNewsController(namespaceId, seoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = getCompositionRoot().getViewMvcFactory().getHomeNewsView(container, getCompositionRoot().getWebChromeClientFactory());
        // The controller exists before any view does, so it is bound here, once for each view
        // creation.
        mController.bindView(mView);

        return mView.getRootView();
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

        // Stopping here pairs with starting in onViewCreated, so a recreated view starts the
        // controller again.
        mController.onStop();
    }

    @Override
    public void onCollapseOffsetChanged(int offset) {
        // This relies on onCreateView having run, because mView is assigned only there.
        mView.onAppBarCollapseOffsetChanged(offset);
    }
}

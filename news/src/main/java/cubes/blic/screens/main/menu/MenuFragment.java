/*
 * Shows the navigation menu. It fetches a list of categories through GetNavigationUseCase, adds a
 * fixed list of other entries, and turns each tap into a call on ScreenNavigator. The menu kind is
 * passed in through the arguments from newInstance and read back in onCreate. That same value is
 * used to register and to unregister the use case listener. Once the view exists, the fragment
 * registers, shows the progress bar and requests data. On success, composeSections builds the rows
 * for RvAdapterCategories; on failure, the progress bar is hidden and a refresh button appears
 * that repeats the request.
 */
package cubes.blic.screens.main.menu;

import cubes.blic.data.source.remote.networking.NewsApiConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.blic.databinding.LayoutMenuBinding;
import cubes.blic.domain.GetNavigationUseCase;
import cubes.blic.domain.model.Category;
import cubes.blic.screens.common.BaseFragment;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.main.menu.model.OtherType;
import cubes.blic.screens.main.menu.model.Section;
import cubes.blic.screens.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment
        extends BaseFragment
        implements GetNavigationUseCase.Listener, RvAdapterCategories.Listener {

    /**
     * Only valid between onCreateView and onDestroyView; onDestroyView sets it to null.
     */
    private LayoutMenuBinding mBinding;
    private GetNavigationUseCase mGetNavigationUseCase;
    private ScreenNavigator mScreenNavigator;
    /**
     * Created together with the fragment, so the same adapter is reattached each time the view is
     * recreated. It reports taps back through the Listener methods below.
     */
    private final RvAdapterCategories mRvAdapter = new RvAdapterCategories(this);
    /**
     * Used when the fragment has no arguments; otherwise onCreate replaces it with the type passed
     * to newInstance.
     */
    private GetNavigationUseCase.Type mType = GetNavigationUseCase.Type.Main;

    // region constructors --------------------------------------------------------------------------------------------------------------------------------------

    public static MenuFragment newInstance(GetNavigationUseCase.Type type) {
        Bundle args = new Bundle();
        // The type is stored by its enum name so onCreate can restore it with valueOf. Both sides
        // must use the same key.
        args.putString("type", type.name());
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // endregion constructors -----------------------------------------------------------------------------------------------------------------------------------

    // region lifecycle methods ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // valueOf throws if the arguments exist but hold no matching name under this key.
            mType = GetNavigationUseCase.Type.valueOf(args.getString("type"));
        }
        mScreenNavigator = getCompositionRoot().getScreenNavigator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutMenuBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.search.setOnClickListener(v -> mScreenNavigator.openSearch());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mRvAdapter);
        // The listener is registered with mType, and onDestroyView must unregister with that same
        // value.
        mGetNavigationUseCase = getCompositionRoot().getGetNavigationUseCase();
        mGetNavigationUseCase.registerListener(this, mType);
        // The progress bar is shown before the request goes out, and a success or failure callback
        // hides it again.
        showLoadingState();
        loadNavigation();
        // Retries after a failure; showErrorState is the only place that makes the refresh button
        // visible.
        mBinding.refresh.setOnClickListener(v -> loadNavigation());
    }

    private void loadNavigation() {
        mGetNavigationUseCase.getNavigationAndNotify();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The success and failure callbacks use mBinding without a null check, so unregistering
        // has to happen before the binding is cleared.
        mGetNavigationUseCase.unregisterListener(this, mType);
        mBinding = null;
    }

    // endregion lifecycle methods ------------------------------------------------------------------------------------------------------------------------------

    // region useCase listeners ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onGetNavigationSuccess(List<Category> dataList, boolean autoLoading) {
        // Both the progress bar and the refresh button are hidden here, so a successful retry also
        // clears the error state.
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mRvAdapter.setData(composeSections(dataList));
    }

    /**
     * Always returns two sections in this order: the fetched categories, then a settings section
     * with six fixed entries. The adapter turns these into a title and category rows, then a
     * divider, a title and six rows. An empty category list still produces both sections, with
     * only a title shown for the categories part.
     */
    private List<Section> composeSections(List<Category> dataList) {
        List<Section> sections = new ArrayList<>();
        Section.SectionCategories sectionCategories = new Section.SectionCategories(dataList);
        List<OtherType> settings = new ArrayList<>();
        settings.add(OtherType.Notifications);
        settings.add(OtherType.Privacy);
        settings.add(OtherType.Terms);
        settings.add(OtherType.Impressum);
        settings.add(OtherType.Marketing);
        settings.add(OtherType.AboutApp);
        Section.SectionOther sectionOther = new Section.SectionOther(settings);
        sections.add(sectionCategories);
        sections.add(sectionOther);
        return sections;
    }

    @Override
    public void onGetNavigationFail() {
        showErrorState();
    }

    private void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    private void showErrorState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    // endregion useCase listeners ------------------------------------------------------------------------------------------------------------------------------

    // region adapter listener --------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onCategoryClick(Category item) {
        // External categories close the drawer and open their link in the app. Other categories go
        // to showCategory, and the drawer is not closed here for them.
        if (item.isExternal()) {
            mScreenNavigator.closeDrawer();
            mScreenNavigator.openUrlInApp(item.externalLink);
        } else {
            mScreenNavigator.showCategory(item);
        }
    }

    @Override
    public void onOtherClick(OtherType type) {
        // Every entry closes the drawer before its screen opens.
        mScreenNavigator.closeDrawer();
        switch (type) {
            case Weather:
                mScreenNavigator.openWeather(); break;
            case Notifications:
                // Notifications starts SettingsActivity directly instead of going through the
                // navigator.
                startActivity(new Intent(getContext(), SettingsActivity.class)); break;
            case Privacy:
                mScreenNavigator.openDetails(getApiUrl("7aa412e9-b810-4b95-a64d-42c9a863a2fe")); break;
            case Terms:
                mScreenNavigator.openDetails(getApiUrl("5793b98a-1335-40ee-ba8a-3da14cf3277f")); break;
            case Impressum:
                mScreenNavigator.openDetails(getApiUrl("917cb522-ee43-4344-86aa-bd9625b755e3")); break;
            case Marketing:
                mScreenNavigator.openDetails(getApiUrl("ec8acb4b-bae7-4069-927f-265096a6df53")); break;
            case AboutApp:
                mScreenNavigator.openAboutApp(); break;
        }
    }

    /**
     * Builds a details URL from the network base URL, fixed path segments and the given
     * identifier. The four static pages above differ only in that identifier.
     */
    private String getApiUrl(String id) {
        return NewsApiConfig.getBaseUrl() + "single/" + id + "/article/YOUR_API_KEY";
    }

    // endregion adapter listener -----------------------------------------------------------------------------------------------------------------------------

}

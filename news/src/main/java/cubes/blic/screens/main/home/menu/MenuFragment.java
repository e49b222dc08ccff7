/*
 * Shows a navigation menu as a list: a categories section loaded through GetNavigationUseCase,
 * then a fixed section of other entries such as notifications, legal pages and about-app. The
 * navigation type comes from the fragment arguments. The fragment registers as the use case's
 * listener in onViewCreated and unregisters in onDestroyView. The success or failure callbacks
 * switch the screen between the list, a progress bar and a refresh button. Adapter clicks are
 * routed to ScreenNavigator or SettingsActivity, and selection changes from outside are passed on
 * to the adapter.
 */
package cubes.blic.screens.main.home.menu;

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
import cubes.blic.screens.main.OnCategorySelected;
import cubes.blic.screens.main.home.menu.model.OtherType;
import cubes.blic.screens.main.home.menu.model.Section;
import cubes.blic.screens.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseFragment implements GetNavigationUseCase.Listener, RvAdapterCategories.Listener, OnCategorySelected {
    /**
     * The adapter is created with the fragment, not the view, so it keeps its last data when the
     * view is recreated and is set on each new RecyclerView.
     */
    private final RvAdapterCategories mRvAdapter = new RvAdapterCategories(this);

    /**
     * Defaults to Main when no arguments are set; newInstance stores the chosen type by its enum
     * name under "type".
     */
    private GetNavigationUseCase.Type mType = GetNavigationUseCase.Type.Main;

    private LayoutMenuBinding mBinding;
    private GetNavigationUseCase mGetNavigationUseCase;
    private ScreenNavigator mScreenNavigator;

    public static MenuFragment newInstance(GetNavigationUseCase.Type type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type.name());

        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // valueOf throws IllegalArgumentException if the stored name matches no Type constant.
            // A bundle without "type" yields null, which makes valueOf throw NullPointerException.
            mType = GetNavigationUseCase.Type.valueOf(bundle.getString("type"));
        }

        mScreenNavigator = getCompositionRoot().getScreenNavigator();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment container attaches the returned root.
        mBinding = LayoutMenuBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.search.setOnClickListener(v -> mScreenNavigator.openSearch());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mRvAdapter);

        mGetNavigationUseCase = getCompositionRoot().getGetNavigationUseCase();
        // The listener is registered with mType and before loadNavigation, because results arrive
        // only through the listener callbacks.
        mGetNavigationUseCase.registerListener(this, mType);

        showLoadingState();
        loadNavigation();

        // Refresh re-requests navigation directly; it does not call showLoadingState first.
        mBinding.refresh.setOnClickListener(v -> loadNavigation());
    }

    private void loadNavigation() {
        mGetNavigationUseCase.getNavigationAndNotify();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the same type used when registering in onViewCreated. The binding is
        // dropped because the views it refers to are gone.
        mGetNavigationUseCase.unregisterListener(this, mType);
        mBinding = null;
    }

    @Override
    public void onGetNavigationSuccess(List<Category> categories, boolean isLoadMoreAvailable) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);

        // The adapter rebuilds its whole row list from the two sections on every success.
        mRvAdapter.setData(composeSections(categories));
    }

    @NonNull
    private List<Section> composeSections(List<Category> categories) {
        List<Section> sections = new ArrayList<>();

        Section categoriesSection = new Section.SectionCategories(categories);

        List<OtherType> otherTypes = new ArrayList<>();
        otherTypes.add(OtherType.Notifications);
        otherTypes.add(OtherType.Privacy);
        otherTypes.add(OtherType.Terms);
        otherTypes.add(OtherType.Impressum);
        otherTypes.add(OtherType.Marketing);
        otherTypes.add(OtherType.AboutApp);
        Section settingsSection = new Section.SectionOther(otherTypes);

        sections.add(categoriesSection);
        sections.add(settingsSection);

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

    @Override
    public void onCategoryClick(Category category) {
        // External categories open their externalLink through openUrlInApp; all others go to the
        // category screen.
        if (category.isExternal()) {
            mScreenNavigator.openUrlInApp(category.externalLink);
        } else {
            mScreenNavigator.showCategory(category);
        }
    }

    @Override
    public void onOtherClick(OtherType otherType) {
        // Notifications starts SettingsActivity directly. The four legal entries open details
        // built from a fixed ID by getApiUrl. AboutApp and Weather go through the navigator.
        switch (otherType) {
            case Notifications -> startActivity(new Intent(getContext(), SettingsActivity.class));
            case Privacy -> mScreenNavigator.openDetails(getApiUrl("7aa412e9-b810-4b95-a64d-42c9a863a2fe"));
            case Terms -> mScreenNavigator.openDetails(getApiUrl("5793b98a-1335-40ee-ba8a-3da14cf3277f"));
            case Impressum -> mScreenNavigator.openDetails(getApiUrl("917cb522-ee43-4344-86aa-bd9625b755e3"));
            case Marketing -> mScreenNavigator.openDetails(getApiUrl("ec8acb4b-bae7-4069-927f-265096a6df53"));
            case AboutApp -> mScreenNavigator.openAboutApp();
            case Weather -> mScreenNavigator.openWeather();
        }
    }

    private String getApiUrl(String id) {
        // Joins the base URL, "single/", the given id and a fixed article suffix. For example,
        // base B and id X give B + "single/X/article/" followed by that suffix.
        return NewsApiConfig.getBaseUrl() + "single/" + id + "/article/bfCXI1579533162146";
    }

    @Override
    public void onSelectedCategoryChanged(Category category) {
        // Passes the selection to the adapter, which hands it to every current row.
        mRvAdapter.onCategorySelected(category);
    }
}

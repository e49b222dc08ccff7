/*
 * Shows a news list for one category or subcategory on top of the shared sneak-peek list fragment,
 * adding ad slots, a video autoplay check and navigation callbacks. The static createArguments
 * methods build an argument bundle, and createPresenter later reads it back to configure the
 * injected presenter with query, area, keyword, names and flags. The host context supplies the
 * click and touch listener and a shared view pool in onAttach, and onViewCreated wires the area,
 * ad providers and a scroll listener onto the list. Visibility from setUserVisibleHint and the
 * first finished render both reach the ad scroll listener, and onDestroy tears the ad objects
 * down.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppStart;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.WebViewOpener;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.VideoPlayerItemController;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds.DailyneedsWebViewRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NativeAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.SubcategoriesRenderer;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle.AreaBundler;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle.KeywordBundler;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;

public class NewsListFragment extends SneakPeekListFragment {
    /**
     * Argument keys are written by both createArguments overloads and read back by createPresenter
     * and createQueryFromArguments.
     */
    private static final String EXTRA_QUERY = "EXTRA_QUERY";
    private static final String EXTRA_METHOD = "EXTRA_METHOD";
    private static final String EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME";
    private static final String EXTRA_CATEGORY_CODENAME = "EXTRA_CATEGORY_CODENAME";
    private static final String EXTRA_NATIVE_ADS_DISABLED = "EXTRA_NATIVE_ADS_DISABLED";
    private static final String EXTRA_SUBCATEGORIES = "EXTRA_SUBCATEGORIES";

    /**
     * Injected fields stay public because the members injector assigns them directly. Injection
     * runs in the constructor, so these fields are set before any lifecycle callback.
     */
    @Inject
    public NewsListPresenter newsListPresenter;

    @Inject
    public DfpAdProvider dfpAdProvider;

    @Inject
    public NativeAdProvider nativeAdProvider;

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public NewsListRendererBuilder newsListRendererBuilder;

    @Inject
    @NonNull
    public AudioVideoMediator audioVideoMediator;

    /**
     * Holds the host context cast in onAttach and is cleared in onDetach. Every use goes through
     * Optional, so clicks or touches that arrive while detached are dropped.
     */
    @Nullable
    private OnNewsListFragmentListener onNewsListFragmentListener;

    /**
     * May be null, and onViewCreated adds it to the list only when it is present.
     */
    @Inject
    @Nullable
    @Named("itemDecorationList")
    public RecyclerView.ItemDecoration listDecoration;

    @Inject
    public AppEventsReporter appEventReporter;

    /**
     * Kept here as well as pushed to the presenter, so a value set before createPresenter still
     * reaches it.
     */
    private boolean forceRefresh;

    /**
     * Guards the one-time visibility replay after the first list render.
     */
    private boolean firstListRendered;

    /**
     * Last value from setUserVisibleHint, kept so it can be replayed once the scroll listener
     * exists.
     */
    private boolean isVisibleToUser;

    /**
     * Created in onViewCreated and destroyed in onDestroy. It is null outside that span, which is
     * why handleVisibilityChange checks it.
     */
    @Nullable
    private AdOnScrollListener adOnScrollListener;

    /**
     * Pool obtained from the host, so lists that share it can reuse each other's item views.
     */
    private RecyclerView.RecycledViewPool recyclerViewPool;

    /**
     * Fallback display type that createPresenter uses when the arguments carry none.
     */
    @BaseSneakPeekModel.DisplayType
    private int displayType = 1;
    private static final String EXTRA_DISPLAY_TYPE = "extra_display_type";

    /**
     * Builds arguments for a top-level category. This is the only overload that stores
     * subcategories, and a null model is stored as null.
     */
    public static Bundle createArguments(@NonNull Category category, @Nullable SubcategoriesModel subcategoriesModel) {
        Bundle args = new Bundle();

        args.putString(EXTRA_QUERY, category.getQuery().getQuery());
        args.putString(EXTRA_METHOD, category.getQuery().getMethod());
        args.putString(EXTRA_CATEGORY_NAME, category.getTitle());
        args.putString(EXTRA_CATEGORY_CODENAME, category.getCodename());
        args.putBoolean(EXTRA_NATIVE_ADS_DISABLED, category.isNativeAdsDisabled());
        args.putSerializable(EXTRA_SUBCATEGORIES, subcategoriesModel);
        AreaBundler.put(args, category.getArea());
        KeywordBundler.put(args, category.getKeyword());

        return args;
    }

    /**
     * Uses the same keys as the category overload but leaves out subcategories. createPresenter
     * then gets null from getSerializable and passes null to setSubcategories.
     */
    public static Bundle createArguments(@NonNull SubcategoriesModel.SubcategoryModel subcategory) {
        Bundle args = new Bundle();

        args.putString(EXTRA_QUERY, subcategory.getQuery().getQuery());
        args.putString(EXTRA_METHOD, subcategory.getQuery().getMethod());
        args.putString(EXTRA_CATEGORY_NAME, subcategory.getTitle());
        args.putString(EXTRA_CATEGORY_CODENAME, subcategory.getCodename());
        args.putBoolean(EXTRA_NATIVE_ADS_DISABLED, subcategory.isNativeAdsDisabled());
        AreaBundler.put(args, subcategory.getArea());
        KeywordBundler.put(args, subcategory.getKeyword());

        return args;
    }

    public NewsListFragment() {
        super();

        // Injecting in the constructor fills the fields before onAttach or createPresenter can use
        // them.
        Injector.obtain().component().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both casts require the host context to implement OnNewsListFragmentListener and
        // RecyclerViewPoolProvider; otherwise attaching throws ClassCastException.
        onNewsListFragmentListener = (OnNewsListFragmentListener) context;
        recyclerViewPool = ((RecyclerViewPoolProvider) context).getRecyclerViewPool();
    }

    @Override
    public void onDestroy() {
        // Destroys the scroll listener before the ad provider it holds, then drops both
        // references.
        Optional.ofNullable(adOnScrollListener).ifPresent(AdOnScrollListener::destroy);
        adOnScrollListener = null;
        dfpAdProvider.destroy();
        dfpAdProvider = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        onNewsListFragmentListener = null;
        super.onDetach();
    }

    @NonNull
    @Override
    public PlayerItemController createPlayerItemController() {
        // Passes a supplier instead of a value, so the mediator is asked at the moment the
        // controller consults it rather than once here.
        return new VideoPlayerItemController(() -> audioVideoMediator.canVideoAutoPlay());
    }

    @Override
    public void onPlayerStarted() {
        audioVideoMediator.onPlayerStarted();
    }

    @Override
    public SneakPeekListPresenter createPresenter(Bundle args, SneakPeekListConfiguration config) {
        // Every value comes from the arguments written by createArguments. A missing key yields
        // null strings, false for the ads flag and the field fallback for the display type.
        newsListPresenter.setContext(getContext());
        // forceRefresh comes from its field rather than the bundle, so its setter must run before
        // this method to be applied here; setDisplayType keeps displayType in the bundle too.
        newsListPresenter.setPreferredDisplayType(args.getInt(EXTRA_DISPLAY_TYPE, displayType));

        newsListPresenter.setInitQuery(createQueryFromArguments(args));
        newsListPresenter.setArea(AreaBundler.get(args));
        newsListPresenter.setKeyword(KeywordBundler.get(args));
        newsListPresenter.setCategoryName(args.getString(EXTRA_CATEGORY_NAME));
        newsListPresenter.setListElementsInjectorByCategoryName(args.getString(EXTRA_CATEGORY_CODENAME));
        newsListPresenter.setSubcategories((SubcategoriesModel) args.getSerializable(EXTRA_SUBCATEGORIES));
        newsListPresenter.setForceRefresh(forceRefresh);
        newsListPresenter.setNativeAdsDisabled(args.getBoolean(EXTRA_NATIVE_ADS_DISABLED));

        return newsListPresenter;
    }

    @NonNull
    @Override
    public RendererBuilder<BaseSneakPeekModel> createSneakPeekRendererBuilder() {
        return newsListRendererBuilder;
    }

    @Override
    public void setUpCallbacks(Renderer renderer) {
        super.setUpCallbacks(renderer);

        // Only the first matching renderer type gets set up, and renderers that match none keep
        // just the base callbacks. Each lambda routes clicks through the fragment so that the
        // listener null check applies.
        if (renderer instanceof DfpAdRenderer) {
            ((DfpAdRenderer) renderer).setUp(dfpAdProvider);
        } else if (renderer instanceof NativeAdRenderer) {
            ((NativeAdRenderer) renderer).setUp(nativeAdProvider);
        } else if (renderer instanceof SponsoringBannerRenderer) {
            ((SponsoringBannerRenderer) renderer).setUp(model -> openBannerWebsite(model));
        } else if (renderer instanceof SubcategoriesRenderer) {
            ((SubcategoriesRenderer) renderer).setUp(model -> openSubcategory(model));
        } else if (renderer instanceof DailyneedsWebViewRenderer) {
            ((DailyneedsWebViewRenderer) renderer).setUp(callback -> openWidgetLink(callback));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The area goes to the reporter and both ad providers before the scroll listener that uses
        // those providers is built.
        setupArea();

        // Without an activity, the ad provider keeps whatever context it already had.
        Optional.ofNullable(getActivity()).ifPresent(activity -> dfpAdProvider.setContext(activity));

        adOnScrollListener = new AdOnScrollListener(dfpAdProvider, nativeAdProvider, binding.sneakPeakList);

        binding.sneakPeakList.addOnScrollListener(adOnScrollListener);
        binding.sneakPeakList.setRecycledViewPool(recyclerViewPool);

        if (listDecoration != null) {
            binding.sneakPeakList.addItemDecoration(listDecoration);
        }

        // Returning false leaves the touch unconsumed, so the list still scrolls and handles
        // clicks while the host is notified.
        binding.sneakPeakList.setOnTouchListener((v, event) -> {
            Optional.ofNullable(onNewsListFragmentListener).ifPresent(OnNewsListFragmentListener::onListTouched);
            return false;
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Stored first so a later first render can replay it. Before onViewCreated the listener
        // call is skipped because the scroll listener is still null.
        this.isVisibleToUser = isVisibleToUser;
        handleVisibilityChange(isVisibleToUser);
        newsListPresenter.onUserVisibleHintChanged(isVisibleToUser);
    }

    @Override
    public void shareArticle(@NonNull BaseSneakPeekModel sneakPeekModel) {
        LinkShare.startIntent(getContext(), sneakPeekModel.getTitle(), sneakPeekModel.getArticleUrl());
    }

    @Override
    public void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> viewModels, boolean addToLastPosition) {
        // Appending a page clears the DFP provider first, while a full replacement leaves it
        // untouched.
        if (addToLastPosition) {
            dfpAdProvider.clear();
        }

        super.renderSneakPeekList(viewModels, addToLastPosition);

        AppStart.log("Full view rendered");

        // On the first render only, visibility is replayed in a posted runnable after the current
        // work on the view's thread. A hint delivered earlier may have found no scroll listener.
        if (!firstListRendered) {
            firstListRendered = true;
            Optional.ofNullable(getView()).ifPresent(view -> view.post(() -> NewsListFragment.this.handleVisibilityChange(isVisibleToUser)));
        }
    }

    /**
     * Works before or after createPresenter: the field covers the first case and the direct call
     * covers the second.
     */
    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;

        if (newsListPresenter != null) {
            newsListPresenter.setForceRefresh(forceRefresh);
        }
    }

    public void setDisplayType(@BaseSneakPeekModel.DisplayType int displayType) {
        this.displayType = displayType;
        // Kept in the arguments too, so a fragment recreated by the FragmentManager keeps it.
        if (getArguments() != null) {
            getArguments().putInt(EXTRA_DISPLAY_TYPE, displayType);
        }
    }

    /**
     * If a key is missing, the query is built from null strings.
     */
    private NextQuery createQueryFromArguments(Bundle args) {
        return NextQuery.builder()
                .query(args.getString(EXTRA_QUERY))
                .method(args.getString(EXTRA_METHOD))
                .build();
    }

    private void handleVisibilityChange(boolean isVisible) {
        Optional.ofNullable(adOnScrollListener)
                .ifPresent(listener -> listener.handleVisibilityChange(isVisible));
    }

    private void openBannerWebsite(@NonNull SponsoringBannerModel model) {
        Optional.ofNullable(onNewsListFragmentListener).ifPresent(listener -> listener.onSponsoringBannerClicked(model));
    }

    private void openSubcategory(@NonNull SubcategoriesModel.SubcategoryModel model) {
        Optional.ofNullable(onNewsListFragmentListener).ifPresent(listener -> listener.onSubcategoryClicked(model));
    }

    /**
     * Does nothing while detached from an activity. Custom tabs are used only when the app
     * configuration enables them.
     */
    private void openWidgetLink(WidgetActionCallback widgetActionCallback) {
        if (getActivity() != null) {
            // open link
            WebViewOpener.builder()
                    .customTabs(appConfiguration.isCustomTabsEnabled())
                    .build()
                    .openUrl(getActivity(), widgetActionCallback.getCallbackUrl());
        }
    }

    /**
     * Reads the area from the fragment arguments and hands the same value to analytics and to both
     * ad providers, so all three use one area.
     */
    private void setupArea() {
        String area = AreaBundler.get(getArguments());
        appEventReporter.updateArea(area);
        dfpAdProvider.setDefaultArea(area);
        nativeAdProvider.setDefaultArea(area);
    }

    /**
     * Host contract enforced by the cast in onAttach. Its callbacks fire only while the fragment
     * is attached.
     */
    public interface OnNewsListFragmentListener {
        void onSponsoringBannerClicked(@NonNull SponsoringBannerModel sponsoringBannerModel);

        void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel subcategoryModel);

        void onListTouched();
    }
}

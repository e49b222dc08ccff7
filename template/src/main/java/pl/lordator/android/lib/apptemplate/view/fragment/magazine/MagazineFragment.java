/*
 * Shows one news category as a sneak-peek list. createArguments packs the category's query,
 * method, title, subcategories, area and keyword into a Bundle, and createPresenter later reads
 * them back to configure a MagazinePresenter. Dependencies are injected in onCreate, so they are
 * in place by onViewCreated, which points the ad provider and event reporter at the category's
 * area and attaches the ad scroll listener. Renderers get their click callbacks in setUpCallbacks,
 * and those callbacks reach the host activity through OnMagazineFragmentListener. The LIST_LOADED
 * analytics event needs both the visibility flag and the loaded flag, so both setUserVisibleHint
 * and renderSneakPeekList try to send it.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppStart;
import pl.lordator.android.lib.apptemplate.internal.WebViewOpener;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.VideoPlayerItemController;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.AdOnScrollListener;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds.DailyneedsWebViewRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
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
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.Renderer;

public class MagazineFragment extends SneakPeekListFragment {

  /**
   * Bundle keys written by createArguments and read by createPresenter and
   * createQueryFromArguments; changing a key on one side only makes the reader get null.
   */
  private static final String EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME";
  private static final String EXTRA_QUERY = "EXTRA_QUERY";
  private static final String EXTRA_METHOD = "EXTRA_METHOD";
  private static final String EXTRA_SUBCATEGORIES = "EXTRA_SUBCATEGORIES";

  /**
   * The injected fields are filled by MagazineFragment_MembersInjector when initializeComponent
   * runs in onCreate, so they are null before that point and must stay non-private for field
   * assignment.
   */
  @Inject public OnetAnalytics analytics;
  @Inject public DfpAdProvider dfpAdProvider;
  @Inject public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
  @Inject @NonNull public AudioVideoMediator audioVideoMediator;
  @Inject public AppEventsReporter appEventReporter;
  @Inject public MagazineRendererBuilder magazineRendererBuilder;
  /**
   * Created in onViewCreated, so it is null until then; handleVisibilityChange checks for that.
   */
  @Nullable private AdOnScrollListener adOnScrollListener;
  /**
   * Set in onAttach and cleared in onDetach; every callback skips the call while it is null.
   */
  @Nullable private OnMagazineFragmentListener onMagazineFragmentListener;
  /**
   * Copied from the arguments in createPresenter and sent as LIST_NAME in the analytics event.
   */
  private String categoryName;
  /**
   * Both flags must be true for sendListEvent to track anything. isNewsListLoaded is set on the
   * first render and never cleared, so every later setUserVisibleHint(true) sends the event again.
   */
  private boolean isVisibleToUser;
  private boolean isNewsListLoaded;

  /**
   * Area and keyword go through AreaBundler and KeywordBundler, so readers must use the matching
   * get methods. Subcategories may be null and are stored as-is, so the cast in createPresenter
   * then yields null.
   */
  public static Bundle createArguments(@NonNull Category category, @Nullable SubcategoriesModel subcategories) {
    Bundle arguments = new Bundle();
    arguments.putString(EXTRA_QUERY, category.getQuery().getQuery());
    arguments.putString(EXTRA_METHOD, category.getQuery().getMethod());
    arguments.putString(EXTRA_CATEGORY_NAME, category.getTitle());
    arguments.putSerializable(EXTRA_SUBCATEGORIES, subcategories);
    AreaBundler.put(arguments, category.getArea());
    KeywordBundler.put(arguments, category.getKeyword());

    return arguments;
  }

  /**
   * Rebuilds the query from the two strings that createArguments stored; if those keys are
   * missing, the builder receives null for them.
   */
  private NextQuery createQueryFromArguments(Bundle arguments) {
    return NextQuery.builder()
      .query(arguments.getString(EXTRA_QUERY))
      .method(arguments.getString(EXTRA_METHOD))
      .build();
  }

  /**
   * Calls made before onViewCreated are dropped because the ad listener does not exist yet;
   * refreshVisibility replays the stored state after a render.
   */
  private void handleVisibilityChange(boolean isVisible) {
    Optional.ofNullable(adOnScrollListener).ifPresent(listener -> listener.handleVisibilityChange(isVisible));
  }

  private void initializeComponent() {
    Injector.obtain().component().inject(this);
  }

  /**
   * Takes the presenter from the magazine list subcomponent rather than from an injected field,
   * and configures it entirely from the arguments bundle. It also caches categoryName as a side
   * effect.
   */
  @Override public SneakPeekListPresenter createPresenter(Bundle arguments, SneakPeekListConfiguration sneakPeekListConfiguration) {
    final MagazinePresenter presenter = Injector.obtain().component().magazineListSubcomponent().magazineListPresenter();

    presenter.setContext(getContext());
    presenter.setQuery(createQueryFromArguments(arguments));
    presenter.setArea(AreaBundler.get(arguments));
    presenter.setKeyword(KeywordBundler.get(arguments));
    presenter.setSubcategories((SubcategoriesModel) arguments.getSerializable(EXTRA_SUBCATEGORIES));

    categoryName = arguments.getString(EXTRA_CATEGORY_NAME);

    return presenter;
  }

  @Nullable @Override public RendererBuilder<BaseSneakPeekModel> createSneakPeekRendererBuilder() {
    return magazineRendererBuilder;
  }

  /**
   * The host context must implement OnMagazineFragmentListener; otherwise this cast throws
   * ClassCastException during attach.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);

    onMagazineFragmentListener = (OnMagazineFragmentListener) context;
  }

  /**
   * Injection runs after super.onCreate and before any view exists, so the injected fields can be
   * used from onViewCreated onward.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initializeComponent();
  }

  /**
   * Clearing the listener before super.onDetach makes later callbacks fall through their null
   * checks.
   */
  @Override public void onDetach() {
    onMagazineFragmentListener = null;

    super.onDetach();
  }

  /**
   * Uses the same mediator that answers canAutoPlayVideo.
   */
  @Override public void onPlayerStarted() {
    audioVideoMediator.onPlayerStarted();
  }

  /**
   * setupArea runs before the ad scroll listener is built, so the ad provider already has its
   * default area when scrolling starts.
   */
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupArea();

    // Skipped when no activity is attached.
    Optional.ofNullable(getActivity()).ifPresent(context -> dfpAdProvider.setContext(context));

    // Kept in a field so that later visibility changes can be forwarded to it.
    adOnScrollListener = new AdOnScrollListener(dfpAdProvider, binding.sneakPeakList);
    binding.sneakPeakList.addOnScrollListener(adOnScrollListener);

    binding.sneakPeakList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      public final int minScrollInDpToCheckVisibility = 16;
      public int totalDistance;
      // Converts 16 dp to pixels with rounding: at density 2.0, 2.0 × 16 + 0.5 = 32.5, which
      // truncates to 32 px.
      public int minPyScroll = (int) (getContext().getResources().getDisplayMetrics().density * minScrollInDpToCheckVisibility + 0.5);


      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        totalDistance += Math.abs(dy);

        if (totalDistance >= minPyScroll) {
          totalDistance = 0;
        }

      }
    });

    // Returns false from onListTouchEvent, so the list still receives the touch and scrolls
    // normally.
    binding.sneakPeakList.setOnTouchListener(this::onListTouchEvent);
  }

  /**
   * Marks the list as loaded, then tries the analytics event. It then posts refreshVisibility to a
   * later main-thread message, so the ad listener gets the current visibility after this render.
   */
  @Override public void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> items, boolean hasMoreItems) {
    super.renderSneakPeekList(items, hasMoreItems);
    AppStart.log("Full view rendered");
    isNewsListLoaded = true;
    sendListEvent();

    binding.getRoot().getViewTreeObserver().addOnPreDrawListener(
      new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {

          if(MagazineFragment.this.binding != null) {
            // Remove the listener before proceeding
            MagazineFragment.this.binding.getRoot().getViewTreeObserver().removeOnPreDrawListener( this );
          }

          return true;
        }
      }
    );

    Optional.ofNullable(getView()).ifPresent(it -> it.post(this::refreshVisibility));
  }

  /**
   * Wires each known renderer type to its dependency or click handler; renderers of any other type
   * get only the base setup.
   */
  @Override public void setUpCallbacks(final Renderer rendererHelper) {
    super.setUpCallbacks(rendererHelper);

    if (rendererHelper instanceof DfpAdRenderer) {
      ((DfpAdRenderer) rendererHelper).setUp(dfpAdProvider);
    } else if (rendererHelper instanceof SponsoringBannerRenderer) {
      ((SponsoringBannerRenderer) rendererHelper).setUp(this::openBannerWebsite);
    } else if (rendererHelper instanceof SubcategoriesRenderer) {
      ((SubcategoriesRenderer) rendererHelper).setUp(this::openSubcategory);
    } else if (rendererHelper instanceof DailyneedsWebViewRenderer) {
      ((DailyneedsWebViewRenderer) rendererHelper).setUp(this::openWidgetLink);
    }
  }

  /**
   * The lambda is evaluated on each check, so the autoplay decision reflects the mediator's state
   * at that moment.
   */
  @NonNull @Override public PlayerItemController createPlayerItemController() {
    return new VideoPlayerItemController(this::canAutoPlayVideo);
  }

  @Override public boolean hasStickyItems() {
    return true;
  }

  /**
   * Notifies the host on every touch event, moves included, without consuming the event.
   */
  private boolean onListTouchEvent(View v, MotionEvent event) {
    Optional.ofNullable(onMagazineFragmentListener).ifPresent(OnMagazineFragmentListener::onListTouched);

    return false;
  }

  private void openBannerWebsite(@NonNull SponsoringBannerModel sponsoringBannerModel) {
    Optional.ofNullable(onMagazineFragmentListener)
      .ifPresent(listener -> listener.onSponsoringBannerClicked(sponsoringBannerModel));
  }

  private void openSubcategory(@NonNull SubcategoriesModel.SubcategoryModel subcategoryModel) {
    Optional.ofNullable(onMagazineFragmentListener)
      .ifPresent(listener -> listener.onSubcategoryClicked(subcategoryModel));
  }

  /**
   * Opens the widget's callback URL, in custom tabs when the app configuration enables them; it
   * does nothing while no activity is attached.
   */
  private void openWidgetLink(WidgetActionCallback widgetActionCallback) {
    if (getActivity() != null) {
      WebViewOpener.builder().customTabs(appConfiguration.isCustomTabsEnabled()).build().openUrl(getActivity(),
          widgetActionCallback.getCallbackUrl());
    }
  }

  private boolean canAutoPlayVideo() {
    return audioVideoMediator.canVideoAutoPlay();
  }

  public interface OnMagazineFragmentListener {
    void onSponsoringBannerClicked(@NonNull SponsoringBannerModel sponsoringBannerModel);

    void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel subcategoryModel);

    void onListTouched();
  }

  /**
   * For example, data rendered while the page is hidden sends nothing until
   * setUserVisibleHint(true) arrives, and that call then sends the event.
   */
  private void sendListEvent() {
    if (isVisibleToUser && isNewsListLoaded) {
      analytics.trackEvent(Event.builder()
        .name("LIST_LOADED")
        .parameter("LIST_NAME", categoryName)
        .build()
      );
    }
  }

  /**
   * Stores the flag before sending, so sendListEvent sees the new value; it also switches ad
   * handling on or off.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.isVisibleToUser = isVisibleToUser;
    handleVisibilityChange(isVisibleToUser);
    sendListEvent();
  }

  /**
   * Reads the area from the fragment arguments, so it relies on arguments built like
   * createArguments. The same area is fed to both ad requests and event reporting.
   */
  private void setupArea() {
    String magazineArea = AreaBundler.get(getArguments());
    dfpAdProvider.setDefaultArea(magazineArea);
    appEventReporter.updateArea(magazineArea);
  }

  /**
   * Reapplies the last stored visibility to the ad listener.
   */
  private void refreshVisibility() {
    handleVisibilityChange(isVisibleToUser);
  }
}

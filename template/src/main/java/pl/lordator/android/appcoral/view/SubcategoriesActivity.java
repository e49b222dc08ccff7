/*
 * Lists a category's subcategories as tabs over a ViewPager, with the bottom navigation bar below.
 * The intent carries the category codename and title, an optional subcategory codename to
 * preselect, and the navigation item id. handleIntent applies them for the first intent and again
 * for each onNewIntent. The presenter is initialized with the category codename and calls back
 * renderTabs or showError. Page swipes go to the presenter and tab clicks go to analytics, and
 * renderTabs builds a fresh pager adapter each time. Lifecycle callbacks are forwarded to the
 * main-activity decorator.
 */
package pl.lordator.android.appcoral.view;

import ak.CategorySelectionHost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makonda.blic.R;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerStub;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.AppTemplateTabLayout;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.TypefaceTabLayout;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.AppTemplateRecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.baseui.presenter.PresenterLifecycleBinder;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

import rx.functions.Action2;

import com.annimon.stream.IntPair;
import com.google.android.material.tabs.TabLayout;

import appcomponent.BlicAppComponent;

import zj.BottomNavigationPresenter;

public class SubcategoriesActivity extends BaseListActivity
        implements RecyclerViewPoolProvider, CategorySelectionHost.Listener {
    private static final String EXTRA_SUBCATEGORY_CODENAME = "extra_subcategory_codename";
    /**
     * The codename and title come from the category; onResume and the up button read the codename
     * back from the current intent.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull Category category,
                                      @NonNull String subcategoryCodename, @IdRes int defaultSelectedNavigationId) {
        Intent intent = new Intent(context, SubcategoriesActivity.class);
        intent.putExtra("extra_category_codename", category.getCodename());
        intent.putExtra("extra_category_title", category.getTitle());
        intent.putExtra(EXTRA_SUBCATEGORY_CODENAME, subcategoryCodename);
        intent.putExtra("extra_current_navigation_id_res", defaultSelectedNavigationId);

        return intent;
    }

    public ViewPager viewPager;
    public View playerRootView;
    @Nullable
    public String subcategoryCodename = null;
    /**
     * Page shown after renderTabs; reset to 0 for each intent and updated by the page listener.
     */
    public int selectedTabIndex;
    /**
     * Limits the page listener and the presenter lifecycle binding to one each across repeated
     * handleIntent calls.
     */
    private boolean bindingsAdded;

    @Inject
    public OnetAnalytics analytics;
    @Inject
    public CategorySelectionHost presenter;
    @Inject
    public MainActivityAdapterBuilder adapterBuilder;
    @Inject
    public Tracker analyticsTracker;

    @Inject
    public MainActivity.MainActivityDecorator viewController;

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public BottomNavigationPresenter bottomNavigationController;

    @Inject
    public DeepLinkNavigator deepLinkNavigator;

    @NonNull
    public RecyclerViewPoolProvider recyclerViewPoolProvider = new AppTemplateRecyclerViewPoolProvider();

    @Override
    public int getContentView() {
        return R.layout.activity_subcategories_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so injected fields are set before any base-class
        // creation code runs.
        final Injector injector = Injector.obtain();
        ((BlicAppComponent) injector.component()).inject(this);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        playerRootView = findViewById(R.id.player_root_view);

        // With attachToRoot true, inflate returns the sticky container, so the bar is found inside
        // it. A null intent or a missing extra selects id 0.
        BottomNavigationView navigationView = (BottomNavigationView) getLayoutInflater().inflate(R.layout.activity_main_bottom_navigation, findViewById(R.id.sticky_container), true).findViewById(R.id.bottom_navigation_view);
        navigationView.setSelectedItemId(intent != null ? intent.getIntExtra("extra_current_navigation_id_res", 0) : 0);
        bottomNavigationController.init(this, navigationView);

        // Runs last because handleIntent uses viewPager and the bar controller, which are set up
        // above.
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored, so onResume and onOptionsItemSelected report the category now shown.
        setIntent(intent);
        // The bar was handed to the controller in onCreate, so the new selection goes through the
        // controller rather than the view.
        bottomNavigationController.setSelectedItemId(intent != null ? intent.getIntExtra("extra_current_navigation_id_res", 0) : 0);
        handleIntent(intent);
    }

    public final void handleIntent(@Nullable Intent intent) {
        // This runs for the first and every later intent. It resets the selected tab to 0; the page
        // listener and presenter binding are added only on the first call.
        viewController.onCreate(this);
        selectedTabIndex = 0;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbar.setNavigationIcon(R.drawable.ic_action_back);
        }

        final TextView titleToolbar = (TextView) findViewById(R.id.subcategory_toolbar_title);
        titleToolbar.setText(intent == null ? "" : intent.getStringExtra("extra_category_title"));
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);

        if (!bindingsAdded) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectedTabIndex = position;
                    presenter.notifyCategoryChanged(position);
                }
            });
        }
        final AppTemplateTabLayout tabLayout = (AppTemplateTabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setAppTemplateTabLayoutListener(new TypefaceTabLayout.AppTemplateTabLayoutListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelectedByClick(TabLayout.Tab tab) {
                // Only clicked tabs reach this callback, and tabs without text send no
                // LIST_SELECTED event.
                if (tab.getText() != null) {
                    analytics.trackEvent(Event.builder()
                            .name("LIST_SELECTED")
                            .parameter("LIST_NAME", tab.getText().toString())
                            .build());
                }
            }
        });

        // Read before the presenter is initialized, so any renderTabs call that follows can
        // preselect this subcategory.
        subcategoryCodename = intent == null ? null : intent.getStringExtra(EXTRA_SUBCATEGORY_CODENAME);

        if (!bindingsAdded) {
            new PresenterLifecycleBinder(this).attach(presenter);
            bindingsAdded = true;
        }
        presenter.setView(this);
        // "info" is used only for a null intent; an intent without the category extra passes null.
        presenter.initialize(intent == null ? "info" : intent.getStringExtra("extra_category_codename"));

        if (appConfiguration.isAudioPlayerEnabled()) {
            AudioPlayerStub.replaceByAudioPlayer(this);
        }
    }

    @Override
    @NonNull
    public RecyclerView.RecycledViewPool getRecyclerViewPool() {
        return recyclerViewPoolProvider.getRecyclerViewPool();
    }

    @Override
    public void openArticle(@NonNull View itemView, @NonNull SelectedArticle selectedArticle, NextQuery nextQuery, @NonNull String analyticsPath) {
        // Whatever analyticsPath the caller passes, opened articles are reported under
        // "DETAIL_FROM_SUBLIST"; the list overload below does the same.
        super.openArticle(itemView, selectedArticle, nextQuery, "DETAIL_FROM_SUBLIST");
    }

    @Override
    public void openArticle(@NonNull View itemView, @NonNull SelectedArticle selectedArticle, List<SelectedArticle> articlesCache, @NonNull String analyticsPath) {
        super.openArticle(itemView, selectedArticle, articlesCache, "DETAIL_FROM_SUBLIST");
    }

    @Override
    public void renderTabs(@NonNull List<Category> categories) {
        final AppTemplateTabLayout tabLayout = (AppTemplateTabLayout) findViewById(R.id.tabs);
        tabLayout.setCategory(categories);

        if (subcategoryCodename != null) {
            // Example: codename "sport" with categories [news, sport, music] matches index 1,
            // which both executeIfPresent and the mapped result assign. With no match,
            // selectedTabIndex keeps its value.
            selectedTabIndex = (Integer) Stream.of(categories)
                    .findIndexed((index, category) -> subcategoryCodename.equals(category.getCodename()))
                    .executeIfPresent(indexed -> selectedTabIndex = indexed.getFirst())
                    .map(IntPair::getFirst)
                    .orElse(selectedTabIndex);

            subcategoryCodename = null;
        }

        // The player view is shown once tabs render and hidden again by showError.
        playerRootView.setVisibility(View.VISIBLE);
        // Each render replaces all pages with a new adapter; setCurrentItem then moves to the
        // chosen tab.
        viewPager.setAdapter(adapterBuilder.fragmentManager(getSupportFragmentManager()).categoryList(categories).build());
        viewPager.setCurrentItem(selectedTabIndex);
    }

    @Override
    public void showError(@NonNull Object content) {
        playerRootView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewController.onResume();
        // Every resume sends an event named after the category codename; when that extra is
        // absent, nothing is sent.
        if (analyticsTracker != null && getIntent().getStringExtra("extra_category_codename") != null) {
            analyticsTracker.trackEvent(Event.builder()
                    .name(getIntent().getStringExtra("extra_category_codename"))
                    .build());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewController.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewController.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no item reaches the superclass handler. Only home does
        // work: it logs the category when known and closes the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (getIntent().getStringExtra("extra_category_codename") != null)
                    analytics.trackEvent(Event.builder().name("BOTTOM_CATEGORY_BACK_TOOLBAR")
                            .parameter("CATEGORY_NAME", getIntent().getStringExtra("extra_category_codename")).build());
                finish();
                break;
        }
        return true;
    }

    /**
     * List touches and audio or video requests have no effect on this screen.
     */
    @Override
    public void onListTouched() {
        // NOP
    }

    @Override
    public void playAudioVideo(SneakPeekVideoModel sneakPeekVideoModel) {
        // NOP
    }

    @Override
    public void onAudioFromVideoConverterCreated(int i, Action2<String, Integer> audioFromVideoConverter) {
        // NOP
    }

    @Override
    public void onAudioFromVideoConverterDestroyed(int i) {
        // NOP
    }

    @Override
    public void onCategoryChanged(@NonNull Category category) {
        // Category changes from the presenter go to the decorator, always with true as the second
        // argument.
        viewController.onCategoryChanged(category, true);
    }
}

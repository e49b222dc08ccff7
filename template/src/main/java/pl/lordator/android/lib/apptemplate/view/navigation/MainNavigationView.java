/*
 * Drawer navigation view that shows a list of menu entries and turns taps into host screen
 * actions. Row taps come from NavigationAdapter into onItemClick and go on to the presenter. The
 * presenter is handed this view through setView in setNavigationPresenter. The goto and other
 * NavigationView methods forward to the host's ActivityContract, choosing which contract method to
 * call from the URI scheme where needed. The host sets the contract, presenter and drawer through
 * setters, and until each one is set, the calls that need it do nothing.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;

public class MainNavigationView
        extends com.google.android.material.navigation.NavigationView
        implements NavigationAdapter.OnNavigationListener, NavigationView {

    private static final String MARKET_SCHEMA = "market";

    @Nullable
    public ActivityContract activityContract;
    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Nullable
    public DrawerLayout drawerLayout;
    @Inject
    @Nullable
    @Named("itemDecorationNavigation")
    public RecyclerView.ItemDecoration listDecoration;

    @Nullable
    public AppTemplateNavigationPresenter navigationPresenter;
    @NonNull
    public final NavigationAdapter adapter;

    public MainNavigationView(final Context context) {
        this(context, null);
    }

    public MainNavigationView(final Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Injection must come first, because appConfiguration is read on the next line to pick the
     * layout with or without search, and listDecoration is only known after injection. The adapter
     * is built here so it can be final and non-null. The decoration, when one is supplied, is
     * added after the adapter is set.
     */
    public MainNavigationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        Injector.obtain().component().inject(this);

        int viewId = appConfiguration.isSearchEnabled() ? R.layout.view_navigation_search : R.layout.view_navigation;
        inflate(context, viewId, this);

        adapter = new NavigationAdapter(context, this);

        RecyclerView recyclerView = findViewById(R.id.navigation_recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        if (listDecoration != null) {
            recyclerView.addItemDecoration(listDecoration);
        }
    }

    /**
     * Looks up the button only when search is enabled, matching the layout chosen in the
     * constructor. render calls this on every update, so the same listener is simply set again.
     */
    private void initSearch() {
        if (appConfiguration.isSearchEnabled()) {
            findViewById(R.id.search_button).setOnClickListener(this::openSearch);
        }
    }

    private void openSearch(View view) {
        hideNavigationView();
        getContext().startActivity(new Intent(getContext(), SearchActivity.class));
    }


    /**
     * Stores displayOrder as the selected id, and the adapter then marks the row whose getItemId()
     * equals it.
     */
    @Override
    public void checkNavigationItem(int displayOrder) {
        adapter.selectItem(displayOrder);
    }

    @Override
    public void customItemClick(@NonNull NavigationView navigationView,
                                NavigationViewModel customItem) {
        if (activityContract != null) {
            activityContract.customItemClick(navigationView, customItem);
        }
    }

    /**
     * Walks the chain of wrapped contexts through getBaseContext until it finds an
     * AppTemplateApplication. The loop stops at the first context that is not a ContextWrapper, so
     * null comes back when none is found.
     */
    @Nullable
    public AppTemplateApplication getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof AppTemplateApplication) {
                return (AppTemplateApplication) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    @Override
    public void goToMoreApps(final Uri uri) {
        if (activityContract != null) {
            activityContract.startNavigationMoreApps(uri);
        }
    }

    @Override
    public void gotoAboutApplication() {
        if (activityContract != null) {
            activityContract.startAboutApplication();
        }
    }

    /**
     * The scheme comparison ignores case, so a URI with scheme market or MARKET gives true and one
     * with scheme https gives false. A URI with no scheme has a null scheme, which also gives
     * false.
     */
    @Override
    public void gotoNavigationApplication(final Uri uri) {
        if (activityContract != null) {
            final boolean isAppleStoreLink = MARKET_SCHEMA.equalsIgnoreCase(uri.getScheme());
            activityContract.startNavigationApplications(uri, isAppleStoreLink);
        }
    }

    /**
     * Updates the selection before the contract check, so the row is highlighted even when no host
     * listener is set.
     */
    @Override
    public void gotoNavigationCategory(int categoryId) {
        checkNavigationItem(categoryId);
        if (activityContract != null) {
            activityContract.startNavigationApplications(categoryId);
        }
    }

    /**
     * The checks run in order: a mailto URI goes to email, then a market scheme goes to rating,
     * and anything else goes to the generic handler. menuTitle is passed only in the first two
     * cases.
     */
    @Override
    public void gotoNavigationOther(final Uri uri, final String menuTitle) {
        if (activityContract != null) {
            if (MailTo.isMailTo(uri.toString())) {
                activityContract.createEmailMessage(uri, menuTitle);
            } else if (MARKET_SCHEMA.equalsIgnoreCase(uri.getScheme())) {
                activityContract.rateApplication(uri, menuTitle);
            } else {
                activityContract.startNavigationOthers(uri);
            }
        }
    }


    @Override
    public void gotoNavigationPushSetting() {
        if (activityContract != null) {
            activityContract.startNavigationPushSetting();
        }
    }

    @Override
    public void gotoPrivacySettings() {
        if (activityContract != null) {
            activityContract.startPrivacySettings();
        }
    }

    @Override
    public void gotoSubscription() {
        if (activityContract != null) {
            activityContract.startGooglePlaySubscriptions();
        }
    }

    @Override
    public void hideNavigationView() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void login() {
        if (activityContract != null) {
            activityContract.startLoginForm();
        }
    }


    /**
     * Sends adapter clicks to the presenter, not to the host, and ignores the tap when no
     * presenter is set.
     */
    @Override
    public void onItemClick(@NonNull NavigationViewModel item) {
        if (navigationPresenter != null) {
            navigationPresenter.clickMenuItem(item);
        }
    }

    @Override
    public void refresh() {
        if (activityContract != null) {
            activityContract.refresh();
        }
    }


    /**
     * Replaces the whole adapter list and then wires search, so the search button gets its
     * listener only after the first render.
     */
    @Override
    public void render(@NonNull List<NavigationViewModel> navigationViewModelList) {
        adapter.render(navigationViewModelList);
        initSearch();
    }

    public void setDrawerLayout(@NonNull DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    /**
     * Hands this view to the presenter through setView straight after storing it.
     */
    public void setNavigationPresenter(@NonNull final AppTemplateNavigationPresenter navigationPresenter) {
        this.navigationPresenter = navigationPresenter;
        this.navigationPresenter.setView(this);
    }

    public void setOnNavigationListener(@NonNull ActivityContract activityContract) {
        this.activityContract = activityContract;
    }

    @Override
    public void showError(@NonNull Object error) {}

    /**
     *  Navigation actions handled by the host screen.
     */
    public interface ActivityContract {

        void createEmailMessage(Uri uri, final String subject);

        void customItemClick(@NonNull NavigationView navigationView, NavigationViewModel navigationViewModel);

        /**
         * gotoNavigationOther passes the menu title as the url argument.
         */
        void rateApplication(final Uri uri, final String url);

        void refresh();

        void startAboutApplication();

        void startGooglePlaySubscriptions();

        void startLoginForm();

        void startNavigationApplications(int categoryId);

        /**
         * isAppleStoreLink is true when the URI scheme equals market, ignoring case, as worked out
         * in gotoNavigationApplication.
         */
        void startNavigationApplications(Uri uri, boolean isAppleStoreLink);

        void startNavigationMoreApps(Uri uri);

        void startNavigationOthers(Uri uri);

        void startNavigationPushSetting();

        void startPrivacySettings();
    }
}

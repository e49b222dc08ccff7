/*
 * Bundles six views from the main layout (drawer, drawer toggle, error view, navigation view,
 * pager and toolbar button container) so they travel as one object. Instances come from the
 * constructor or from the nested builder, whose build calls the same constructor. The constructor
 * rejects any null, so a view that was never supplied fails at build time rather than later in a
 * getter.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Objects;

import pl.lordator.android.lib.apptemplate.view.PreviewViewPager;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.errorview.ErrorView;

/**
 * Transfer object to insert views from main activity layout to presenters
 */
public class TransferView {

    public static TransferViewBuilder builder() {
        return new TransferViewBuilder();
    }

    /**
     * Getters return the stored references as given; nothing here copies the views, so each stays
     * tied to the layout it came from.
     */
    @NonNull
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @NonNull
    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    @NonNull
    public ErrorView getErrorView() {
        return errorView;
    }

    @NonNull
    public MainNavigationView getNavigationView() {
        return navigationView;
    }

    @NonNull
    public ToolbarButtonsContainer getToolbarButtonsContainer() {
        return toolbarButtonsContainer;
    }

    @NonNull
    public PreviewViewPager getViewPager() {
        return viewPager;
    }

    @NonNull
    private ErrorView errorView;
    @NonNull
    private ActionBarDrawerToggle drawerToggle;
    @NonNull
    private MainNavigationView navigationView;
    @NonNull
    private PreviewViewPager viewPager;
    @NonNull
    private DrawerLayout drawerLayout;
    @NonNull
    private ToolbarButtonsContainer toolbarButtonsContainer;

    /**
     * Null checks run in parameter order, so a failure names the first missing view in the
     * sequence errorView, drawerToggle, navigationView, viewPager, drawerLayout,
     * toolbarButtonsContainer.
     */
    public TransferView(@NonNull ErrorView errorView,
                         @NonNull ActionBarDrawerToggle drawerToggle,
                         @NonNull MainNavigationView navigationView,
                         @NonNull PreviewViewPager viewPager,
                         @NonNull DrawerLayout drawerLayout,
                         @NonNull ToolbarButtonsContainer toolbarButtonsContainer) {
        Objects.requireNonNull(errorView, "errorView is marked non-null but is null");
        Objects.requireNonNull(drawerToggle, "drawerToggle is marked non-null but is null");
        Objects.requireNonNull(navigationView, "navigationView is marked non-null but is null");
        Objects.requireNonNull(viewPager, "viewPager is marked non-null but is null");
        Objects.requireNonNull(drawerLayout, "drawerLayout is marked non-null but is null");
        Objects.requireNonNull(toolbarButtonsContainer, "toolbarButtonsContainer is marked non-null but is null");
        this.errorView = errorView;
        this.drawerToggle = drawerToggle;
        this.navigationView = navigationView;
        this.viewPager = viewPager;
        this.drawerLayout = drawerLayout;
        this.toolbarButtonsContainer = toolbarButtonsContainer;
    }

    /**
     * Collects the views with chainable setters in any order; fields start null and nothing is
     * validated until build. For example, setting five views and skipping viewPager makes build
     * throw NullPointerException with the viewPager message.
     */
    public static class TransferViewBuilder {
        private DrawerLayout drawerLayout;
        private ActionBarDrawerToggle drawerToggle;
        private ErrorView errorView;
        private MainNavigationView navigationView;
        private ToolbarButtonsContainer toolbarButtonsContainer;
        private PreviewViewPager viewPager;

        /**
         * Arguments follow the constructor's parameter order, not the order of the builder's
         * fields. Each call returns a new TransferView over the same view objects.
         */
        public TransferView build() {
            return new TransferView(errorView, drawerToggle, navigationView, viewPager, drawerLayout,
                    toolbarButtonsContainer);
        }

        public TransferViewBuilder drawerLayout(@NonNull DrawerLayout drawerLayout) {
            this.drawerLayout = drawerLayout;
            return this;
        }

        public TransferViewBuilder drawerToggle(@NonNull ActionBarDrawerToggle drawerToggle) {
            this.drawerToggle = drawerToggle;
            return this;
        }

        public TransferViewBuilder errorView(@NonNull ErrorView errorView) {
            this.errorView = errorView;
            return this;
        }

        public TransferViewBuilder navigationView(@NonNull MainNavigationView navigationView) {
            this.navigationView = navigationView;
            return this;
        }

        /**
         * Prints the current builder fields, showing null for views not yet given.
         */
        @Override
        public String toString() {
            return "TransferView.TransferViewBuilder(errorView=" + errorView
                    + ", drawerToggle=" + drawerToggle
                    + ", navigationView=" + navigationView
                    + ", viewPager=" + viewPager
                    + ", drawerLayout=" + drawerLayout
                    + ", toolbarButtonsContainer=" + toolbarButtonsContainer + ")";
        }

        public TransferViewBuilder toolbarButtonsContainer(@NonNull ToolbarButtonsContainer toolbarButtonsContainer) {
            this.toolbarButtonsContainer = toolbarButtonsContainer;
            return this;
        }

        public TransferViewBuilder viewPager(@NonNull PreviewViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }
    }
}

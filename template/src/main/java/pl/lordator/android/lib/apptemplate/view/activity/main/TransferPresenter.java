/*
 * Carries the main, toolbar and navigation presenters as one non-null bundle, built directly or
 * through the nested builder. The builder stores whatever it is given and checks nothing. build
 * passes its three fields to the constructor, which throws NullPointerException naming a missing
 * one, so all three setters must be called before build.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.annotation.NonNull;

import java.util.Objects;

import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;

public class TransferPresenter {

    public static TransferPresenterBuilder builder() {
        return new TransferPresenterBuilder();
    }

    @NonNull
    public MainPresenter getMainPresenter() {
        return mainPresenter;
    }

    @NonNull
    public AppTemplateNavigationPresenter getNavigationPresenter() {
        return navigationPresenter;
    }

    @NonNull
    public ToolbarPresenter getToolbarPresenter() {
        return toolbarPresenter;
    }

    @NonNull
    private MainPresenter mainPresenter;
    @NonNull
    private ToolbarPresenter toolbarPresenter;
    @NonNull
    private AppTemplateNavigationPresenter navigationPresenter;

    /**
     * Checks run in the order main, toolbar, navigation, so when more than one value is missing
     * only the first in that order is reported.
     */
    public TransferPresenter(@NonNull MainPresenter mainPresenter,
                                   @NonNull ToolbarPresenter toolbarPresenter,
                                   @NonNull AppTemplateNavigationPresenter navigationPresenter) {
        Objects.requireNonNull(mainPresenter, "mainPresenter is marked non-null but is null");
        Objects.requireNonNull(toolbarPresenter, "toolbarPresenter is marked non-null but is null");
        Objects.requireNonNull(navigationPresenter, "navigationPresenter is marked non-null but is null");
        this.mainPresenter = mainPresenter;
        this.toolbarPresenter = toolbarPresenter;
        this.navigationPresenter = navigationPresenter;
    }

    /**
     * Setters can be called in any order and return the builder for chaining. Calling one twice
     * keeps the last value. build can be called repeatedly, each time giving a new
     * TransferPresenter that holds the same presenter objects.
     */
    public static class TransferPresenterBuilder {
        private MainPresenter mainPresenter;
        private AppTemplateNavigationPresenter navigationPresenter;
        private ToolbarPresenter toolbarPresenter;

        public TransferPresenter build() {
            return new TransferPresenter(mainPresenter, toolbarPresenter, navigationPresenter);
        }

        public TransferPresenterBuilder mainPresenter(@NonNull MainPresenter mainPresenter) {
            this.mainPresenter = mainPresenter;
            return this;
        }

        public TransferPresenterBuilder navigationPresenter(@NonNull AppTemplateNavigationPresenter navigationPresenter) {
            this.navigationPresenter = navigationPresenter;
            return this;
        }

        /**
         * Describes the builder's current, possibly incomplete state; presenters not yet set print
         * as null.
         */
        @Override
        public String toString() {
            return "TransferPresenter.TransferPresenterBuilder(mainPresenter=" + mainPresenter
                    + ", toolbarPresenter=" + toolbarPresenter
                    + ", navigationPresenter=" + navigationPresenter + ")";
        }

        public TransferPresenterBuilder toolbarPresenter(@NonNull ToolbarPresenter toolbarPresenter) {
            this.toolbarPresenter = toolbarPresenter;
            return this;
        }
    }
}

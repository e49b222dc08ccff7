/*
 * Declares the Dagger bindings for the main screen. It exposes a NavigationPresenter as
 * AppTemplateNavigationPresenter and builds MainPresenter, AboutTextViewPresenter and
 * ToolbarPresenter from configuration objects resolved elsewhere in the graph. It also creates the
 * kill-switch dialog and the adapter builder. Every method is static and carries no scope
 * annotation, so each injection gets a new object, except for the navigation binding, which
 * returns the instance it is given. The decorator binding substitutes an empty decorator when the
 * view configuration supplies none.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.Provides;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

@dagger.Module
public class MainActivityModule {

    /**
     * Pure rebinding: the NavigationPresenter built by the graph is returned unchanged under the
     * AppTemplateNavigationPresenter type.
     */
    @Provides
    public static AppTemplateNavigationPresenter providesPresenter(NavigationPresenter presenter) {
        return presenter;
    }

    /**
     * The arguments go to the MainPresenter constructor in the order they are declared here. When
     * adding a dependency, keep the parameter list and the constructor call in step.
     */
    @Provides
    public static MainPresenter providesMainPresenter(ApplicationPrefetchController applicationPrefetchController, FetchController fetchController, PrefetchUtil util, RemoteConfiguration remoteConfiguration, PostExecutionThread postExecutionThread,
                                                      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        return new MainPresenter(applicationPrefetchController, fetchController, util, remoteConfiguration, postExecutionThread, appConfiguration);
    }

    @Provides
    public static AboutTextViewPresenter providesTextViewPresenter(AppTemplateViewConfiguration.AboutConfiguration appConfiguration) {
        return new AboutTextViewPresenter(appConfiguration);
    }

    @Provides
    public static ToolbarPresenter providesToolbarPresenter(AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration) {
        return new ToolbarPresenter(toolbarConfiguration);
    }

    @Provides
    public static MainActivity.MainActivityDecorator providesMainActivityDecorator(AppTemplateViewConfiguration viewConfiguration) {
        // createMainActivityDecorator may return null. Replacing null with
        // MainActivityDecorator.EMPTY stops the factory's checkNotNullFromProvides from throwing
        // when no decorator is configured.
        MainActivity.MainActivityDecorator decorator = viewConfiguration.createMainActivityDecorator();
        return decorator == null ? MainActivity.MainActivityDecorator.EMPTY : decorator;
    }

    @Provides
    public static KillSwitchDialog providesKillSwitchDialog(){
        return new KillSwitchDialog();
    }

    @Provides
    public static MainActivityAdapterBuilder providesMainActivityAdapterBuilder(){
        return new MainActivityAdapterBuilder();
    }
}

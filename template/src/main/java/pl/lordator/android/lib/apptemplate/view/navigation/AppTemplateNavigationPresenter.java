package pl.lordator.android.lib.apptemplate.view.navigation;

import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.model.Config;

/**
 * Presenter of the drawer: loads its sections and handles a tap on an item.
 */
public abstract class AppTemplateNavigationPresenter extends BasePresenter<NavigationView, Config> {

    /**
     * @return true when the tap was handled
     */
    public abstract boolean clickMenuItem(NavigationViewModel navigationViewModel);

    public abstract void fetchData();
}

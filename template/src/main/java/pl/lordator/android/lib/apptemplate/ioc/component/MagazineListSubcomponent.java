package pl.lordator.android.lib.apptemplate.ioc.component;

import dagger.Subcomponent;

import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;

/**
 * Builds the magazine list presenter from the parent component's bindings.
 */
@Subcomponent
public interface MagazineListSubcomponent {

    MagazinePresenter magazineListPresenter();
}

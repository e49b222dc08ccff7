/*
 * Creates a FabController from the Social configuration taken from the supplied provider on each
 * get(). newInstance passes a value straight to the constructor, which treats a null configuration
 * as visibility true.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class FabController_Factory implements Factory<FabController> {
    private final Provider<AppTemplateViewConfiguration.Social> socialProvider;

    public FabController_Factory(Provider<AppTemplateViewConfiguration.Social> socialProvider) {
        this.socialProvider = socialProvider;
    }

    @Override
    public FabController get() {
        return newInstance(socialProvider.get());
    }

    public static FabController_Factory create(Provider<AppTemplateViewConfiguration.Social> socialProvider) {
        return new FabController_Factory(socialProvider);
    }

    public static FabController newInstance(AppTemplateViewConfiguration.Social social) {
        return new FabController(social);
    }
}

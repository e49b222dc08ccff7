/*
 * Answers feature questions from three inputs fixed at construction: the app configuration, the
 * remote config object and the build type string. Most methods pass straight through to
 * AppTemplateRemoteConfig. The only local logic decides whether a category is supported, and
 * developer builds skip the magazine switches there. initialize passes through to the remote
 * config and is not called by the constructor.
 */
package pl.lordator.android.lib.apptemplate.internal;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.domain.onet.model.Category;

public class RemoteConfiguration {

    private static final String DEVELOP_BUILD_DEBUG = "debug";
    private static final String DEVELOP_BUILD_ALPHA = "alpha";

    @NonNull
    private final String buildType;

    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @NonNull
    private final AppTemplateRemoteConfig appTemplateRemoteConfig;

    @Inject
    public RemoteConfiguration(
            @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
            @NonNull AppTemplateRemoteConfig appTemplateRemoteConfig,
            @Named("buildType") @NonNull String buildType
    ) {
        this.appConfiguration = appConfiguration;
        this.appTemplateRemoteConfig = appTemplateRemoteConfig;
        this.buildType = buildType;
    }

    /**
     * The comparison is exact and case-sensitive, so "debug" and "alpha" count, while "Debug" or
     * "release" do not.
     */
    private boolean isDeveloperBuild() {
        return DEVELOP_BUILD_DEBUG.equals(buildType)
                || DEVELOP_BUILD_ALPHA.equals(buildType);
    }

    /**
     * && binds tighter than ||, so this means developer build OR (list enabled in the app
     * configuration AND available in the remote config). For example, a "release" build with the
     * list enabled but not available remotely gets false.
     */
    private boolean isMagazineAvailable() {
        return isDeveloperBuild()
                || appConfiguration.isMagazineListEnabled()
                && appTemplateRemoteConfig.isMagazineListAvailable();
    }

    public String getContentApiCookie() {
        return appTemplateRemoteConfig.getContentApiCookie();
    }

    public String getCountriesOpeningRelatedArticlesInWeb() {
        return appTemplateRemoteConfig.getCountriesOpeningRelatedArticlesInWeb();
    }

    public String getCountriesWithPremiumDisabled() {
        return appTemplateRemoteConfig.getCountriesWithPremiumDisabled();
    }

    public KillSwitchModel getKillSwitch() {
        return appTemplateRemoteConfig.getKillSwitchModel();
    }

    public void initialize() {
        appTemplateRemoteConfig.initialize();
    }

    public boolean isAudioPlayerPremiumLock() {
        return appTemplateRemoteConfig.isAudioPlayerPremiumLock();
    }

    /**
     * Type 4 is always supported, type 6 only when isMagazineAvailable is true, and every other
     * type is rejected. For a "debug" build a type 6 category passes even with both magazine flags
     * off.
     */
    public boolean isCategorySupported(@NonNull Category category) {
        return category.getType() == 4
                || category.getType() == 6 && isMagazineAvailable();
    }

    public boolean isForumDisabled() {
        return appTemplateRemoteConfig.isForumDisabled();
    }

    public boolean isPremiumAlwaysLockCategory(String categoryName) {
        return appTemplateRemoteConfig.isPremiumAlwaysLockCategory(categoryName);
    }
}

/*
 * Builds the account library's configuration from the injected OnetKontoConfiguration. The
 * optional OAuth block is converted to an OAuthConfig first, the other fields go to the
 * constructor by position, and the two agreement lists are set afterwards through setters. It does
 * not implement ConfigurationController; its one job is this factory method.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.oauth.OAuthConfig;

/**
 * Hands the account library its configuration, built from the app's OnetKontoConfiguration the
 * same way ApplicationModule builds it for the Account.
 */
public class OnetAccountConfigurationController {

    @NonNull
    private final AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;

    @Inject
    public OnetAccountConfigurationController(@NonNull AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
        this.onetKontoConfiguration = onetKontoConfiguration;
    }

    /**
     * A new configuration on every call, so agreements set on the OnetKontoConfiguration later
     * (after login) are picked up.
     */
    @NonNull
    public OnetAccountConfiguration createOnetAccountConfiguration() {
        // Stays null when the app gives no OAuth block, and that null is passed on to the account
        // configuration.
        OAuthConfig oAuthConfig = null;
        final AppTemplateApplicationConfiguration.OAuthConfiguration oAuthConfiguration = onetKontoConfiguration.getOAuthConfiguration();
        if (oAuthConfiguration != null) {
            oAuthConfig = new OAuthConfig(
                    oAuthConfiguration.getPortalId(),
                    oAuthConfiguration.getClientId(),
                    oAuthConfiguration.getClientSecret(),
                    oAuthConfiguration.getAuthorizationUrl(),
                    oAuthConfiguration.getTokenUrl(),
                    oAuthConfiguration.getRedirectUrl(),
                    oAuthConfiguration.getRegisterParameters()
            );
        }
        // Arguments are positional, so their order must match the OnetAccountConfiguration
        // constructor. portalId, clientId, clientSecret and redirectUrl come from
        // OnetKontoConfiguration itself, not from the OAuth block, even when both are set.
        final OnetAccountConfiguration onetAccountConfiguration = new OnetAccountConfiguration(
                onetKontoConfiguration.getAppName(),
                onetKontoConfiguration.getAppVersion(),
                onetKontoConfiguration.getServiceId(),
                onetKontoConfiguration.getPianoAppId(),
                onetKontoConfiguration.getSandbox(),
                onetKontoConfiguration.getPortalId(),
                onetKontoConfiguration.getClientId(),
                onetKontoConfiguration.getClientSecret(),
                onetKontoConfiguration.getAgreeType(),
                onetKontoConfiguration.getRedirectUrl(),
                oAuthConfig
        );
        // Agreements go in through setters, not the constructor; each list is passed as the getter
        // returns it, including null when the app set none.
        onetAccountConfiguration.setAgreements(onetKontoConfiguration.getAgreements());
        onetAccountConfiguration.setAgreementsAfterLogin(onetKontoConfiguration.getAgreementsAfterLogin());
        return onetAccountConfiguration;
    }
}

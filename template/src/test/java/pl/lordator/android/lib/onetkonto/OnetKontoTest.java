/*
 * Tests account sign-in, profile loading and logout against a local stub account server under
 * Robolectric. setUp starts the server, points OnetKontoModule.HOST_PROPERTY at it, installs a
 * keystore stub and makes Rx main-thread work run in place. tearDown clears the property, resets
 * Rx and stops the server. The OAuth test plays the browser itself through signInAtServer, then
 * hands the resulting intent to onLoginOAuthResult. A second OnetKonto instance then checks that
 * tokens and profile outlive the first. The password tests pass a null OAuth config and log in
 * with credentials directly.
 */
package pl.lordator.android.lib.onetkonto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.ioc.OnetKontoModule;
import pl.lordator.android.lib.onetkonto.oauth.OAuthCallback;
import pl.lordator.android.lib.onetkonto.oauth.OAuthConfig;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;
import stubs.account.AccountServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnetKontoTest {
    private static final String REDIRECT = "app.test:/oauth";
    private AccountServer server;
    private Application app;
    private OAuthConfig oAuthConfig;
    private OnetAccountConfiguration configuration;

    @Before
    public void setUp() throws Exception {
        server = AccountServer.start(0);
        // Set before any OnetKonto is created in a test, so whatever reads HOST_PROPERTY sees the
        // stub server's address.
        System.setProperty(OnetKontoModule.HOST_PROPERTY, server.url());
        stubs.keystore.AndroidKeyStore.install();
        // Trampoline runs work aimed at the Android main thread at once on the calling thread, so
        // results reach the test without a running looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        // The endpoints are built by appending "oauth/..." to server.url(), so that address must
        // end with a slash.
        oAuthConfig = new OAuthConfig(7, "app-client", "", server.url() + "oauth/authorize",
                server.url() + "oauth/token", REDIRECT, Collections.emptyMap());
        // Carries the same client id and redirect URI as oAuthConfig, so the authorization request
        // and the app-side exchange agree.
        configuration = new OnetAccountConfiguration("App", "1.0", "", "", true, 7, "app-client", "",
                null, REDIRECT, oAuthConfig);
    }

    @After
    public void tearDown() {
        // Undoing the property and the Rx hooks keeps one test's settings from leaking into the
        // next.
        System.clearProperty(OnetKontoModule.HOST_PROPERTY);
        RxAndroidPlugins.reset();
        server.stop();
    }

    /** Plays the browser's part: the sign-in page answers the authorization request with a code. */
    private Intent signInAtServer() throws Exception {
        // Built the same way an AppAuth client would build it, so its URI carries the client id,
        // response type "code" and the redirect.
        AuthorizationRequest request = new AuthorizationRequest.Builder(
                new AuthorizationServiceConfiguration(Uri.parse(oAuthConfig.getAuthorizationUrl()),
                        Uri.parse(oAuthConfig.getTokenUrl())),
                oAuthConfig.getClientId(), "code", Uri.parse(REDIRECT)).build();
        HttpURLConnection c = (HttpURLConnection) new URL(request.toUri().toString()).openConnection();
        // Redirects are not followed, so the Location header holding the code can be read instead
        // of chasing the custom-scheme redirect URI.
        c.setInstanceFollowRedirects(false);
        String code = Uri.parse(c.getHeaderField("Location")).getQueryParameter("code");
        // Wraps the code in the intent form AppAuth hands back to an activity, which is what
        // onLoginOAuthResult expects.
        return new AuthorizationResponse.Builder(request).setAuthorizationCode(code).build().toIntent();
    }

    @Test
    public void oAuthLoginKeepsTokensFetchesTheProfileAndLogsOut() throws Exception {
        OnetKonto onetKonto = new OnetKonto(app, configuration);
        assertFalse(onetKonto.isLogged());
        // A one-element array lets the anonymous callback set the flag, since captured locals must
        // be effectively final.
        boolean[] done = {false};
        onetKonto.setAuthCallback(new OAuthCallback() {
            @Override public void onLoginOAuthSuccess() { done[0] = true; }
            // Any error report becomes an AssertionError, so the login path must never call it
            // here.
            @Override public void onLoginOAuthError(String message) { throw new AssertionError(message); }
        });

        onetKonto.onLoginOAuthResult(13903, Activity.RESULT_OK, signInAtServer());
        // The test goes on only once waitFor sees the success callback's flag set.
        waitFor(() -> done[0]);

        // A new instance (the next start) reads the encrypted tokens back and fetches the profile.
        OnetKonto restarted = new OnetKonto(app, configuration);
        assertTrue(restarted.isLogged());
        // blockingFirst waits for the first profile emission, which comes from the server after
        // the token is read back.
        assertEquals("reader@example.com", restarted.profile().blockingFirst().getEmail());
        assertEquals(1001L, restarted.getUserProfile().getOnetUserId());

        restarted.logout().blockingFirst();
        assertFalse(restarted.isLogged());
        assertNull(restarted.getUserProfile());
        // A separate TokenStorage reads the same stored data, and it must hold an empty refresh
        // token after logout.
        assertEquals("", new TokenStorage(app).getRefreshToken());
    }

    @Test
    public void passwordLogoutReachesTheServerWithTheMasterToken() {
        // The null OAuth config leaves only the e-mail and password login.
        OnetKonto onetKonto = new OnetKonto(app, new OnetAccountConfiguration("App", "1.0", "", "", true, 7,
                "app-client", "", null, REDIRECT, null));
        // login emits true when the server accepts the credentials.
        assertTrue(onetKonto.login("reader@example.com", "reader-pass").blockingFirst());
        assertTrue(onetKonto.isLogged());

        onetKonto.logout().blockingFirst();

        // The stub server counts logout requests; exactly one must arrive.
        assertEquals(1, server.logouts());
        assertFalse(onetKonto.isLogged());
    }

    @Test
    public void wrongPasswordLeavesTheUserLoggedOut() {
        OnetKonto onetKonto = new OnetKonto(app, new OnetAccountConfiguration("App", "1.0", "", "", true, 7,
                "app-client", "", null, REDIRECT, null));
        try {
            onetKonto.login("reader@example.com", "wrong").blockingFirst();
            // AssertionError is an Error, not a RuntimeException, so the catch below does not
            // swallow it.
            throw new AssertionError("login passed");
        } catch (RuntimeException e) {
            // The thrown exception's cause must be an OnetKontoError carrying the response code
            // the server gives for a wrong password.
            assertEquals(-16, ((pl.lordator.android.lib.onetkonto.ui.model.OnetKontoError) e.getCause()).getResponseCode());
        }
        assertFalse(onetKonto.isLogged());
    }
}

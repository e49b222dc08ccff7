package pl.lordator.android.appcoral;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubs.onet.OnetApiServer;

/**
 * The base of the tests that run the app's screens against the Onet API stand-in alone: it starts
 * on a free port before the Application is created (its configuration reads the settings in
 * onCreate), and the app's API_HOST setting points at it.
 */
public abstract class OnetServerTest {

    private static OnetApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = OnetApiServer.start(0);
        System.setProperty("secureBuildConfig.API_HOST", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("secureBuildConfig.API_HOST");
        server.close();
    }
}

/*
 * Checks that FrescoConfigurationController.initialize, given an OkHttpClient, brings Fresco's
 * image pipeline up from a shut-down state.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class FrescoConfigurationControllerTest {

    @Test
    public void initializeStartsFrescoOnTheOkHttpPipeline() {
        // The app's start has set Fresco up already: shut its pipeline down first.
        Fresco.shutDown();
        // Without this check, a pipeline left by the app's start would make the final assertion
        // pass whatever initialize did.
        assertFalse(ImagePipelineFactory.hasBeenInitialized());
        new FrescoConfigurationController(RuntimeEnvironment.getApplication(), new OkHttpClient()).initialize();
        assertTrue(ImagePipelineFactory.hasBeenInitialized());
    }
}

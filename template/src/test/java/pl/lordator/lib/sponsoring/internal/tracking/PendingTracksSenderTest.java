/*
 * Checks that the per-process PendingTracksSender sends each of two impression pixels exactly once
 * when the second is added while the first may still be unanswered.
 */
package pl.lordator.lib.sponsoring.internal.tracking;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.sponsoring.AdServer;

@RunWith(RobolectricTestRunner.class)
public class PendingTracksSenderTest {

    @Test
    public void aPixelStillInFlightIsNotSentAgainByTheNextAdd() throws Exception {
        // try-with-resources closes the AdServer even when an assertion fails.
        try (AdServer server = AdServer.start()) {
            PendingTracksSender sender = PendingTracksSender.getInstance(RuntimeEnvironment.getApplication());
            // Two banners seen one right after the other: the first pixel has no answer yet.
            sender.add(List.of(server.baseUrl() + "/imp/park-600x150"));
            sender.add(List.of(server.baseUrl() + "/imp/splash-720x1280"));
            // Polls up to 100 times at 10 ms (about 1 s) for both impressions, then waits 300 ms
            // more, so that a repeated send would show up as a third impression.
            for (int i = 0; i < 100 && server.impressions().size() < 2; i++) {
                Thread.sleep(10);
            }
            Thread.sleep(300);
            assertEquals(2, server.impressions().size());
            // Sorted because the two pixels may reach the server in either order.
            assertEquals(List.of("park-600x150", "splash-720x1280"), server.impressions().stream().sorted().toList());
        }
    }
}

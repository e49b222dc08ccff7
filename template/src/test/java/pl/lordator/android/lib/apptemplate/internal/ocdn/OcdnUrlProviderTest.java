package pl.lordator.android.lib.apptemplate.internal.ocdn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

@RunWith(RobolectricTestRunner.class)
public class OcdnUrlProviderTest {

    /** Images go out over http, sized by the screen; an image over 16 MP is fitted to the screen width. */
    @Test
    public void resizesByScreenAndLimitsOversizedImages() {
        final int screen = Resources.getSystem().getDisplayMetrics().widthPixels;
        final OcdnUrlProvider provider = new OcdnUrlProvider();

        assertEquals("http://img.test/a.jpg?w=" + screen / 6, provider.resize("https://img.test/a.jpg", 3));
        assertEquals("http://img.test/a.jpg", provider.resize("https://img.test/a.jpg", 0));

        final ImageData huge = new ImageData("https://img.test/b.jpg", 8000, 6000, 0, 1);
        final String url = provider.resize(huge);
        assertEquals(screen, huge.getImageWidth());
        assertEquals((int) (0.75f * screen), huge.getImageHeight());
        assertTrue(url, url.startsWith("http://img.test/b.jpg?w=" + screen + "&h="));
    }
}

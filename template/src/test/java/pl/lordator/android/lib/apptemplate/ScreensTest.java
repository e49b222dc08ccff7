package pl.lordator.android.lib.apptemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;

/**
 * Parts of the template screens that run without the app's dependency graph: the detail screen's
 * tag links and the splash screen's deep links.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void tagLinkOfAnArticleFindsTheTagByItsNameNotTheUrlSegment() {
        ArticleTagFinder finder = new ArticleTagFinder();
        // A multi-word tag with diacritics is written with dashes and plain letters in the link.
        assertEquals("Unia Europejska",
                finder.findTag("https://example.test/unia-europejska", Arrays.asList("Sport", "Unia Europejska")));
        // Within two edits of a tag still counts; other paths are article links.
        assertEquals("Sport", finder.findTag("https://example.test/sporty", Arrays.asList("Sport")));
        assertNull(finder.findTag("https://example.test/kraj/artykul", Arrays.asList("Sport")));
    }

    @Test
    public void deepLinkOpensTheArticleOnlyWithBothIds() throws Exception {
        DeepLinkNavigator navigator = new DeepLinkNavigator();
        navigator.init(new JSONObject().put("show_category", "sport").put("uuid", "a1"));
        assertTrue(navigator.isOpenByBranch());
        assertEquals("sport", navigator.getExtraCategoryCodename());
        assertFalse(navigator.canOpenNativeDetail());

        navigator.init(new JSONObject().put("uuid", "a1").put("serviceUuid", "s1"));
        assertTrue(navigator.canOpenNativeDetail());
        DetailModel detail = navigator.createDetailModel();
        assertEquals("a1", detail.getArticleUuid());
        assertEquals("s1", detail.getServiceUuid());
    }
}

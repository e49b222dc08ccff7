/*
 * Builds an ImageHeaderView from the Robolectric application context and checks that exactly one
 * of its direct children holds a header_caption view.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.article.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.lib.article.ArticleTestSupport.TestApp.class)
public class ImageHeaderViewTest {

    @Test
    public void imageHeaderHoldsOneTitle() {
        ImageHeaderView header = new ImageHeaderView(RuntimeEnvironment.getApplication());
        // findViewById searches each child and everything beneath it, so one child holding two
        // captions still counts once, while two children each holding a caption count twice.
        int captions = 0;
        for (int i = 0; i < header.getChildCount(); i++) {
            if (header.getChildAt(i).findViewById(R.id.header_caption) != null) {
                captions++;
            }
        }
        assertEquals(1, captions);
    }
}

/*
 * Robolectric tests that build AppTemplateTabLayout in a plain AppCompatActivity and feed it
 * Category lists whose TabSettings supply label colours and a logo. Tabs are added by position
 * after setCategory, so each tab's custom view takes the category at its index. The tests then
 * read the label text, colour and logo size from the tab's custom view, and check which listener
 * method a selection reaches.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.TabSettings;

/** The main screen's tabs: one per category, coloured from its tab settings, one event a selection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTemplateTabLayoutTest.TestApp.class)
public class AppTemplateTabLayoutTest {

    public static class TestApp extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            Fresco.initialize(this);
        }
    }

    @Test
    public void tabsTakeTheirCategoryTitleAndColourAndReportEachSelectionOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AppTemplateTabLayout tabs = new AppTemplateTabLayout(activity, null);
        List<Category> categories = Arrays.asList(
                Category.builder().title("News").tabSettings(new TabSettings("#FF0000", "#00FF00", null, null)).build(),
                // A colour that is no hex value leaves the label's own colour.
                Category.builder().title("Sport").tabSettings(new TabSettings("red", null, null, null)).build());
        tabs.setCategory(categories);
        for (int i = 0; i < categories.size(); i++) {
            // The third argument selects only the first tab, so "News" is shown selected and
            // "Sport" is not.
            tabs.addTab(tabs.newTab(), i, i == 0);
        }

        TextView news = tabs.getTabAt(0).getCustomView().findViewById(R.id.tabText);
        TextView sport = tabs.getTabAt(1).getCustomView().findViewById(R.id.tabText);
        assertEquals("News", news.getText().toString());
        assertEquals(Color.RED, news.getCurrentTextColor());
        assertEquals("Sport", sport.getText().toString());
        // "Sport" keeps the theme resource colour apptemplate_tab_text_color because its colour
        // setting cannot be parsed.
        assertEquals(activity.getColor(R.color.apptemplate_tab_text_color), sport.getCurrentTextColor());

        List<Integer> selected = new ArrayList<>();
        // Positions from onTabSelected are recorded as they are and positions from
        // onTabSelectedByClick are negated, so the recorded list shows which path each selection
        // took.
        tabs.setAppTemplateTabLayoutListener(new TypefaceTabLayout.AppTemplateTabLayoutListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selected.add(tab.getPosition());
            }

            @Override
            public void onTabSelectedByClick(TabLayout.Tab tab) {
                selected.add(-tab.getPosition());
            }
        });
        // A programmatic select() must produce exactly one onTabSelected callback and no click
        // callback, giving [1].
        tabs.getTabAt(1).select();
        assertEquals(Arrays.asList(1), selected);
    }

    @Test
    public void aLogoRatioWithoutAColonKeepsTheLogoSize() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AppTemplateTabLayout tabs = new AppTemplateTabLayout(activity, null);
        tabs.setCategory(Arrays.asList(Category.builder().title("News")
                .tabSettings(new TabSettings(null, null, "https://example.com/logo.png", "16")).build()));
        tabs.addTab(tabs.newTab(), 0, true);

        View logo = tabs.getTabAt(0).getCustomView().findViewById(R.id.image);
        assertEquals(View.VISIBLE, logo.getVisibility());
        // Equal width and height show that the logo stays square at its default size when the
        // ratio has no colon.
        assertEquals(logo.getLayoutParams().height, logo.getLayoutParams().width);
    }
}

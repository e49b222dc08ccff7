package cubes.blic.screens.news_home.domain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.local.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class TvLivestreamManagerTest {

    private SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void closingTheLiveSectionHidesItForTheRestOfTheDayOnly() {
        SharedPreferences prefs = prefs();
        TvLivestreamManager manager = new TvLivestreamManager(new LocalDataSource(new SharedPrefs(prefs)));
        assertFalse(manager.closedToday());

        manager.close();
        assertTrue(manager.closedToday());

        long yesterday = System.currentTimeMillis() - 24L * 60 * 60 * 1000;
        prefs.edit().putLong(SharedPrefs.mKeyLiveTvClosedAt, yesterday).commit();
        assertFalse(manager.closedToday());
    }
}

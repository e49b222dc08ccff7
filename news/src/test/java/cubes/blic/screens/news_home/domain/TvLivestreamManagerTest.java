/*
 * Stores a live TV close time 24 hours in the past in the app's shared preferences and expects
 * TvLivestreamManager to report that the live section is not closed today.
 */
package cubes.blic.screens.news_home.domain;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.local.SharedPrefs;

/** Closing the live TV holds for the day only (NewsScreensTest closes it from the home feed). */
@RunWith(RobolectricTestRunner.class)
public class TvLivestreamManagerTest {

    @Test
    public void aCloseOnAnEarlierDayNoLongerHidesTheLiveSection() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        long yesterday = System.currentTimeMillis() - 24L * 60 * 60 * 1000;
        // commit writes synchronously, so the manager built next reads the stored time at once.
        prefs.edit().putLong(SharedPrefs.mKeyLiveTvClosedAt, yesterday).commit();

        assertFalse(new TvLivestreamManager(new LocalDataSource(new SharedPrefs(prefs))).closedToday());
    }
}

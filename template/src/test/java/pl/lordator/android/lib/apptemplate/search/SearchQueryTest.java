/*
 * Robolectric tests that attach setDelayedOnQueryTextListener to a real SearchView and record each
 * search callback and each "clear" into one list, in call order. Delayed callbacks run only when
 * the main looper's clock is moved on with idleFor, so the timing is exact rather than tied to the
 * wall clock. Each test builds a fresh view through searchViewRecordingInto and compares the whole
 * recorded sequence.
 */
package pl.lordator.android.lib.apptemplate.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.search.extensions.SearchView_OnQueryTextListenerKt;

/** The search screen's query: short text clears the results, typing is debounced to one search. */
@RunWith(RobolectricTestRunner.class)
public class SearchQueryTest {

    @Test
    public void shortTextClearsAndQuickTypingSearchesOnlyTheLastText() {
        List<String> calls = new ArrayList<>();
        SearchView searchView = searchViewRecordingInto(calls);

        searchView.setQuery("ab", false);
        searchView.setQuery("abc", false);
        // 200 ms is shorter than both configured delays, so the search pending for "abc" has not
        // fired when the next text replaces it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        searchView.setQuery("abcd ", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));

        // The two-letter "ab" produces the clear, the dropped "abc" produces nothing, and "abcd "
        // is searched with its trailing space trimmed.
        assertEquals(List.of("clear", "abcd"), calls);
    }

    @Test
    public void submitBeforeTheDelaySearchesOnlyTheSubmittedText() {
        List<String> calls = new ArrayList<>();
        SearchView searchView = searchViewRecordingInto(calls);
        // Runs any delayed work queued while the view was set up, so none of it can fire in the
        // middle of the typing below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));

        searchView.setQuery("tram", false);
        searchView.setQuery("tramwaj", false);
        // The second argument true submits the query; the single expected entry shows that the
        // submit also drops the two searches still waiting on their delay.
        searchView.setQuery("tramwaj", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));

        assertEquals(List.of("tramwaj"), calls);
    }

    /**
     * A search view with the screen's delays (500 ms, 1 s) that writes each search, and "clear", to
     * calls.
     */
    private static SearchView searchViewRecordingInto(List<String> calls) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SearchView searchView = new SearchView(activity);
        // 500 and 1000 are the two delays in milliseconds; the lambdas return Unit.INSTANCE
        // because Kotlin function types called from Java must return Unit.
        SearchView_OnQueryTextListenerKt.setDelayedOnQueryTextListener(searchView, 500, 1_000,
                text -> {
                    calls.add(text);
                    return Unit.INSTANCE;
                },
                () -> {
                    calls.add("clear");
                    return Unit.INSTANCE;
                });
        return searchView;
    }
}

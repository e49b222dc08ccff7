package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.view.adapter.DetailFragmentStatePagerAdapter;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;

/**
 * Follows which article of the detail pager has the reader's focus and for how long: the event
 * area follows the visible article's ad area, and the focused time pauses while the screen is
 * paused. Leaving the screen sets the area back to the default.
 */
public class DetailAppEventsReporter {
    @NonNull
    private final AppEventsReporter appEventsReporter;
    @Nullable
    private ArticleModel lastContentFocused;
    private long focusStartMs;
    private long focusedMs;
    private boolean tracking;

    @Inject
    public DetailAppEventsReporter(@NonNull AppEventsReporter appEventsReporter) {
        this.appEventsReporter = appEventsReporter;
    }

    public void initialize(@NonNull DetailFragmentStatePagerAdapter adapter, @NonNull ViewPager viewPager) {
        // The focused article is reported by the pages themselves through onArticleVisible.
        clearLastContentFocused();
    }

    public void onArticleVisible(@NonNull ArticleModel articleModel) {
        if (lastContentFocused != articleModel) {
            stopTracking(false);
            lastContentFocused = articleModel;
            focusedMs = 0;
        }
        if (!TextUtils.isEmpty(articleModel.getDfpArea())) {
            appEventsReporter.updateArea(articleModel.getDfpArea());
        }
        startTimer();
    }

    public void pauseTracking() {
        stopTimer();
    }

    public void resumeTracking() {
        if (lastContentFocused != null) {
            startTimer();
        }
    }

    public void stopTracking(boolean finishing) {
        stopTimer();
        if (finishing) {
            appEventsReporter.setAreaToDefault();
            clearLastContentFocused();
        }
    }

    public void clearLastContentFocused() {
        stopTimer();
        lastContentFocused = null;
        focusedMs = 0;
    }

    /**
     * Time the current article has had the reader's focus so far.
     */
    public long getFocusedTimeMs() {
        return focusedMs + (tracking ? SystemClock.elapsedRealtime() - focusStartMs : 0);
    }

    private void startTimer() {
        if (!tracking) {
            tracking = true;
            focusStartMs = SystemClock.elapsedRealtime();
        }
    }

    private void stopTimer() {
        if (tracking) {
            focusedMs += SystemClock.elapsedRealtime() - focusStartMs;
            tracking = false;
        }
    }
}

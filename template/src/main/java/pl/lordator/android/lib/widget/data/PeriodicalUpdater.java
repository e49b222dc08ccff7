/*
 * Runs the periodic background refresh of widget news with WorkManager. scheduleWidgetUpdates
 * registers one unique periodic job, with the interval in seconds from the refreshing config and a
 * connected network required. stopAll cancels that job by the same name. On each run, doWork
 * injects its dependencies if needed and collects the distinct category ids of all stored widgets.
 * It then asks UpdateNews to refresh each category and blocks the worker thread until they all
 * finish, fail or are cancelled through onStopped.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import rx.subscriptions.Subscriptions;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

import rx.Subscription;

import rx.Observable;
import rx.schedulers.Schedulers;


public class PeriodicalUpdater extends Worker {

    /**
     * Unique work name shared by scheduling and cancelling; both calls must use it to target the
     * same job.
     */
    public static final String JOB_NAME = "app-widget-update";
    @Inject
    public WidgetConfigStorage widgetConfigStorage;
    @Inject
    public UpdateNews updateNews;

    /**
     * Starts as an empty subscription so onStopped can unsubscribe safely even before doWork has
     * run.
     */
    private Subscription runningJob = Subscriptions.empty();

    public PeriodicalUpdater(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    private Observable<Unit> newsForCategory(String category) {
        return updateNews.updateNewsForCategory(category).subscribeOn(Schedulers.io());
    }

    /**
     * Field injection fills both updateNews and widgetConfigStorage at once, so checking one field
     * is enough to tell whether injection has happened.
     */
    private void lazyInit() {
        if (updateNews == null) {
            DI.obtain(getApplicationContext())
                    .getAppComponent()
                    .inject(this);
        }
    }

    /**
     * A set removes duplicates: widgets in categories A, A and B give two fetches, not three. No
     * widgets gives an empty set, and doWork then finishes at once with success.
     */
    private Set<String> resolveCategories() {
        return Stream.of(widgetConfigStorage.allWidgets())
                .map(configuration -> configuration.getCategoryId())
                .collect(Collectors.toSet());
    }

    /**
     * REPLACE makes a second call swap out the existing schedule instead of adding a parallel job.
     */
    public static void scheduleWidgetUpdates(Context context) {
        WidgetConfiguration.RefreshingConfig config =
                DI.obtain(context)
                        .getAppComponent()
                        .widgetConfiguration()
                        .getRefreshingConfig();

        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(PeriodicalUpdater.class, config.getMinimumTimeBeforeRefreshing(), TimeUnit.SECONDS)
                        .setConstraints(
                                new Constraints.Builder()
                                        .setRequiredNetworkType(
                                                NetworkType.CONNECTED
                                        )
                                        .build()
                        )
                        .build();

        // A WorkManager failure that shows up as IllegalStateException is only logged, so callers
        // never see it.
        try {

            WorkManager
                    .getInstance(context)
                    .enqueueUniquePeriodicWork(
                            JOB_NAME,
                            ExistingPeriodicWorkPolicy.REPLACE,
                            request
                    );

        } catch (IllegalStateException e) {
            L.e(
                    new StringBuilder("failed to schedule widget updates with status: ")
                            .append(e.getLocalizedMessage())
                            .toString()
            );
        }
    }

    public static void stopAll(Context context) {

        try {

            WorkManager
                    .getInstance(context)
                    .cancelUniqueWork(JOB_NAME);

        } catch (IllegalStateException e) {
            L.e(
                    new StringBuilder("failed to cancel widget worker with status: ")
                            .append(e.getLocalizedMessage())
                            .toString()
            );
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        lazyInit();

        // flatMap runs the per-category fetches concurrently on the io scheduler, and doWork waits
        // until all of them end. The subscription is kept so onStopped can cancel fetches still in
        // flight.
        CountDownLatch finished = new CountDownLatch(1);
        // Set from the error callback, which may run on an io thread, and read after the latch
        // releases; the atomic makes the write visible to the waiting thread.
        AtomicBoolean failed = new AtomicBoolean();
        runningJob =
                Observable.from(resolveCategories())
                        .flatMap(this::newsForCategory)
                        .doOnUnsubscribe(finished::countDown)
                        .subscribe(
                                unit -> {
                                },
                                error -> {
                                    // One failed category ends the whole stream, and the run is
                                    // then reported as retry.
                                    reportError(error);
                                    failed.set(true);
                                    finished.countDown();
                                },
                                finished::countDown
                        );

        try {
            finished.await();
        } catch (InterruptedException e) {
            // An interrupted wait is treated as a failed run so WorkManager schedules it again.
            return Result.retry();
        }
        return failed.get() ? Result.retry() : Result.success();
    }

    @Override
    public void onStopped() {
        // Cancels any category fetches still in flight; the unsubscribe hook above then releases
        // doWork.
        runningJob.unsubscribe();
    }

    private static void reportError(Throwable throwable) {
        L.e("Impossibru", throwable);
    }

}

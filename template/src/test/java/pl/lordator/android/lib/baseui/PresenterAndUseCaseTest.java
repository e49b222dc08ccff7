/*
 * Checks two threading and lifecycle rules through small probes. A use case stores the names of
 * the threads that do its work and receive its value in a shared array. A presenter bound to a
 * resumed activity holds two open subscriptions, and the test watches which one is released as the
 * activity is paused and then destroyed.
 */
package pl.lordator.android.lib.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.baseui.presenter.PresenterLifecycleBinder;
import pl.lordator.android.lib.baseui.view.UiView;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * The base the template app's screens stand on: use cases run on the job executor and answer on
 * the main thread; presenters release their subscription groups with their activity's lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterAndUseCaseTest {

    @Test
    public void useCaseWorksOnJobExecutorAndAnswersOnMainThread() throws InterruptedException {
        // Slot 0 is written by the observable's work and slot 1 by the subscriber; execute returns
        // before either has run, so the test polls slot 1 before reading both.
        String[] threads = new String[2];
        UseCase useCase = new UseCase(new JobExecutor(), new UiExecutor()) {
            @Override
            public Observable buildUseCaseObservable(Object... params) {
                // fromCallable both records the working thread and emits that name, so the
                // subscriber gets exactly one onNext.
                return Observable.fromCallable(() -> threads[0] = Thread.currentThread().getName());
            }
        };

        useCase.execute(new Subscriber<Object>() {
            @Override public void onNext(Object value) { threads[1] = Thread.currentThread().getName(); }
            @Override public void onError(Throwable e) { }
            @Override public void onCompleted() { }
        });
        waitFor(() -> threads[1] != null);

        assertEquals("job-executor", threads[0]);
        assertEquals(Looper.getMainLooper().getThread().getName(), threads[1]);
        // Makes sure a real thread hop took place: the work and the delivery ran on threads with
        // different names.
        assertNotEquals(threads[0], threads[1]);
    }

    @Test
    public void presenterReleasesPauseGroupOnPauseAndDestroyGroupOnDestroy() {
        // The activity is taken to resumed before the presenter is bound, so the pause and destroy
        // that follow happen while the presenter is attached.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start().resume();
        BasePresenter<UiView, Object> presenter = new BasePresenter<>();
        new PresenterLifecycleBinder(activity.get()).attach(presenter);
        // Subscriptions to subjects that never emit stay open on their own, so isUnsubscribed
        // turns true only if the presenter releases them.
        Subscription onPause = PublishSubject.create().subscribe();
        Subscription onDestroy = PublishSubject.create().subscribe();
        presenter.releaseOnPause(onPause);
        presenter.releaseOnDestroy(onDestroy);

        activity.pause();
        assertTrue(onPause.isUnsubscribed());
        // The destroy group must survive pause; it is released only when the activity is
        // destroyed.
        assertFalse(onDestroy.isUnsubscribed());

        // Stop comes before destroy, following the activity lifecycle order after pause.
        activity.stop().destroy();
        assertTrue(onDestroy.isUnsubscribed());
    }
}

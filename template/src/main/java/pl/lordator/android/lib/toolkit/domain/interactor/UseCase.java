package pl.lordator.android.lib.toolkit.domain.interactor;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Subscriber;
import rx.Subscription;

import rx.Observable;
import rx.schedulers.Schedulers;

import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This abstraction represents an execution unit for different use cases.
 * <p>
 * Each UseCase implementation returns the result using a {@link reactive.Subscriber}
 * subscribed on the thread executor and observing on the post execution thread.
 */
public abstract class UseCase {

    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    /**
     * Starts as an empty subscription, so unsubscribe() before any execute() has no null to
     * handle.
     */
    @NonNull
    private Subscription subscription = Subscriptions.empty();

    public UseCase(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    @NonNull
    public abstract Observable buildUseCaseObservable(Object... params);

    /**
     * Returns the built observable without applying schedulers or subscribing to it.
     *
     * @param params optional list of parameters that will be needed to build certain Observables
     */
    public Observable bareObservable(Object... params) {
        // No schedulers are applied and nothing is subscribed; the caller chooses threads and owns
        // the subscription.
        return buildUseCaseObservable(params);
    }

    /**
     * Executes the current use case.
     *
     * @param useCaseSubscriber The subscriber that will listen to the observable built with {@link #buildUseCaseObservable(Object...)}.
     */
    public void execute(@NonNull Subscriber useCaseSubscriber, Object... params) {
        // Each call replaces the tracked subscription, so unsubscribe() reaches only the latest
        // execution. Work runs on the thread executor; the subscriber is called on the post
        // execution thread.
        this.subscription = this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    /**
     * Unsubscribes from current {@link Subscription}.
     */
    public void unsubscribe() {
        // Unsubscribing twice is skipped by this check.
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}

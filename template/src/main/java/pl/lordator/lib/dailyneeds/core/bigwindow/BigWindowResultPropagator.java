/*
 * Routes screen results by request code. sendCanceled and sendResult push a Result into one
 * subject used by every caller. watch returns that stream narrowed to a single code and to results
 * not yet marked handled. A consumer calls markHandled so that any watch filter evaluated
 * afterwards skips that Result.
 */
package pl.lordator.lib.dailyneeds.core.bigwindow;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.a_2;

@Singleton
public class BigWindowResultPropagator {

    private a_2<Result<?>> subject = a_2.create();

    @Inject
    public BigWindowResultPropagator() {
    }

    public <T> void sendCanceled(int requestCode) {
        subject.onNext(new Result<T>(requestCode, null, true));
    }

    public <T> void sendResult(int requestCode, T data) {
        subject.onNext(new Result<>(requestCode, data, false));
    }

    public Observable<Result<?>> watch(int requestCode) {
        return subject
                .filter(result -> result.matches(requestCode))
                .filter(result -> !result.isHandled());
    }

    public static class Result<T> {

        private final int requestCode;
        private final T value;
        private final boolean canceled;
        /**
         * The only mutable field: one Result object reaches every subscriber, so marking it
         * handled affects all watchers of that code.
         */
        private boolean handled;

        public Result(int requestCode, T value, boolean canceled) {
            this.requestCode = requestCode;
            this.value = value;
            this.canceled = canceled;
        }

        public T getValue() {
            return value;
        }

        public boolean isCanceled() {
            return canceled;
        }

        public boolean isHandled() {
            return handled;
        }

        public boolean matches(int requestCode) {
            return this.requestCode == requestCode;
        }

        public void markHandled() {
            this.handled = true;
        }
    }
}

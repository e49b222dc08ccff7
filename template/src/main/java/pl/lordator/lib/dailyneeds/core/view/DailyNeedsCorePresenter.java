/*
 * Loads a content model of type T from the observable a subclass supplies, and moves a view
 * through loading, content and error states. refreshContent shows loading, cancels the previous
 * subscription and subscribes again, so only the newest load reaches the view. Success renders the
 * model and then shows content; an error goes to view.showError. setView must be called before any
 * load, because every step dereferences view.
 */
package pl.lordator.lib.dailyneeds.core.view;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import ip.LambdaReferences;

import javax.inject.Inject;

import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsContentModel;
import pl.lordator.lib.dailyneeds.core.presentation.view.DailyNeedsCoreViewInterface;

import rx.Observable;
import rx.Subscription;

import uo.RxSchedulers;

public abstract class DailyNeedsCorePresenter<T extends DailyNeedsContentModel> {
    public DailyNeedsCoreViewInterface<T> view;

    @Inject
    public HeaderActionPropagator headerActionPropagator;

    public abstract Observable<T> getContentObservable();

    /**
     * Holds the current load; refreshContent unsubscribes it before replacing it, and
     * cancelAnyLoading stops it without starting another.
     */
    private Subscription loadingSubscription = LambdaReferences.unsubscribed();

    private void renderContent(T model) {
        // The model is rendered before showContent, so the content appears already filled.
        view.renderView(model);
        view.showContent();

    }

    private void showError(Throwable throwable) {

        view.showError(throwable);
    }

    public void cancelAnyLoading() {
        loadingSubscription.unsubscribe();
    }

    /**
     * Same as refreshContent: each call restarts loading from scratch.
     */
    public void loadContent() {
        refreshContent();
    }

    public void refreshContent() {
        view.showLoading();
        loadingSubscription.unsubscribe();
        loadingSubscription = getContentObservable()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(
                        this::renderContent,
                        this::showError);
    }

    @SuppressFBWarnings(justification = "generated code")
    public void setView(DailyNeedsCoreViewInterface<T> view) {
        this.view = view;
    }
}

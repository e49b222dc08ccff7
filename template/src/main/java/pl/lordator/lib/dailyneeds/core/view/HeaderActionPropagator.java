/*
 * Shares header action clicks between parts of the app. actionClicked wraps an id in
 * HeaderActionInfo and emits it on a PublishSubject, and actionPropagator exposes that stream
 * read-only. Subscribers get only clicks made after they subscribe.
 */
package pl.lordator.lib.dailyneeds.core.view;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

@Singleton
public class HeaderActionPropagator {

    private PublishSubject<HeaderActionInfo> actionPropagator;

    @Inject
    public HeaderActionPropagator() {
        actionPropagator = PublishSubject.create();
    }

    public void actionClicked(int actionId){
        actionPropagator.onNext(HeaderActionInfo.builder().id(actionId).build());
    }

    public Observable<HeaderActionInfo> actionPropagator() {
        return actionPropagator.asObservable();
    }
}

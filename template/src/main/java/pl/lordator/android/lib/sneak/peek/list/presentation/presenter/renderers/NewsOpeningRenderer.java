/*
 * Holds the open, share and tracking callbacks shared by article list renderers, set together by
 * setUp and cleared together by cleanUp.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.View;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

import rx.functions.Action1;
import rx.functions.Action2;

public abstract class NewsOpeningRenderer<V extends View, T extends BaseSneakPeekModel> extends BaseRenderer<T> {

    /**
     * Receives the clicked view and the item's model.
     */
    public Action2<V, T> openArticle;
    public Action1<T> shareArticle;
    public Tracker tracker;

    /**
     * Clears all three references; setUp must run again before the callbacks are used.
     */
    @Override
    public void cleanUp() {
        openArticle = null;
        shareArticle = null;
        tracker = null;
    }

    public void setUp(Action2<V, T> openArticle,
                      Action1<T> shareArticle,
                      Tracker tracker) {
        this.openArticle = openArticle;
        this.shareArticle = shareArticle;
        this.tracker = tracker;
    }
}

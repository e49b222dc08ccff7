/*
 * Checks that when a refreshing list fetch fails, FetchListController asks its use case again
 * without refresh and emits that second result.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;
import rx.Observable;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FetchListControllerTest {

    @Test
    public void failedRefreshIsRetriedOnceFromCacheAndThatListIsServedAfterwards() {
        final Model cached = new Model();
        final List<Object> refreshFlags = new ArrayList<>();
        // Runnable::run and Schedulers::immediate keep the use case on the calling thread. As a
        // result, toBlocking below returns without waiting and refreshFlags fills in call order.
        // params[1] is the refresh flag, and a TRUE flag fails with an IOException.
        UseCase getList = new UseCase(Runnable::run, Schedulers::immediate) {
            @Override
            public Observable buildUseCaseObservable(Object... params) {
                refreshFlags.add(params[1]);
                return Boolean.TRUE.equals(params[1])
                    ? Observable.error(new IOException("offline")) : Observable.just(cached);
            }
        };
        FetchListController<UseCase, Model> controller = new FetchListController<>(Runnable::run, getList);
        NextQuery query = new NextQuery("list", "{}");

        assertSame(cached, controller.fetch(query).toBlocking().single());
        // Exactly two calls are expected: the refresh first, then one fallback with FALSE, with no
        // further retry.
        assertEquals(2, refreshFlags.size());
        assertEquals(Boolean.TRUE, refreshFlags.get(0));
        assertEquals(Boolean.FALSE, refreshFlags.get(1));
    }
}

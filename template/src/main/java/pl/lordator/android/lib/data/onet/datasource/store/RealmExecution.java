/*
 * Runs callbacks inside a write transaction on the default Realm. The instance is opened for each
 * call and closed in finally, so it is released even when the callback throws.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import rx.functions.Action1;
import rx.functions.Func1;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

public class RealmExecution {
    public static void doExecute(Action1<Realm> transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction::call);
        } finally {
            realm.close();
        }
    }

    public static <T> T doReturn(Func1<Realm, T> returnTransaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // A lambda cannot assign a local variable, so the callback's value leaves the
            // transaction through this holder.
            AtomicReference<T> result = new AtomicReference<>();
            realm.executeTransaction(innerRealm ->
                setResult(result, returnTransaction, innerRealm)
            );
            return result.get();
        } finally {
            realm.close();
        }
    }

    private static <T> void setResult(AtomicReference<T> result, Func1<Realm, T> returnTransaction, Realm realm) {
        result.set(
            returnTransaction.call(realm)
        );
    }

    /**
     * The Realm work waits until subscription, so each subscriber runs its own transaction instead
     * of one made when the observable is built.
     */
    public static <T> Observable<T> doReturnDeferred(Func1<Realm, Observable<T>> returnTransaction) {
        return Observable.defer(
            () -> doReturn(
                returnTransaction
            )
        );
    }
}

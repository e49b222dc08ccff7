package pl.lordator.android.lib.toolkit.basic

import androidx.annotation.IntDef
import rx.Observable
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers as RxSchedulers
import java.util.concurrent.TimeUnit

/**
 * Extra Rx-util class
 */
object RxUtil {

    /**
     * Subscribes on background and observes on main.
     * @return a transformer applying these schedulers
     */
    @JvmStatic
    fun <T> applySchedulers(): Observable.Transformer<T, T> =
        Observable.Transformer { observable ->
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
        }

    /**
     * Subscribes on main and observes on main too.
     * @return a transformer applying these schedulers
     */
    @JvmStatic
    fun <T> applyMainScheduler(): Observable.Transformer<T, T> =
        Observable.Transformer { observable ->
            observable
                .subscribeOn(RxSchedulers.mainThread())
                .observeOn(RxSchedulers.mainThread())
        }

    /**
     * Subscribes on background and observes on background too.
     * @return a transformer applying these schedulers
     */
    @JvmStatic
    fun <T> applyBackgroundSchedulers(): Observable.Transformer<T, T> =
        Observable.Transformer { observable ->
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        }

    /**
     * Applies retries and timeout policy.
     * @return a transformer applying this policy
     */
    @JvmStatic
    fun <T> applyRetries(): Observable.Transformer<T, T> =
        Observable.Transformer { observable ->
            observable
                .retry(MAX_RETRY_COUNT.toLong())
                .timeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
        }

    /**
     * Resubscribes up to 3 times after the first failure, so the upstream runs at most 4 times.
     */
    @SuppressWarnings("WeakerAccess", "MagicNumber")
    const val MAX_RETRY_COUNT = 3

    /**
     * In seconds. timeout sits after retry, so one 5-second limit covers all attempts together
     * until an item arrives, then each gap between items.
     */
    @SuppressWarnings("WeakerAccess", "MagicNumber")
    const val REQUEST_TIMEOUT = 5

    /**
     * Scheduler flags, that may be used as arguments for certain actions settings.
     */
    const val DEFAULT = 0x1
    /**
     * These are plain values, not bits: BACKGROUND (0x3) equals DEFAULT | MAIN, so they cannot be
     * combined.
     */
    const val MAIN = 0x2
    const val BACKGROUND = 0x3

    @IntDef(DEFAULT, MAIN, BACKGROUND)
    @Retention(AnnotationRetention.SOURCE)
    annotation class SchedulerDef
}

package pl.lordator.lib.dailyneeds.core.internal.permission;

import androidx.core.app.ActivityCompat;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Class which allows to ask for given permission as a RxJava Observable. It wraps functionality
 * offered by RxPermissions in simple and safest way. It also makes sure that RxPermissions would
 * get non null Activity object.
 */
public class PermissionTool {
    @Inject
    public ActivityKeeperForPermissionRequest activityKeeper;

    @Inject
    public PermissionTool() {
    }

    /**
     * Asks for permission and puts result in observable
     * @param permission which permission will we use
     * @return observable which will either contain Unit or error
     */
    public Observable<Unit> ensurePermission(final String permission) {
        // Only the wait for a resumed activity is bounded: with none within 5 seconds the stream
        // fails with a TimeoutException, and the permission dialog after that is not timed.
        return activityKeeper.activityObservable()
                .timeout(5, TimeUnit.SECONDS)
                .flatMap(activity -> {
                    // Bound to the activity that was resumed when the request started.
                    RxPermissions rxPermissions = new RxPermissions(activity);
                    if (!rxPermissions.isGranted(permission)) {
                        // a denied request is filtered out and ends as MissingPermissionException
                        return rxPermissions
                                .request(permission)
                                .doOnError(e -> L.e("error while getting permission", e))
                                .filter(granted -> granted)
                                .map(granted -> Unit.UNIT)
                                .switchIfEmpty(Observable.error(new MissingPermissionException()));
                    }
                    // Already granted, so one Unit is emitted without showing a dialog.
                    return Observable.just(Unit.UNIT);
                });
    }

    /**
     * Returns the tri-state of a permission
     * @param permission which is being checked
     * @return the status of permission
     */
    public Observable<PermissionStatus> permissionStatus(String permission) {
        return activityKeeper
                .activityObservable()
                .timeout(5, TimeUnit.SECONDS)
                .flatMap(activity -> {
                    RxPermissions rxPermissions = new RxPermissions(activity);
                    // Not granted with no rationale to show maps to NEVER_ASK_AGAIN, and not
                    // granted with a rationale maps to NOT_GRANTED.
                    return Observable.just(!rxPermissions.isGranted(permission) ?
                            (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) ? PermissionStatus.NEVER_ASK_AGAIN : PermissionStatus.NOT_GRANTED : PermissionStatus.GRANTED);
                });
    }

    public enum PermissionStatus {GRANTED, NOT_GRANTED, NEVER_ASK_AGAIN}

}

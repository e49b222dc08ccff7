/*
 * Decides whether the app should show an update dialog, based on remote configuration and a
 * locally stored record of the last dialog. getUpdateInfo fetches the configuration asynchronously
 * and ends each completion by notifying every listener with one outcome: load failed, skip the
 * dialog, or show it with prepared text and store link. A dialog is offered only when the device
 * SDK meets the server's minimum and the installed version code is lower than the server's.
 * Required or critical updates show on every call; optional ones show once per version and again
 * after the reminder interval.
 */
package cubes.blic.domain;

import cubes.blic.common.BaseObservable;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.local.model.UpdateAppDialogShown;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.model.UpdateInfoDataApi;
import cubes.blic.data.source.remote.networking.response.ResponseConfiguration;
import cubes.blic.domain.model.UpdateAppInfo;
import cubes.blic.domain.model.UpdateInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GetUpdateInfoUseCase extends BaseObservable<GetUpdateInfoUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;
    private final AppInfoUtils mAppInfoUtils;

    public GetUpdateInfoUseCase(RemoteDataSource mRemoteDataSource,
                                LocalDataSource mLocalDataSource,
                                AppInfoUtils appInfoUtils) {
        this.mRemoteDataSource = mRemoteDataSource;
        this.mLocalDataSource = mLocalDataSource;
        this.mAppInfoUtils = appInfoUtils;
    }

    public void getUpdateInfo() {
        this.mRemoteDataSource.getConfiguration(new RemoteDataSource.GetConfigurationListener() {
            @Override
            public void onSuccess(ResponseConfiguration responseConfiguration) {

                // killSwitch carries the update settings; when the server omits it, the outcome is
                // the same as a failed request.
                UpdateInfoDataApi updateInfoDataApi = responseConfiguration.killSwitch;

                if (updateInfoDataApi == null) {
                    for (Listener listener : getListeners()) {
                        listener.loadUpdateInfoFailed();
                    }
                    return;
                }

                UpdateInfo updateInfo = transform(updateInfoDataApi);

                int minSdkAllowedByServer = updateInfoDataApi.minSdk;
                if (mAppInfoUtils.getSdkVersion() < minSdkAllowedByServer) {
                    //if the application (current sdk version) is not allowed to run skip sdk update dialog
                    skipUpdateAppDialog();
                } else {
                    //check if update needed
                    if (getVersionCode() < updateInfo.versionCode) {
                        // Reached when the installed code is lower, e.g. 40060002 against a server
                        // 40070000; equal or lower server codes skip.
                        updateAvailable(updateInfo);
                    } else {
                        skipUpdateAppDialog();
                    }
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.loadUpdateInfoFailed();
                }
            }
        });
    }

    private int getVersionCode() {
        return mAppInfoUtils.getVersionCode();
    }

    private void updateAvailable(UpdateInfo updateInfo) {
        int appVersion = getVersionCode();

        // Listing the installed code in criticalVersions forces the update as required and swaps
        // in the critical title and message.
        boolean critical = updateInfo.criticalVersions.contains(appVersion);
        boolean required = critical || updateInfo.required;
        String title = critical ? updateInfo.criticalTitle : updateInfo.title;
        String message = critical ? updateInfo.criticalMessage : updateInfo.message;
        String googlePlayLink;
        // Locale.ROOT keeps lowercasing independent of the device language; the Huawei link is
        // chosen only when the build type contains huawei, so the fixed google type always gets
        // the Google Play link.
        if (this.mAppInfoUtils.getBuildType().toLowerCase(Locale.ROOT).contains("huawei")) {
            googlePlayLink = updateInfo.huaweiAppGalleryLink;
        } else {
            googlePlayLink = updateInfo.googlePlayLink;
        }

        UpdateAppInfo updateAppInfo = new UpdateAppInfo(
                required,
                title,
                message,
                updateInfo.buttonOk,
                updateInfo.buttonLater,
                googlePlayLink);

        // Required updates bypass the stored record and reminder, so the dialog appears on every
        // check.
        if (required) {
            showUpdateDialog(updateAppInfo, updateInfo.versionCode);
        } else {
            // Null means no dialog has been recorded for this server version, including when the
            // stored record belongs to a different version.
            UpdateAppDialogShown updateAppDialogShown = getUpdateAppDialogShown(updateInfo.versionCode);
            if (updateAppDialogShown == null) {
                showUpdateDialog(updateAppInfo, updateInfo.versionCode);
            } else {
                boolean shouldShowDialogAgain = shouldShowDialogAgain(updateAppDialogShown, updateInfo.reminderAfterDays);
                if (shouldShowDialogAgain) {
                    showUpdateDialog(updateAppInfo, updateInfo.versionCode);
                } else {
                    skipUpdateAppDialog();
                }
            }
        }
    }

    private void showUpdateDialog(UpdateAppInfo updateAppInfo, int versionCode) {
        // Saved before listeners are notified, so the next check finds a record for this version
        // and applies the reminder interval.
        mLocalDataSource.saveUpdateAppDialogShown(versionCode);
        for (Listener listener : getListeners()) {
            listener.showUpdateAppDialog(updateAppInfo);
        }
    }

    private boolean shouldShowDialogAgain(UpdateAppDialogShown updateAppDialogShown, int reminderAfterDays) {
        // A zero interval means an optional update is offered once per version and never repeated.
        if (reminderAfterDays == 0) {
            return false;
        }
        Date reminderDate = getReminderDate(updateAppDialogShown, reminderAfterDays);
        Date currentDate = new Date();
        // Strictly after: with a record dated day D and reminderAfterDays 3, the dialog reappears
        // only once the clock passes D plus three days.
        return currentDate.after(reminderDate);
    }

    private UpdateAppDialogShown getUpdateAppDialogShown(int newAppVersion) {
        UpdateAppDialogShown updateAppDialogShown = mLocalDataSource.getUpdateAppDialogShown();

        if (updateAppDialogShown != null) {
            if (updateAppDialogShown.version == newAppVersion) {
                return updateAppDialogShown;
            }
        }
        return null;
    }

    private Date getReminderDate(UpdateAppDialogShown updateAppDialogShown, int reminderAfterDays) {
        Calendar c = Calendar.getInstance();
        // The stored date is epoch milliseconds; adding to DAY_OF_MONTH rolls into later months,
        // so day 30 of a 31-day month plus 3 days lands on day 2 of the next.
        c.setTimeInMillis(updateAppDialogShown.date);
        c.add(Calendar.DAY_OF_MONTH, reminderAfterDays);
        return c.getTime();
    }

    private void skipUpdateAppDialog() {
        for (Listener listener : getListeners()) {
            listener.skipUpdateAppDialog();
        }
    }

    /**
     * Copies each API field into the domain model positionally, so the argument order must match
     * the UpdateInfo constructor.
     */
    private UpdateInfo transform(UpdateInfoDataApi updateInfoDataApi) {
        return new UpdateInfo(
                updateInfoDataApi.versionName,
                updateInfoDataApi.versionCode,
                updateInfoDataApi.googlePlayLink,
                updateInfoDataApi.huaweiAppGalleryLink,
                updateInfoDataApi.required,
                updateInfoDataApi.title,
                updateInfoDataApi.message,
                updateInfoDataApi.button_ok,
                updateInfoDataApi.button_later,
                updateInfoDataApi.criticalVersions,
                updateInfoDataApi.reminderAfterDays,
                updateInfoDataApi.criticalTitle,
                updateInfoDataApi.criticalMessage);
    }


    /**
     * Each getUpdateInfo completion calls exactly one of these methods on every registered
     * listener.
     */
    public interface Listener {
        void loadUpdateInfoFailed();

        void skipUpdateAppDialog();

        void showUpdateAppDialog(UpdateAppInfo updateAppInfo);
    }
}

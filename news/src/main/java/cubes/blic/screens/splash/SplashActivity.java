/*
 * Startup screen that checks for an app update, then for consent through CmpManager, and only then
 * opens MainActivity. onStart requests update info, and the use case answers with
 * showUpdateAppDialog, skipUpdateAppDialog or loadUpdateInfoFailed. Skipping, or closing the
 * update dialog as reported through DialogsEventBus, leads to continueToMain, which calls
 * mCmpManager.onResume; onConsentChecked then opens the main screen.
 */
package cubes.blic.screens.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.ActivitySplashBinding;
import cubes.blic.domain.GetUpdateInfoUseCase;
import cubes.blic.domain.model.UpdateAppInfo;
import cubes.blic.screens.cmp.CmpManager;
import cubes.blic.screens.common.BaseActivity;
import cubes.blic.screens.common.dialogs.DialogsEventBus;
import cubes.blic.screens.main.MainActivity;
import cubes.blic.screens.update_available.UpdateAvailableDialog;

public class SplashActivity extends BaseActivity implements CmpManager.Listener, GetUpdateInfoUseCase.Listener, DialogsEventBus.Listener {

    private static final String UPDATE_DIALOG_TAG = "update_available_dialog";

    private ActivitySplashBinding mBinding;
    private CmpManager mCmpManager;
    private GetUpdateInfoUseCase mGetUpdateInfoUseCase;
    private DialogsEventBus mDialogsEventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        // The consent listener stays registered from onCreate to onDestroy, while the update and
        // dialog listeners are attached only between onStart and onStop, so their results reach
        // this screen only while it is started.
        mCmpManager = getCompositionRoot().getCmpManager();
        mCmpManager.registerListener(this);

        mDialogsEventBus = getCompositionRoot().getDialogsEventBus();
        mGetUpdateInfoUseCase = getCompositionRoot().getUpdateInfoUseCase();

        mBinding.refresh.setOnClickListener(v -> loadUpdateInfo());
    }

    @Override
    protected void onStart() {
        super.onStart();
        mDialogsEventBus.registerListener(this);
        mGetUpdateInfoUseCase.registerListener(this);
        // This runs on every start, so returning to the splash screen requests update info again.
        loadUpdateInfo();
    }

    @Override
    protected void onStop() {
        mDialogsEventBus.unregisterListener(this);
        mGetUpdateInfoUseCase.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mCmpManager.unregisterListener(this);
        mCmpManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onConsentChecked() {
        // runOnUiThread keeps the view change and the navigation on the main thread, whichever
        // thread delivers the consent result.
        runOnUiThread(() -> {
            mBinding.progressBar.setVisibility(View.GONE);
            Tools.log("onConsentChecked, goToMain");
            goToMain();
        });
    }

    private void loadUpdateInfo() {
        Tools.log("loadUpdateInfo");
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
        mGetUpdateInfoUseCase.getUpdateInfo();
    }

    @Override
    public void showUpdateAppDialog(UpdateAppInfo updateInfo) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        // A dialog with this tag may already be showing, for example after a repeated request from
        // onStart, so a second one is not added.
        if (getSupportFragmentManager().findFragmentByTag(UPDATE_DIALOG_TAG) != null) {
            return;
        }
        UpdateAvailableDialog dialog = UpdateAvailableDialog.newInstance(updateInfo);
        dialog.show(getSupportFragmentManager(), UPDATE_DIALOG_TAG);
    }

    @Override
    public void skipUpdateAppDialog() {
        Tools.log("skipUpdateAppDialog");
        continueToMain();
    }

    @Override
    public void loadUpdateInfoFailed() {
        Tools.log("loadUpdateInfoFailed");
        mBinding.progressBar.setVisibility(View.GONE);
        // The refresh button, shown only after a failure, calls loadUpdateInfo, which hides it
        // again.
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    private void continueToMain() {
        Tools.log("continueToMain, checkConsent");
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mCmpManager.onResume();
    }

    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Forwards notification_url from the launching intent; when it is absent, getStringExtra
        // gives null and MainActivity receives a null extra. finish removes the splash screen from
        // the back stack.
        intent.putExtra("notification_url", getIntent().getStringExtra("notification_url"));
        startActivity(intent);
        finish();
    }

    @Override
    public void updateInfoClosedContinueToMain() {
        continueToMain();
    }
}

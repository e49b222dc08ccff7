/*
 * Lets the user toggle push notifications with a switch, acting as the view in a presenter pair.
 * onCreate injects the presenter through the dependency component and registers this fragment as
 * its view. onCreateView finds the switch and progress bar, and resume, pause and destroy are
 * passed on to the presenter. The presenter drives the UI back through the view methods, and every
 * one of them tolerates the views being absent.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.view.PushSettingsView;
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;

public class PushSettingsFragment extends Fragment implements PushSettingsView {

    /**
     * Filled by the injector during onCreate. It is public because the injector assigns the field
     * directly.
     */
    @Inject
    public PushSettingsPresenter presenter;
    /**
     * Nullable because the presenter is attached in onCreate and may call back before onCreateView
     * has found the views.
     */
    @Nullable
    private SwitchCompat pushSwitch;
    @Nullable
    private ProgressBar progressBar;

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public void hideContent() {
        Optional.ofNullable(pushSwitch).ifPresent(switchCompat -> switchCompat.setVisibility(View.GONE));
    }

    @Override
    public void hideProgress() {
        setProgressVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initializePresenter, because that method dereferences the
        // injected presenter.
        initializeComponent();
        initializePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_settings_push, container, false);
        pushSwitch = root.findViewById(R.id.push_switch);
        progressBar = root.findViewById(R.id.push_progress);
        return root;
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void renderContent(boolean isChecked) {
        Optional.ofNullable(pushSwitch).ifPresent(switchCompat -> {
            switchCompat.setVisibility(View.VISIBLE);
            // The listener is removed before setChecked so that restoring the stored state is not
            // reported to the presenter as a user change. It is then attached again for real taps.
            switchCompat.setOnCheckedChangeListener(null);
            switchCompat.setChecked(isChecked);
            switchCompat.setOnCheckedChangeListener((buttonView, checked) -> presenter.onPushCheckedChanged(checked));
            // A long press hands the view and the host activity to the presenter. The presenter's
            // boolean result tells whether the long click was consumed.
            switchCompat.setOnLongClickListener(v -> presenter.sendTokenInfo(v, getActivity()));
        });
    }

    private void setProgressVisibility(int progressVisibility) {
        Optional.ofNullable(progressBar).ifPresent(pb -> progressBar.setVisibility(progressVisibility));
    }

    @Override
    public void showError(@NonNull Object error) {
    }

    @Override
    public void showProgress() {
        setProgressVisibility(View.VISIBLE);
    }

}

/*
 * onCreate injects the settings provider and push manager, then wires two buttons of the inflated
 * layout: accept turns the push setting on, registers and finishes, while skip only finishes.
 * createIntent puts no extras in the intent.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.ioc.Injector;

/**
 * Asks a new user to turn push notifications on. Accepting stores the choice and registers for
 * push; either answer closes the screen, which sits on top of Main.
 */
public class PushOnboardingActivity extends AppCompatActivity {
    @Inject
    public AppSettingsProvider appSettingsProvider;
    @Inject
    public PushManager pushManager;

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, PushOnboardingActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Injector.obtain().component().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_onboarding);
        findViewById(R.id.push_onboarding_accept).setOnClickListener(v -> {
            // The setting is stored before registering; if register throws, the setting stays on
            // but finish is never reached.
            appSettingsProvider.setPushEnabled(true);
            pushManager.register();
            finish();
        });
        // Skip leaves the stored push setting untouched.
        findViewById(R.id.push_onboarding_skip).setOnClickListener(v -> finish());
    }
}

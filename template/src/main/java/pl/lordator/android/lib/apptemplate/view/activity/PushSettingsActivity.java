/*
 * Shows the push settings screen. createIntent builds the launch intent, and onCreate makes the
 * toolbar the action bar with an up arrow and a title and puts PushSettingsFragment in the
 * container. The up arrow closes the screen.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;

/**
 * Hosts PushSettingsFragment under a toolbar with a back button.
 */
public class PushSettingsActivity extends AppCompatActivity {

    /**
     * Puts no extras in the intent, since the screen reads nothing from it.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, PushSettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow and title are set only when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.apptemplate_push_settings_title);
        }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new PushSettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen and goes back to whichever screen started it, rather than to a
        // declared parent. Returning true marks the up event as handled.
        finish();
        return true;
    }
}

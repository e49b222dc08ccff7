/*
 * onCreate reads the URL extra and, when it is neither null nor empty, starts a view intent for
 * it; a missing handler is logged together with the push id. finish runs on every path, so the
 * activity never stays on screen.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Opens a push message's URL in the outside browser and closes itself; it shows nothing.
 */
public class PushRedirectingActivity extends AppCompatActivity {
    private static final String EXTRA_PUSH_ID = "extra_push_id";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @NonNull
    public static Intent createIntent(@NonNull Context context, @Nullable String pushId,
                                      @Nullable String title, @Nullable String url) {
        Intent intent = new Intent(context, PushRedirectingActivity.class);
        // All three extras may be null; onCreate acts only on the URL, and the push id appears
        // only in the error log.
        intent.putExtra(EXTRA_PUSH_ID, pushId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Injector.obtain().component().inject(this);
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // TextUtils.isEmpty covers both a missing extra and an empty string, so either one closes
        // the screen without opening anything.
        if (!TextUtils.isEmpty(url)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                L.e("No browser for push " + getIntent().getStringExtra(EXTRA_PUSH_ID), e);
            }
        }
        // Placed outside both the if and the try, so an absent URL or a failed launch still closes
        // the screen.
        finish();
    }
}

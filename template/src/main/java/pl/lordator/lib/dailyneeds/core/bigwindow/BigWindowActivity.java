/*
 * Base screen whose outcome is reported through the result propagator from Injector instead of
 * through activity results. launch stores a request code in the Intent extras and onCreate reads
 * it back. Each way out, including a back press, posts a cancel or a success tagged with that code
 * before calling finish, so watchers of the same code receive it.
 */
package pl.lordator.lib.dailyneeds.core.bigwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import pl.lordator.lib.dailyneeds.core.internal.ioc.Injector;

public abstract class BigWindowActivity extends AppCompatActivity {

    private static final String EXTRA_REQUEST_CODE = "requestCode";

    private int requestCode;

    public static void launch(Context context, Class<? extends BigWindowActivity> bigWindowActivityClass, int requestCode) {
        Intent intent = new Intent(context, bigWindowActivityClass);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithCancel();
    }

    public void finishWithCancel() {
        Injector.bigWindowResultPropagator(this).sendCanceled(requestCode);
        finish();
    }

    public <T> void finishWithSuccess(@Nullable T resultData) {
        Injector.bigWindowResultPropagator(this).sendResult(requestCode, resultData);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 marks a missing extra, so launching with a request code of -1 also makes onCreate
        // throw.
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, -1);
        if (requestCode == -1) {
            throw new RuntimeException("Request code hasn't been passed! Use launch method");
        }
    }
}

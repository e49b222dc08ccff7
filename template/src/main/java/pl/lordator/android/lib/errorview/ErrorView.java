/*
 * A vertical, centred layout that builds its own children in code: a message text and a retry
 * button, each given a fixed id. A click on the button goes to whichever RetryButtonCallback is
 * set at that moment. setMessage finds the message view by its id and replaces the default text.
 */
package pl.lordator.android.lib.errorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The error screen: a message and a retry button whose clicks go to the {@link RetryButtonCallback}.
 */
public class ErrorView extends LinearLayout {

    /**
     * Read at click time, so it may be set or replaced after construction. While it is null,
     * clicks do nothing.
     */
    @Nullable
    private RetryButtonCallback retryButtonCallback;

    public ErrorView(Context context) {
        // Each shorter constructor delegates to the three-argument one, so the children are built
        // exactly once whichever constructor is used.
        this(context, null);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        final TextView message = new TextView(context);
        message.setId(R.id.error_view_message);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.error_view_message);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        final Button retryButton = new Button(context);
        retryButton.setId(R.id.error_view_retry);
        retryButton.setText(R.string.error_view_retry);
        retryButton.setOnClickListener(v -> {
            if (retryButtonCallback != null) {
                retryButtonCallback.onRetryButtonClicked();
            }
        });
        addView(retryButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessage(@Nullable CharSequence text) {
        ((TextView) findViewById(R.id.error_view_message)).setText(text);
    }

    @Nullable
    public RetryButtonCallback getRetryButtonCallback() {
        return retryButtonCallback;
    }

    public void setRetryButtonCallback(@Nullable RetryButtonCallback retryButtonCallback) {
        this.retryButtonCallback = retryButtonCallback;
    }
}

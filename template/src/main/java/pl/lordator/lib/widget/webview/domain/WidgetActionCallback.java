package pl.lordator.lib.widget.webview.domain;

import androidx.annotation.NonNull;

/**
 * A link the user followed inside a widget web view, to be opened by the host.
 */
public class WidgetActionCallback {

    @NonNull
    private final String callbackUrl;

    public WidgetActionCallback(@NonNull String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    @NonNull
    public String getCallbackUrl() {
        return callbackUrl;
    }

    @Override
    public String toString() {
        return "WidgetActionCallback{callbackUrl='" + callbackUrl + "'}";
    }
}

/*
 * Checked exception carrying a message meant for the user and a flag that tells whether the error
 * is fatal.
 */
package pl.lordator.android.lib.widget.data;

public class WidgetException extends Exception {

    private String userErrorMessage;
    private boolean isFatal;

    public WidgetException(Throwable cause, String userErrorMessage, boolean isFatal) {
        super(cause);
        this.userErrorMessage = userErrorMessage;
        this.isFatal = isFatal;
    }

    /**
     * Builds the exception with no cause; getCause returns null.
     */
    public WidgetException(String userErrorMessage, boolean isFatal) {
        this.userErrorMessage = userErrorMessage;
        this.isFatal = isFatal;
    }

    public String getUserErrorMessage() {
        return userErrorMessage;
    }

    public boolean isFatal() {
        return isFatal;
    }
}

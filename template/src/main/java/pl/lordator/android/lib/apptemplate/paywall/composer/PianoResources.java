/*
 * Writes the account state into a map the caller owns: the logged flag always goes in as "true" or
 * "false", and the user id goes in only when the account is logged in.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import androidx.annotation.NonNull;

import java.util.Map;

import pl.lordator.android.lib.apptemplate.internal.account.Account;

/**
 * The account's part of the paywall composer's custom variables.
 */
final class PianoResources {
    static final String VARIABLE_LOGGED = "logged";
    static final String VARIABLE_USER_ID = "user_id";

    private PianoResources() {
    }

    static void addToCustomVariables(@NonNull Account account, @NonNull Map<String, String> customVariables) {
        boolean logged = account.isLogged();
        customVariables.put(VARIABLE_LOGGED, String.valueOf(logged));
        // The id is read only when logged; a logged account with a null id also leaves the user id
        // key unset.
        Long userId = logged ? account.getUserId() : null;
        if (userId != null) {
            customVariables.put(VARIABLE_USER_ID, String.valueOf(userId));
        }
    }
}

/*
 * Keeps track of the app's signed-in user, using the Auth0 web login and a credentials store in
 * shared preferences. The constructor reloads the profile when the stored credentials are valid,
 * and login, logout and getUserAndNotify drive everything else. Each successful load ends in
 * onUserProfileLoaded, which builds mUser. A failed reload, or a failed login with no user loaded,
 * ends in onUserLoggedOut, which clears mUser, the stored credentials and the local user data.
 * Every listener callback is posted to the main thread through mHandler, and the loading flag
 * stops getUserAndNotify from starting a second fetch while one is running.
 */
package cubes.blic.domain.user;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.callback.Callback;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;
import com.auth0.android.result.UserProfile;

import cubes.blic.R;
import cubes.blic.common.BaseObservable;
import cubes.blic.common.tools.Tools;
import cubes.blic.data.source.local.LocalDataSource;

import java.util.Map;

public class UserManager extends BaseObservable<UserManager.Listener> {
    /** Setting: the Auth0 domain to sign in with in place of res/values' com_auth0_domain. */
    public static final String DOMAIN_PROPERTY = "cubes.blic.auth0Domain";
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever thread
     * delivered the result.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final LocalDataSource mLocalDataSource;
    private final Auth0 mAuth0;
    private final CredentialsManager mCredentialsManager;
    /**
     * Null until a profile loads, and null again after a logout; getUserAndNotify treats it as a
     * cache.
     */
    private User mUser;
    /**
     * True while a reload or login is pending, and cleared on both the success and failure
     * outcomes. While it stays true, getUserAndNotify ignores every call.
     */
    private boolean loading;

    public UserManager(Context context, LocalDataSource localDataSource) {
        mContext = context;
        mLocalDataSource = localDataSource;
        mAuth0 = new Auth0(context.getString(R.string.com_auth0_client_id),
                System.getProperty(DOMAIN_PROPERTY, context.getString(R.string.com_auth0_domain)));
        AuthenticationAPIClient client = new AuthenticationAPIClient(mAuth0);
        SharedPreferencesStorage storage = new SharedPreferencesStorage(context);
        mCredentialsManager = new CredentialsManager(client, storage);
        // Reloads the profile in the background when stored credentials are still valid, so mUser
        // fills in without a new login.
        if (isUserLoggedIn()) getCredentials();
    }

    public boolean isUserLoggedIn() {
        // Checks the stored credentials only; a true result does not mean mUser is loaded yet.
        return mCredentialsManager.hasValidCredentials();
    }

    private void getCredentials() {
        // Set before the asynchronous call so that any getUserAndNotify made in the meantime
        // returns early.
        loading = true;
        mCredentialsManager.getCredentials(new Callback<Credentials, CredentialsManagerException>() {
            @Override
            public void onSuccess(Credentials credentials) {
                mHandler.post(() -> onUserProfileLoaded(credentials.getUser()));
            }

            @Override
            public void onFailure(CredentialsManagerException error) {
                Tools.log("getCredentials SSO onFailure: " + error.getMessage());
                // A failed reload is treated as a logout: listeners get onGetUserFailed and then
                // onUserLoggedOut, and the stored credentials and local user data are cleared.
                mHandler.post(() -> {
                    loading = false;
                    onGetUserFailed();
                    onUserLoggedOut();
                });
            }
        });
    }

    public void login(Activity activity, LoginFrom loginFrom) {
        loading = true;
        // The fields scope requests the custom fields entry that onUserProfileLoaded reads for
        // names, gender, birth year and nickname.
        WebAuthProvider.login(mAuth0)
                .withParameters(loginFrom.params)
                .withScheme(getScheme())
                .withScope("openid profile email offline_access fields")
                .start(activity, new Callback<Credentials, AuthenticationException>() {
                    @Override
                    public void onSuccess(Credentials credentials) {
                        // Stored first, so a later getCredentials call can reload this session.
                        mCredentialsManager.saveCredentials(credentials);
                        UserProfile userProfile = credentials.getUser();
                        // Called directly here, while the reload path posts it to the main thread
                        // first.
                        onUserProfileLoaded(userProfile);
                        // With no profile, onUserProfileLoaded has already reported failure and
                        // logout, so onUserLoggedIn is not sent.
                        if (userProfile == null) return;
                        Tools.log("SSO onSuccess: email: " + userProfile.getEmail() + ", name: " + userProfile.getName());
                        // Queued after the onGetUserSuccess post from onUserProfileLoaded, so
                        // listeners receive the user before the login event.
                        mHandler.post(() -> {
                            for (Listener listener : getListeners()) {
                                listener.onUserLoggedIn();
                            }
                        });
                    }

                    @Override
                    public void onFailure(AuthenticationException error) {
                        Tools.log("login SSO onFailure: " + error.getMessage());
                        Tools.log("errorStatusCode: " + error.getStatusCode() + ", errorCode: " +
                                error.getCode() + ", errorDesc: " + error.getDescription());
                        loading = false;
                        // A failed login leaves an already loaded user in place; failure and
                        // logout are reported only when no user is loaded.
                        if (mUser == null) {
                            onGetUserFailed();
                            onUserLoggedOut();
                        }
                    }
                });

    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void onUserProfileLoaded(UserProfile userProfile) {
        // A null profile counts as a logout and clears all stored user state.
        if (userProfile == null) {
            Tools.log("userProfile NULL");
            onGetUserFailed();
            onUserLoggedOut();
            loading = false;
            return;
        }
        String email = userProfile.getEmail();
        String fullName = userProfile.getName();
        Map<String, Object> extraInfo = userProfile.getExtraInfo();
        // The id comes from the sub entry of the extra info; if that entry is missing, the id is
        // null.
        String userId = (String) extraInfo.get("sub");
        Object fields = extraInfo.get("fields");
        // Without a fields entry only the email and id are known, so every access check on the
        // resulting user fails.
        if (fields == null) {
            mUser = new User(email, userId);
        } else {
            Map<String, Object> fieldsMap = (Map<String, Object>) fields;
            Tools.log("fields: " + fieldsMap);
            // A missing field becomes an empty string, which the User checks treat as absent.
            String firstName = fieldsMap.get("firstName") != null ? (String) fieldsMap.get("firstName") : "";
            String lastName = fieldsMap.get("lastName") != null ? (String) fieldsMap.get("lastName") : "";
            // Only used in the log line below, since User builds its own full name from the first
            // and last names.
            fullName = firstName + " " + lastName;
            Tools.log("FullName: " + fullName);
            String nickname = fieldsMap.get("nickname") != null ? (String) fieldsMap.get("nickname") : "";
            String gender = fieldsMap.get("gender") != null ? (String) fieldsMap.get("gender") : "";
            // Converted with String.valueOf rather than cast, so a numeric value such as 42
            // becomes "42" instead of failing the cast.
            String birthYear = fieldsMap.get("birthYear") != null ? String.valueOf(fieldsMap.get("birthYear")) : "";
            Tools.log("gender: " + gender + ", birthYear: " + birthYear);
            mUser = new User(firstName, lastName, userId, email, gender, birthYear, nickname);
        }
        // The posted lambda reads the mUser field when it runs on the main thread, not the value
        // it holds at this moment.
        notifySuccess();
        Tools.log("SSO getUserProfile onSuccess: email: " + email + ", name: " + fullName);
        loading = false;
    }

    private void notifySuccess() {
        mHandler.post(() -> {
            for (Listener listener : getListeners()) {
                listener.onGetUserSuccess(mUser);
            }
        });
    }

    private void onGetUserFailed() {
        Tools.log("onGetUserFailed");
        mHandler.post(() -> {
            for (Listener listener : getListeners()) {
                listener.onGetUserFailed();
            }
        });
    }

    /**
     * Ends the Auth0 web session. Local state is cleared only when that succeeds; a failure is
     * just logged, and the user stays signed in on the device.
     */
    public void logout(Activity activity) {
        WebAuthProvider.logout(mAuth0)
                .withScheme(getScheme())
                .start(activity, new Callback<Void, AuthenticationException>() {
                    @Override
                    public void onSuccess(Void unused) {
                        onUserLoggedOut();
                    }

                    @Override
                    public void onFailure(AuthenticationException error) {
                        Tools.log("SSO onFailure: " + error.getMessage());
                    }
                });
    }

    private String getScheme() {
        // Login and logout both use this scheme from the app resources.
        return mContext.getString(R.string.com_auth0_schema);
    }

    /**
     * Serves the cached mUser unless forceGetUser is set or no user is cached. Otherwise it
     * reloads from valid stored credentials, or reports failure when there are none. Calls made
     * while loading is true are dropped, not queued, and get no callback.
     */
    public void getUserAndNotify(boolean forceGetUser) {
        if (loading) return;
        if (forceGetUser || mUser == null) {
            if (isUserLoggedIn()) {
                getCredentials();
            } else {
                onGetUserFailed();
            }
        } else {
            notifySuccess();
        }
    }

    private void onUserLoggedOut() {
        Tools.log("onUserLoggedOut");
        mUser = null;
        // Once the stored credentials are cleared, isUserLoggedIn returns false, so later
        // getUserAndNotify calls report failure instead of reloading.
        mCredentialsManager.clearCredentials();
        mLocalDataSource.clearAllUserData();
        mHandler.post(() -> {
            for (Listener listener : getListeners()) {
                listener.onUserLoggedOut();
            }
        });
    }

    /**
     * Every callback has an empty default, so a listener overrides only what it needs; all
     * callbacks arrive on the main thread.
     */
    public interface Listener {
        default void onGetUserFailed() {
        }

        default void onGetUserSuccess(User user) {
        }

        default void onUserLoggedIn() {
        }

        default void onUserLoggedOut() {
        }
    }
}

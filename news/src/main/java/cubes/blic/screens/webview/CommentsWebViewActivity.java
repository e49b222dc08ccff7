/*
 * Hosts a comments web page and passes the app's user session into it. On start it either fetches
 * the logged-in user through UserManager, which answers through the listener callbacks, or loads
 * the page at once. Either way the page ends up loaded with a JavaScript object named ANDROID_APP,
 * whose config() returns JSON with the user's email, nickname, id, the login URL and the
 * comments-access flag, or only the login URL when no user is known. A navigation to the login URL
 * starts the native login flow, and every other link goes to the screen navigator. On the next
 * resume after a login attempt made while a user was logged in, the user is fetched again with
 * reload.
 */
package cubes.blic.screens.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import cubes.blic.R;
import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.ActivityCommentsWebViewBinding;
import cubes.blic.domain.user.LoginFrom;
import cubes.blic.domain.user.User;
import cubes.blic.domain.user.UserManager;
import cubes.blic.screens.common.BaseActivity;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;

public class CommentsWebViewActivity extends BaseActivity implements UserManager.Listener {

    /**
     * The extra keys "url" and "title" must match the ones read in onCreate.
     */
    public static void start(Activity context, String mobileUrl, String news_title) {
        Intent intent = new Intent(context, CommentsWebViewActivity.class);
        intent.putExtra("url", mobileUrl);
        intent.putExtra("title", news_title);
        context.startActivity(intent);
    }

    private ActivityCommentsWebViewBinding mBinding;
    private String mUrl;
    private String mTitle;
    private AnalyticsManager mAnalyticsManager;
    private UserManager mUserManager;
    private ScreenNavigator mScreenNavigator;
    private User mUser;
    /**
     * Set when the login link is tapped, to whether a user was logged in at that moment; onResume
     * consumes it once.
     */
    private boolean mUserMightChanged;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityCommentsWebViewBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        ViewUtils.setStatusBarPadding(mBinding.toolbar.getRoot());
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        mUrl = getIntent().getStringExtra("url");
        Tools.log("comments url: " + mUrl);
        mTitle = getIntent().getStringExtra("title");

        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
        mUserManager = getCompositionRoot().getUserManager();
        mScreenNavigator = getCompositionRoot().getScreenNavigator();

        mBinding.toolbar.back.setOnClickListener(v -> onBackPressed());
        mBinding.toolbar.newsTitle.setText(mTitle);

        WebView webView = mBinding.webView;
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Tools.log("url to load: " + url);
                // This is the same login URL placed in the page's config, so the page's login link
                // is caught here and never loaded in the WebView.
                if (url.equals("https://portal.example/mobile-comments-login")) {
                    Tools.log("login user...");

                    mUserMightChanged = mUserManager.isUserLoggedIn();
                    login();
                }
                else {
                    mScreenNavigator.openUrl(url);
                }

                // Returning true for every URL keeps the WebView on the page loaded by loadUrl;
                // each later navigation goes either to login or to the navigator.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The bar hides once progress passes 90 of 100, which can be slightly before the
                // page finishes loading.
                if (progress > 90) {
                    mBinding.progressBar.setVisibility(View.GONE);
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The listener is registered before loadUser so the answer reaches onGetUserSuccess or
        // onGetUserFailed.
        mUserManager.registerListener(this);

        // A logged-in user is fetched first so the config carries their details; otherwise the
        // page loads at once with the anonymous config.
        if (mUserManager.isUserLoggedIn()) {
            loadUser(false);
        }
        else {
            loadComments();
        }
    }

    private void loadUser(boolean reload) {
        // The WebView stays hidden while the user is fetched; both listener callbacks call
        // showContent before loading the page.
        showLoading();
        mUserManager.getUserAndNotify(reload);
    }

    private void showLoading() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.webView.setVisibility(View.INVISIBLE);
    }

    private void showContent() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.webView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so UserManager stops calling back into this
        // activity once it is destroyed.
        mUserManager.unregisterListener(this);

        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadComments() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // The config is captured into JsObject at this moment, so a later change to mUser reaches
        // the page only through another call here; the interface becomes visible to the page on
        // the load that follows.
        mBinding.webView.addJavascriptInterface(new JsObject(getMobileVar()), "ANDROID_APP");
        mBinding.webView.loadUrl(mUrl);
    }

    private CommentingPlatformConfigMobile getMobileVar() {
        // Without a user, only the login URL is set and the profile is reported complete (true);
        // the other three fields stay null.
        if (mUser == null) {
            return new CommentingPlatformConfigMobile(
                "https://portal.example/mobile-comments-login", true);
        }
        else {
            return new CommentingPlatformConfigMobile(
                mUser.email,
                mUser.nickname,
                mUser.id,
                "https://portal.example/mobile-comments-login",
                mUser.hasCommentsAccess());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        mAnalyticsManager.logEvent(AnalyticsEvent.comments(mTitle));

        // The flag is cleared before reloading, so each login attempt leads to at most one reload.
        if (mUserMightChanged) {
            mUserMightChanged = false;
            Tools.log("UserAccessDataMightChanged - reload user");
            loadUser(true);
        }
    }

    private void login() {
        mUserManager.login(this, LoginFrom.Comments);
    }

    @Override
    public void onGetUserSuccess(User user) {
        mUser = user;
        showContent();
        loadComments();
    }

    @Override
    public void onGetUserFailed() {
        showContent();
        // On failure the page still loads, with the anonymous config.
        mUser = null;
        Tools.log("onGetUserFailed");
        loadComments();
    }

    public class JsObject {

        /**
         * Serialised once in the constructor; config() returns this same string on every call.
         */
        private final String configJson;

        public JsObject(CommentingPlatformConfigMobile config) {
            Gson gson = new Gson();
            configJson = gson.toJson(config);
        }

        @JavascriptInterface
        public String config() {
            return configJson;
        }
    }

    /**
     * Gson writes these field names as the JSON keys, so renaming a field changes what the page
     * receives. By default Gson leaves null fields out, so the anonymous config carries only
     * loginUrl and isUserProfileComplete.
     */
    public class CommentingPlatformConfigMobile {

        private final String userEmailAddress;
        private final String mobile_username;
        private final String mobile_user_id;
        private final String loginUrl;
        private final boolean isUserProfileComplete;

        public CommentingPlatformConfigMobile(String userEmailAddress, String mobile_username,
            String mobile_user_id, String loginUrl, boolean isUserProfileComplete) {
            this.userEmailAddress = userEmailAddress;
            this.mobile_username = mobile_username;
            this.mobile_user_id = mobile_user_id;
            this.loginUrl = loginUrl;
            this.isUserProfileComplete = isUserProfileComplete;
        }

        public CommentingPlatformConfigMobile(String loginUrl, boolean isUserProfileComplete) {
            this(null, null, null, loginUrl, isUserProfileComplete);
        }
    }
}

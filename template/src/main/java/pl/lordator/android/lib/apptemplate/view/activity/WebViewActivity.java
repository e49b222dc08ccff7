/*
 * Shows one web page in a WebView under a toolbar. The static factories pack the URL, optional
 * HTML, titles and a share flag into intent extras, and onCreate reads them back to set up the
 * toolbar and load either the HTML or the URL. The options menu shows a share action only when the
 * flag is set, and sharing sends the URL with the article title. The injected decorator is called
 * at create, resume, pause and destroy, and the comments helper is disposed on destroy.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;
import pl.lordator.android.lib.apptemplate.ioc.Injector;

/**
 * In-app web page: a plain URL, or a comments page (Vuukle or Facebook HTML, or the article's web
 * comments) under the given title. The toolbar's share button shares the page's URL.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * The factories write these keys and onCreate and the menu methods read them, so both sides
     * must use the same names.
     */
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_HTML = "extra_html";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_ARTICLE_TITLE = "extra_article_title";
    private static final String EXTRA_SHARE_BUTTON = "extra_share_button";

    @Inject
    public OnetAnalytics onetAnalytics;
    @Inject
    public WebActivityDecorator decorator;
    @Inject
    public AppEventsReporter appEventReporter;
    @Inject
    public VuukleCommentsFragmentHelper vuukleCommentsFragmentHelper;
    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull String url, boolean shareButton) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHARE_BUTTON, shareButton);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @NonNull
    public static Intent createIntentVuukleComment(@NonNull Context context, @Nullable String link,
                                                   @NonNull String title, @Nullable String articleTitle,
                                                   @NonNull String html) {
        return createCommentIntent(context, link, title, articleTitle, html);
    }

    @NonNull
    public static Intent createIntentFacebookComment(@NonNull Context context, @Nullable String url,
                                                     boolean shareButton, @NonNull String html,
                                                     @NonNull String title, @Nullable String articleTitle) {
        // Builds the same comment intent as the Vuukle case and adds the share flag on top, since
        // createCommentIntent never sets it.
        return createCommentIntent(context, url, title, articleTitle, html)
                .putExtra(EXTRA_SHARE_BUTTON, shareButton);
    }

    @NonNull
    public static Intent createWebViewComment(@NonNull Context context, @Nullable String url,
                                              @NonNull String title, @Nullable String articleTitle) {
        // With no HTML, onCreate loads the URL itself; if url is also null, nothing is loaded.
        return createCommentIntent(context, url, title, articleTitle, null);
    }

    @NonNull
    private static Intent createCommentIntent(@NonNull Context context, @Nullable String url,
                                              @NonNull String title, @Nullable String articleTitle,
                                              @Nullable String html) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ARTICLE_TITLE, articleTitle);
        intent.putExtra(EXTRA_HTML, html);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the decorator and helper fields are set before
        // the base class or the rest of this method can reach them.
        Injector.obtain().component().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            // A missing title becomes an empty string, so the toolbar shows no title text. A null
            // subtitle shows nothing.
            getSupportActionBar().setTitle(title == null ? "" : title);
            getSupportActionBar().setSubtitle(getIntent().getStringExtra(EXTRA_ARTICLE_TITLE));
        }

        WebView webView = findViewById(R.id.web_view);
        // Scripts and DOM storage are enabled for every page this screen loads, plain URLs
        // included.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        String html = getIntent().getStringExtra(EXTRA_HTML);
        // HTML takes priority over the URL. The HTML is loaded with the URL as its base, so
        // relative links resolve against it. Without HTML the URL itself is loaded, and with
        // neither the view stays empty.
        if (html != null) {
            webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
        } else if (url != null) {
            webView.loadUrl(url);
        }
        // The decorator gets the activity only after the toolbar and WebView are set up.
        decorator.onCreate(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A missing flag reads as false. Returning true shows the menu even when nothing was
        // inflated into it.
        if (getIntent().getBooleanExtra(EXTRA_SHARE_BUTTON, false)) {
            getMenuInflater().inflate(R.menu.menu_article, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            String url = getIntent().getStringExtra(EXTRA_URL);
            // A page with no URL shares nothing, but the tap still counts as handled. The share
            // text falls back to an empty title.
            if (!TextUtils.isEmpty(url)) {
                String title = getIntent().getStringExtra(EXTRA_ARTICLE_TITLE);
                LinkShare.startIntent(this, title == null ? "" : title, url);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The decorator resumes after the base class and pauses before it, in the reverse order.
        decorator.onResume();
    }

    @Override
    protected void onPause() {
        decorator.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        decorator.onDestroy();
        // The helper is disposed on every destroy, whichever factory opened the screen, and before
        // super.onDestroy.
        vuukleCommentsFragmentHelper.dispose();
        super.onDestroy();
    }

    /**
     * Lets the hosting app hook into the web screen's lifecycle. EMPTY does nothing.
     */
    public interface WebActivityDecorator extends BaseActivityDecorator {
        /**
         * A single shared instance with no state, for apps that add no hooks to this screen.
         */
        WebActivityDecorator EMPTY = new WebActivityDecorator() {
            @Override
            public void onCreate(@NonNull android.app.Activity activity) {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onDestroy() {
            }
        };
    }
}

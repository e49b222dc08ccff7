/*
 * Builds a web view with JavaScript, DOM storage and script-opened windows enabled, installs a
 * client that subclasses may replace, and loads the address that createArguments stored in the
 * fragment arguments. The web view exists only between onCreateView and onDestroyView, so
 * loadWebPage and onShareAction check it for null. Sharing sends the stored address through a
 * chooser, with the page title as the subject when one is known.
 */
package pl.lordator.android.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.makonda.blic.R;

/**
 * Shows a web page (comments, or any page of the detail pager) in a JavaScript-enabled web view;
 * the page's address comes from createArguments.
 */
public class CommentWebViewFragment extends Fragment {

    private static final String ARG_URL = "url";

    @Nullable
    protected WebView webView;

    /**
     * Callers set this bundle as the fragment's arguments; getUrl reads the same key back.
     */
    public static Bundle createArguments(@NonNull String url) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        return bundle;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        webView = view.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The client is installed before loading so that the first page already uses it;
        // overriding initializeWebViewClient swaps it.
        initializeWebViewClient(webView);
        loadWebPage();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Destroying the view releases it, and clearing the field makes later loadWebPage or share
        // calls skip it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    public void initializeWebViewClient(@NonNull WebView webView) {
        webView.setWebViewClient(new CommentWebViewClient());
    }

    public void loadWebPage() {
        String url = getUrl();
        // Nothing loads if the view is gone or no address was given; calling loadWebPage again
        // reloads the page.
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    @Nullable
    public String getUrl() {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString(ARG_URL);
    }

    /**
     * Shares the page's address (with its title as the subject) through the system chooser.
     */
    public void onShareAction() {
        String url = getUrl();
        // A null activity means the fragment is detached, and startActivity would fail there.
        if (url == null || getActivity() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (webView != null && webView.getTitle() != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, webView.getTitle());
        }
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Keeps every link inside the web view.
     */
    public static class CommentWebViewClient extends WebViewClient {
    }

    /**
     * A host whose share action shares this fragment's page (see onShareAction).
     */
    public interface ShareListener {
    }
}

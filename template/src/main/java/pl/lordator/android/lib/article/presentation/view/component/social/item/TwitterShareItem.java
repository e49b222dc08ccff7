package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareUtil;

/**
 * Handles sharing an article via twitter.
 */
public class TwitterShareItem implements ShareItem {

    /**
     * Concatenation the text and URL into a single URL text string encoded in UTF-8
     */
    private static final String UTF_8 = "UTF-8";

    /**
     * Twitter intent url
     */
    private static final String TWITTER_URL_PATTERN = "https://twitter.com/intent/tweet?text=%s&url=%s";

    /**
     * Twitter package.
     */
    private static final String TWITTER_PACKAGE = "com.twitter.android";

    @Override
    public void show(@NonNull final Activity activity, @NonNull final ShareData shareData) {
        final String tweetText = createTwitterText(shareData.getTitle(), shareData.getLink());
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetText));
        // The Twitter app is preferred when installed. Otherwise any handler of the https URL,
        // such as a browser, may open it.
        if (ShareUtil.isApplicationInstalled(activity, TWITTER_PACKAGE)) {
            intent.setPackage(TWITTER_PACKAGE);
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            // Retry without the package restriction so the web intent can still open. The store
            // fallback is used only when nothing at all handles the URL.
            intent.setPackage(null);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                ShareUtil.gotoMarket(activity, TWITTER_PACKAGE);
            }
        }
    }

    /**
     * Create tweet url with title and article link.
     * @param title article title
     * @param link article link
     * @return url
     */
    private String createTwitterText(final String title, final String link) {
        return String.format(TWITTER_URL_PATTERN, urlEncode(title), urlEncode(link));
    }

    /**
     * Encode the string.
     * @param strToEncode string to encode
     * @return encoded url
     */
    private String urlEncode(final String strToEncode) {
        // A null input is returned as null, and String.format then writes "null" into the URL. If
        // encoding fails, the raw unencoded string is used.
        String encoded = strToEncode;
        if (encoded != null) {
            try {
                encoded = URLEncoder.encode(encoded, UTF_8);
            } catch (UnsupportedEncodingException e) {
                // silentCrash
            }
        }
        return encoded;
    }

    @Override
    public String getType() {
        return ShareItem.Type.TWITTER_SHARE;
    }
}

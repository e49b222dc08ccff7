// Stand-in for the OCDN client's URL helper: parses a URL, null when it is not one.
package ocdn;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlUtils {

    private UrlUtils() {
    }

    public static URL createUrl(String url) {
        if (url == null) {
            return null;
        }
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}

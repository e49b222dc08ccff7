// Stand-in for the OCDN client's image URL builder: the wanted size goes into the URL's query
// (w, h, crop), so an image server that ignores it still answers with the image.
package ocdn;

import java.net.URL;

public final class OcdnImageUrls {

    private OcdnImageUrls() {
    }

    public static String resize(String url, int width) {
        URL parsed = UrlUtils.createUrl(url);
        if (parsed == null) {
            return url;
        }
        URL transformed = build(parsed).resize(width, 0).createTransformedUrl();
        return transformed != null ? transformed.toString() : url;
    }

    public static OcdnTransformationBuilder build(URL url) {
        return new OcdnTransformationBuilder(url);
    }
}

// Stand-in for the OCDN client's transformation builder (see OcdnImageUrls).
package ocdn;

import java.net.URL;

public final class OcdnTransformationBuilder {

    private final URL url;
    private int width;
    private int height;
    private boolean crop;

    OcdnTransformationBuilder(URL url) {
        this.url = url;
    }

    public OcdnTransformationBuilder resize(int width, int height) {
        this.width = width;
        this.height = height;
        this.crop = false;
        return this;
    }

    public OcdnTransformationBuilder resizeCropAuto(int width, int height) {
        resize(width, height);
        this.crop = true;
        return this;
    }

    public URL createTransformedUrl() {
        StringBuilder query = new StringBuilder();
        if (width > 0) {
            query.append("w=").append(width);
        }
        if (height > 0) {
            query.append(query.length() > 0 ? "&" : "").append("h=").append(height);
        }
        if (crop) {
            query.append(query.length() > 0 ? "&" : "").append("crop=auto");
        }
        String base = url.toString();
        if (query.length() == 0) {
            return url;
        }
        String ref = url.getRef();
        if (ref != null) {
            base = base.substring(0, base.length() - ref.length() - 1);
        }
        return UrlUtils.createUrl(base + (url.getQuery() == null ? "?" : "&") + query
                + (ref != null ? "#" + ref : ""));
    }
}

/*
 * Wraps a single required URL for content shown in a web view and reports the WEBVIEW type code.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;

import java.util.Objects;

public class WebViewBlock extends Block {

    @NonNull
    private final String url;

    /**
     * A null url throws NullPointerException here, and the field is final, so getUrl never returns
     * null.
     */
    public WebViewBlock(@NonNull String url) {
        Objects.requireNonNull(url, "url is marked non-null but is null");
        this.url = url;
    }

    public static WebViewBlockBuilder builder() {
        return new WebViewBlockBuilder();
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public static class WebViewBlockBuilder {
        private String url;

        /**
         * If url was never set on the builder, build throws from the constructor's check.
         */
        public WebViewBlock build() {
            return new WebViewBlock(this.url);
        }

        @Override
        public String toString() {
            return "WebViewBlock.WebViewBlockBuilder(url=" + this.url + ")";
        }

        public WebViewBlockBuilder url(@NonNull String url) {
            this.url = url;
            return this;
        }
    }

    @Override
    public String toString() {
        return "WebViewBlock(url=" + this.getUrl() + ")";
    }

    @Override
    public int getType() {
        return Type.WEBVIEW;
    }
}

/*
 * Detects markup in text and defines the marker objects for the tags HtmlTagsHandler styles. The
 * shared instances serve both as tag names to compare against and as zero-length span markers.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.html;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlTags {

    /**
     * Matches a tag, whose quoted attribute values may contain ">", or one of five entities.
     * Example: "a <b> c" and "x &amp; y" match, while "a < b" does not because no closing ">"
     * follows.
     */
    private static final String          HTML_PATTERN = "(<(\"[^\"]*\"|'[^']*'|[^'\">])*>|&nbsp;|&quot;|&amp;|&lt;|&gt;)";
    private static final Pattern VALIDATOR    = Pattern.compile(HTML_PATTERN);
    public static final  Empty           EMPTY        = new Empty();
    public static final  Code            CODE         = new Code();
    public static final  Mark            MARK         = new Mark();

    public static boolean isStringContainingHtmlTags(@NonNull String text) {
        Matcher matcher = VALIDATOR.matcher(text);

        return matcher.find();
    }

    public static class Code extends HtmlTag {

        @Override
        public String getTag() {
            return "code";
        }

    }

    public static class Mark extends HtmlTag {

        @Override
        public String getTag() {
            return "mark";
        }
    }

    /**
     * Its instance is returned by HtmlTagsHandler when no open marker is found.
     */
    public static class Empty extends HtmlTag {

        @Override
        public String getTag() {
            return "";
        }
    }

    public static abstract class HtmlTag {
        public abstract String getTag();
    }

}

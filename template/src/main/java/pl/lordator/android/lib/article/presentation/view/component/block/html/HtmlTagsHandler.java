/*
 * Turns article text into a SpannableString. Plain text is wrapped as it is. Text containing
 * markup has its escaped characters and q tags rewritten, then goes through Html.fromHtml with
 * this class as the tag handler. In that pass an opening code or mark tag leaves a zero-length
 * marker span at the current end of the output. The matching closing tag finds the newest such
 * marker, removes it, and styles the text between the marker and the current end.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.html;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;

import org.xml.sax.XMLReader;

import pl.lordator.android.lib.article.R;

public class HtmlTagsHandler implements Html.TagHandler {

    /**
     * Resolved once from resources in the constructor and reused for every mark tag.
     */
    private int  markBackgroundColor;
    private int  markTextColor;
    private static final String CODE_STYLE_FONT = "serif-monospace";

    public HtmlTagsHandler(@NonNull Context context) {
        markBackgroundColor = ContextCompat.getColor(context, R.color.article_html_mark_color_background);
        markTextColor = ContextCompat.getColor(context, R.color.article_html_mark_text_color);
    }

    @NonNull
    private SpannableString create(@NonNull String htmlString) {

        // From API level N the legacy mode flag is passed; older levels use the two-argument
        // overload. Neither passes an image getter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new SpannableString(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY, null, this));
        } else {
            return new SpannableString(Html.fromHtml(htmlString, null, this));
        }
    }

    /**
     * Example: the output is "ab" when a mark tag opens, so the marker sits at 2. After "cd" is
     * appended and the tag closes, the styles cover 2 to 4. A closing tag with no opener gets
     * EMPTY, whose span start is -1, so nothing is applied. An empty pair gives start equal to end
     * and is also skipped.
     */
    private void endSpan(@NonNull Editable output, @NonNull Class<? extends HtmlTags.HtmlTag> type, @NonNull CharacterStyle... tagSpans) {
        HtmlTags.HtmlTag lastOpenTag = getLastMarkedHtmlTag(output, type);

        int start = output.getSpanStart(lastOpenTag);
        int end   = output.length();

        if (lastOpenTag != HtmlTags.EMPTY) {
            output.removeSpan(lastOpenTag);
        }

        if (start >= 0 && start != end) {

            Stream.of(tagSpans).forEach(span -> {
                output.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            });
        }
    }

    // Returns the most recent still-open marker span of the given type
    private HtmlTags.HtmlTag getLastMarkedHtmlTag(@NonNull Editable output, @NonNull Class<? extends HtmlTags.HtmlTag> type) {

        Object[] objs = output.getSpans(0, output.length(), type);

        if (objs.length == 0) {
            return HtmlTags.EMPTY;
        } else {
            // Walks the array backwards and takes the last reported span whose flags are exactly
            // SPAN_MARK_MARK.
            for (int i = objs.length; i > 0; i--) {
                if (output.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
                    return (HtmlTags.HtmlTag) objs[i-1];
                }
            }
        }

        return HtmlTags.EMPTY;
    }

    /**
     * Escaped markup becomes real tags before parsing. For example, "&lt;code&gt;x&lt;/code&gt;"
     * becomes "<code>x</code>" and is styled. The "&amp;" replacement runs after "&lt;", so
     * "&amp;lt;" becomes "&lt;" rather than "<".
     */
    private String normalizeHtml(@NonNull String html) {

        return html
            .replaceAll("&lt;", "<")
            .replaceAll("&gt;", ">")
            .replaceAll("&apos;", "'")
            .replaceAll("&quot;", "\"")
            .replaceAll("&amp;", "&")
            .replaceAll("<q>", "\"")
            .replaceAll("</q>", "\"");
    }

    @Override
    public void handleTag(final boolean opening, @NonNull final String tag, @NonNull final Editable output, @NonNull final XMLReader xmlReader) {

        if (opening) {
            if (tag.equalsIgnoreCase(HtmlTags.CODE.getTag())) {
                startSpan(output, HtmlTags.CODE);
            } else if (tag.equalsIgnoreCase(HtmlTags.MARK.getTag())) {
                startSpan(output, HtmlTags.MARK);
            }
        } else {
            if (tag.equalsIgnoreCase(HtmlTags.CODE.getTag())) {
                endSpan(output, HtmlTags.Code.class, new TypefaceSpan(CODE_STYLE_FONT));
            } else if (tag.equalsIgnoreCase(HtmlTags.MARK.getTag())) {
                endSpan(output, HtmlTags.Mark.class, new BackgroundColorSpan(markBackgroundColor), new ForegroundColorSpan(markTextColor));
            }
        }
    }

    public SpannableString createSpannableString(@NonNull String originalText) {
        // Text without a tag or one of the listed entities skips parsing, so "a < b" comes back
        // unchanged with its spacing intact.
        if (HtmlTags.isStringContainingHtmlTags(originalText)) {
            return create(normalizeHtml(originalText));
        }
        else {
            return new SpannableString(originalText);
        }
    }

    private void startSpan(@NonNull Editable output, @NonNull final Object tag) {
        int len = output.length();

        // A zero-length span at the current end; the SPAN_MARK_MARK flag is what
        // getLastMarkedHtmlTag looks for when the tag closes.
        output.setSpan(tag, len, len, Spannable.SPAN_MARK_MARK);
    }

}

/*
 * Renders a paragraph block from HTML into a TextView whose link taps go to the listener.
 * bindParagraph parses the HTML and applies the chosen font size, and setFontSize can also be
 * called alone to resize. applyStyleForType recolours links for quotes and frames. For frames it
 * also replaces each link span with one drawn without an underline. That step works on the text
 * already set, so it has to follow bindParagraph.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import cubes.blic.R;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.BlockParagraphBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.blocks.TextViewLinkHandler;
import cubes.blic.screens.news_details.font_size.FontSize;

public class DetailParagraphBlockItemView extends BaseRvItemView<BlockParagraphBinding, RvListener> implements RvItemView<BlockParagraphBinding, RvListener> {

    public DetailParagraphBlockItemView(BlockParagraphBinding viewBinding) {
        super(viewBinding);
        // The custom movement method catches taps on links in the paragraph; each tap calls
        // preventDoubleClick on the paragraph before handing the URL to the listener.
        viewBinding.paragraph.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClick(final String url) {
                ViewUtils.preventDoubleClick(viewBinding.paragraph);
                getListener().openUrl(url);
            }
        });
    }

    @Override
    public void bindParagraph(String text, FontSize fontSize) {
        TextView paragraph = getViewBinding().paragraph;

        // Legacy mode parses the HTML with the older rules, where block elements such as
        // paragraphs are separated by blank lines.
        paragraph.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        setFontSize(fontSize);
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        // The size comes from the FontSize value in dp, so it scales with screen density but not
        // with the system font scale.
        getViewBinding().paragraph.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.textSize);
    }

    public void applyStyleForType(BlockType type) {
        Tools.log("Apply style for: " + type);
        TextView paragraph = getViewBinding().paragraph;
        int color = getContext().getResources().getColor(R.color.textColorPrimary);

        // Only Quote and Frame change anything; other types leave link colour and underlines as
        // they are.
        switch (type) {
            case Quote:
                paragraph.setLinkTextColor(color);
                break;
            case Frame:
                paragraph.setLinkTextColor(color);
                // Runs on the text already in the view, so calling bindParagraph afterwards brings
                // the underlines back.
                stripUnderlines(paragraph);
                break;
        }
    }

    private void stripUnderlines(TextView textView) {
        // The text is copied into a new SpannableString so spans can be removed and added before
        // it is set back.
        Spannable spannable = new SpannableString(textView.getText());

        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            spannable.removeSpan(span);

            URLSpan urlSpan = new URLSpanNoUnderline(span.getURL());
            // The replacement covers the same range and URL, so the link stays clickable and only
            // loses its underline.
            spannable.setSpan(urlSpan, start, end, 0);
        }

        textView.setText(spannable);
    }

    private static class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // The parent sets link colour and underline first; turning the underline off
            // afterwards keeps the colour.
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
        }
    }
}

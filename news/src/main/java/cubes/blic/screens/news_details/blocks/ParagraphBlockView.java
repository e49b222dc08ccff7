/*
 * Shows one HTML paragraph as styled text with tappable links. A TextViewLinkHandler catches link
 * taps, guards the text view against a quick second tap, and hands the span's URL to the
 * listener's openUrl. Containers may later call applyStyleForType to restyle the paragraph for
 * frames or quotes, and setFontSize to resize it.
 */
package cubes.blic.screens.news_details.blocks;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import cubes.blic.R;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.BlockParagraphBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.views.BaseObservableView;
import cubes.blic.screens.news_details.font_size.FontSize;

public class ParagraphBlockView
        extends BaseObservableView<BlockUrlListener>
        implements BlockView {

    private final BlockParagraphBinding mBinding;

    public ParagraphBlockView(LayoutInflater inflater, String textHtml, FontSize fontSize) {
        mBinding = BlockParagraphBinding.inflate(inflater);
        setRootView(mBinding.getRoot());

        // Sets the starting size through the same override that containers call later.
        setFontSize(fontSize);

        // Legacy mode separates block elements with blank lines, and anchors become URLSpan
        // objects, which the link handler and stripUnderlines both look up.
        Spanned spanned = HtmlCompat.fromHtml(textHtml, HtmlCompat.FROM_HTML_MODE_LEGACY);
        mBinding.paragraph.setText(spanned);
        // The custom movement method sends link taps to the listener instead of letting
        // LinkMovementMethod run the span's own click action.
        mBinding.paragraph.setMovementMethod(new TextViewLinkHandler() {
            @Override public void onLinkClick(String url) {
                ViewUtils.preventDoubleClick(mBinding.paragraph);
                getListener().openUrl(url);
            }
        });
    }

    @Override
    public View getView() {
        return getRootView();
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        mBinding.paragraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.textSize);
    }

    public void applyStyleForType(BlockType blockType) {
        Tools.log("Apply style for: " + blockType);
        TextView textView = mBinding.paragraph;
        // Links in frames and quotes take the primary text color, so they match the surrounding
        // text.
        int textColor = getContext().getResources().getColor(R.color.textColorPrimary);

        // Only Frame and Quote are handled; any other type is logged and leaves the text as
        // inflated.
        switch (blockType) {
            case Frame:
                textView.setLinkTextColor(textColor);
                textView.setTypeface(ResourcesCompat.getFont(getView().getContext(), R.font.extra_bold));
                // Only Frame removes link underlines; Quote keeps them.
                stripUnderlines(textView);
                break;
            case Quote:
                textView.setLinkTextColor(textColor);
                textView.setTypeface(ResourcesCompat.getFont(getView().getContext(), R.font.bold_italic));
                break;
        }
    }

    private void stripUnderlines(TextView textView) {
        // Copies the shown text, swaps each URLSpan for the underline-free subclass over the same
        // range, then sets the copy back; a link covering characters 5 to 12 stays at 5 to 12.
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span: spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * Still a URLSpan, so TextViewLinkHandler still finds it. It keeps the base link styling and
     * only turns the underline off afterward.
     */
    private static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }
        @Override
        public void updateDrawState(TextPaint drawState) {
            super.updateDrawState(drawState);
            drawState.setUnderlineText(false);
        }
    }
}

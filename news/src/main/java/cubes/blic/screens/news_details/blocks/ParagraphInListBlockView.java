/*
 * One list entry: a bullet or number label beside an HTML paragraph with tappable links. Both
 * constructors inflate through the shared helper, then size the text and set the label. Numbered
 * entries show the given symbol followed by a period, and unnumbered ones show a bullet dot. Font
 * size changes apply to the label and the text alike.
 */
package cubes.blic.screens.news_details.blocks;

import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.text.HtmlCompat;

import cubes.blic.databinding.BlockParagraphListBinding;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.views.BaseObservableView;
import cubes.blic.screens.news_details.font_size.FontSize;

public class ParagraphInListBlockView
        extends BaseObservableView<BlockUrlListener>
        implements BlockView {

    private final BlockParagraphListBinding mBinding;

    public ParagraphInListBlockView(LayoutInflater inflater, String textHtml, String bulletSymbol, FontSize fontSize) {
        // The field must be assigned before setFontSize, which reads it; the helper returns the
        // binding instead of setting the field itself.
        mBinding = getBlockParagraphListBinding(inflater, textHtml);
        setFontSize(fontSize);
        // A bulletSymbol of "3" shows as "3.".
        mBinding.bulletNumber.setText(bulletSymbol + ".");
    }

    public ParagraphInListBlockView(LayoutInflater inflater, String textHtml, FontSize fontSize) {
        mBinding = getBlockParagraphListBinding(inflater, textHtml);
        setFontSize(fontSize);
        mBinding.bulletNumber.setText("•");
    }

    private BlockParagraphListBinding getBlockParagraphListBinding(LayoutInflater inflater,
                                                                   String textHtml) {
        // This local hides the field; the click lambda captures it, and it is the same object the
        // constructors then store in the field.
        BlockParagraphListBinding mBinding = BlockParagraphListBinding.inflate(inflater);
        // The root is set here so both constructors share the same setup.
        setRootView(mBinding.getRoot());

        Spanned spanned = HtmlCompat.fromHtml(textHtml, HtmlCompat.FROM_HTML_MODE_LEGACY);
        mBinding.paragraph.setText(spanned);
        mBinding.paragraph.setMovementMethod(new TextViewLinkHandler() {
            @Override public void onLinkClick(String url) {
                // Guards the paragraph against a quick second tap before the URL is sent upward.
                ViewUtils.preventDoubleClick(mBinding.paragraph);
                getListener().openUrl(url);
            }
        });
        return mBinding;
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        // The label and the text get the same sp size, so they stay aligned in scale.
        mBinding.bulletNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.textSize);
        mBinding.paragraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.textSize);
    }

    @Override
    public View getView() {
        return getRootView();
    }
}

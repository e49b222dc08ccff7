/*
 * Shows one list entry as a marker plus HTML text. The bullet overload of bindParagraph writes a
 * bullet, and the ordered overload writes the order label with a dot. Both then call setFontSize,
 * so the marker and the text share one size. Taps on links inside the text go to the registered
 * listener's openUrl.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.util.TypedValue;

import androidx.core.text.HtmlCompat;

import cubes.blic.databinding.BlockParagraphListBinding;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.blocks.TextViewLinkHandler;
import cubes.blic.screens.news_details.font_size.FontSize;

public class DetailParagraphInListItemView
        extends BaseRvItemView<BlockParagraphListBinding, RvListener>
        implements RvItemView<BlockParagraphListBinding, RvListener> {

    public DetailParagraphInListItemView(BlockParagraphListBinding viewBinding) {
        super(viewBinding);
        //handling click on link inside TextView
        viewBinding.paragraph.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClick(String url) {
                ViewUtils.preventDoubleClick(viewBinding.paragraph);
                getListener().openUrl(url);
            }
        });
    }

    @Override
    public void bindParagraph(String paragraph, FontSize fontSize) {
        getViewBinding().bulletNumber.setText("\u2022"); //BULLET
        getViewBinding().paragraph.setText(HtmlCompat.fromHtml(paragraph, HtmlCompat.FROM_HTML_MODE_LEGACY));
        setFontSize(fontSize);
    }

    @Override
    public void bindParagraph(String paragraph, String order, FontSize fontSize) {
        // The label is used as given plus a dot, so order "3" shows as "3.".
        getViewBinding().bulletNumber.setText(order + ".");
        getViewBinding().paragraph.setText(HtmlCompat.fromHtml(paragraph, HtmlCompat.FROM_HTML_MODE_LEGACY));
        setFontSize(fontSize);
    }


    @Override
    public void setFontSize(FontSize fontSize) {
        // Both sizes are set in dp from fontSize.textSize, so the marker always scales together
        // with the text.
        getViewBinding().bulletNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.textSize);
        getViewBinding().paragraph.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.textSize);
    }
}

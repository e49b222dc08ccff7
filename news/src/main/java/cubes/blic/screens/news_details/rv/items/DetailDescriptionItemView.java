/*
 * Renders the article body HTML into a text view whose links are sent to the listener.
 * bindDescription sets the text, the optional sport link colour and the font size, while
 * setFontSize can also be called on its own to resize without rebinding the text.
 */
package cubes.blic.screens.news_details.rv.items;

import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.text.HtmlCompat;

import cubes.blic.databinding.RvDetailDescriptionBinding;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.blocks.TextViewLinkHandler;
import cubes.blic.screens.news_details.font_size.FontSize;

public class DetailDescriptionItemView
        extends BaseRvItemView<RvDetailDescriptionBinding, RvListener>
        implements RvItemView<RvDetailDescriptionBinding, RvListener> {

    public DetailDescriptionItemView(RvDetailDescriptionBinding viewBinding) {
        super(viewBinding);

        // Installed once per view in the constructor, so every description later bound to this
        // view gets the same link handling.
        getViewBinding().description.setMovementMethod(
                new TextViewLinkHandler() {
                    @Override
                    public void onLinkClick(String url) {
                        // Double clicks are blocked on the text view before the URL is passed to
                        // the listener.
                        ViewUtils.preventDoubleClick(getViewBinding().description);
                        getListener().openUrl(url);
                    }
                });
    }

    @Override
    public void bindDescription(String description,
                                boolean isSport,
                                FontSize fontSize) {

        // Legacy mode separates HTML block elements with blank lines, which matches the older
        // Html.fromHtml behaviour.
        getViewBinding().description.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));

        if(isSport) {

            int color = Color.parseColor("#35679B");

            getViewBinding().description.setLinkTextColor(color);
        }

        setFontSize(fontSize);
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        // The size is in density-independent pixels, so it scales with screen density but not with
        // the system font scale. For example, a textSize of 18 gives 18dp.
        getViewBinding().description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.textSize);
    }
}

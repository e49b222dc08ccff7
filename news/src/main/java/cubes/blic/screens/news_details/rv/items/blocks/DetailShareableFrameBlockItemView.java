/*
 * Shows a shareable frame: a container of child views rebuilt on each bindItems call, plus
 * Facebook, X and copy buttons that act on the url from the last bind. Child items get views from
 * RvItemViews by layout, receive this view's listener, are bound, and are added in order. Heading
 * and image children also take the block type's style. The share buttons build sharer urls for the
 * listener's shareUrl, while copy puts the plain url on the system clipboard. mRvItemViews keeps
 * the children so setFontSize can reach them.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cubes.blic.databinding.BlockShareableContainerBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemViews;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.ArrayList;
import java.util.List;

public class DetailShareableFrameBlockItemView
        extends BaseRvItemView<BlockShareableContainerBinding, RvListener>
        implements RvItemView<BlockShareableContainerBinding, RvListener> {

    private ArrayList<RvItemView<? extends ViewBinding, RvListener>> mRvItemViews = new ArrayList<>();
    /**
     * Set by bindItems and read by the button handlers at click time.
     */
    private String shareUrl;

    public DetailShareableFrameBlockItemView(BlockShareableContainerBinding viewBinding) {
        super(viewBinding);
        // The handlers are set only once here, but each click reads shareUrl as it is at that
        // moment, so they follow the url of the latest bind.
        viewBinding.fb.setOnClickListener(v -> getListener().shareUrl("https://www.facebook.com/sharer.php?u=" + shareUrl));
        viewBinding.x.setOnClickListener(v -> getListener().shareUrl("https://twitter.com/intent/tweet?url=" + shareUrl));
        viewBinding.copy.setOnClickListener(v -> copyText(shareUrl));
    }

    private void copyText(String urlToShare) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "Link for share" is only the clip label; the clip text is the url itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("Link for share", urlToShare));
    }

    @Override
    public void bindItems(List<RvItem<RvListener>> rvItems, BlockType type, FontSize fontSize, String url) {
        this.shareUrl = url;
        //remove all previous views added
        LinearLayout container = getViewBinding().container;
        container.removeAllViews();

        //all view items must be recreated
        mRvItemViews = new ArrayList<>();

        for (RvItem<RvListener> rvItem : rvItems) {
            RvItemView<? extends ViewBinding, RvListener> rvItemView = RvItemViews.getRvItemView(rvItem.getLayout(), container);
            rvItemView.registerListener(getListener());
            rvItem.bind(rvItemView);
            mRvItemViews.add(rvItemView);

            // Heading and image children take the block type's style after bind; other child kinds
            // keep their own look.
            if (rvItemView instanceof DetailHeadingBlockItemView) {
                DetailHeadingBlockItemView headingBlockItemView = (DetailHeadingBlockItemView) rvItemView;
                headingBlockItemView.applyStyleForType(type);
            }

            if (rvItemView instanceof DetailImageBlockItemView) {
                DetailImageBlockItemView imageBlockItemView = (DetailImageBlockItemView) rvItemView;
                imageBlockItemView.applyStyleForType(type);
            }

            container.addView(rvItemView.getRootView());
        }

        //finally set font size
        setFontSize(fontSize);
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        // Reaches only the children of the last bindItems; before any bind the list is empty.
        for (RvItemView<? extends ViewBinding, RvListener> item : mRvItemViews) {
            item.setFontSize(fontSize);
        }
    }
}

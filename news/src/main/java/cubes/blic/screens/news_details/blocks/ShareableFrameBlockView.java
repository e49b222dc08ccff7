/*
 * Groups child blocks in a frame that carries share controls. Heading and image children are
 * restyled for the frame type, and then each child's view is added in order. The Facebook and X
 * buttons pass a share URL built from the article URL to the listener's shareUrl, and the copy
 * button puts the article URL on the clipboard. Font size changes go to every child.
 */
package cubes.blic.screens.news_details.blocks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cubes.blic.databinding.BlockShareableContainerBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.views.BaseObservableView;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.List;

public class ShareableFrameBlockView extends BaseObservableView<BlockUrlListener> implements BlockView {

    private final List<BlockView> mBlockViews;

    public ShareableFrameBlockView(LayoutInflater inflater,
                                   BlockType type,
                                   List<BlockView> blockViews,
                                   String newsUrl) {

        mBlockViews = blockViews;

        BlockShareableContainerBinding binding = BlockShareableContainerBinding.inflate(inflater);
        setRootView(binding.getRoot());

        LinearLayout container = binding.container;

        for (BlockView blockView : blockViews) {

            // Headings are centered and images padded only when the type is ShareableFrame;
            // paragraph children are added without styling.
            if (blockView instanceof HeadingBlockView) {
                HeadingBlockView headingBlockView = (HeadingBlockView) blockView;
                headingBlockView.applyStyleForType(type);
            }
            if (blockView instanceof ImageBlockView) {
                ImageBlockView imageBlockView = (ImageBlockView) blockView;
                imageBlockView.applyStyleForType(type);
            }

            container.addView(blockView.getView());
        }

        // The article URL is appended as is, without encoding, after the u or url query key.
        binding.fb.setOnClickListener(v ->
                getListener().shareUrl("https://www.facebook.com/sharer.php?u="
                        + newsUrl));
        binding.x.setOnClickListener(v ->
                getListener().shareUrl("https://twitter.com/intent/tweet?url="
                        + newsUrl));
        // Copying is handled here and does not go through the listener.
        binding.copy.setOnClickListener(v -> copyText(newsUrl));

        // Schedules a single redraw of the frame 100 ms later on the view's UI thread.
        binding.getRoot().postDelayed(() -> {
            binding.getRoot().invalidate();
        }, 100);
    }

    private void copyText(String newsUrl) {
        ClipboardManager clipboard = (ClipboardManager)
                getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries only newsUrl; the first argument is just its label.
        ClipData clip = ClipData.newPlainText("Link for share", newsUrl);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        for (BlockView blockView : mBlockViews) {
            // Each child handles its own font size, and those without an override ignore it.
            blockView.setFontSize(fontSize);
        }
    }

    @Override
    public View getView() {
        return getRootView();
    }
}

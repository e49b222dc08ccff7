/*
 * Builds a list of related-article rows, one inflated row per Related item. Each row shows the
 * item's title, and a tap passes the item's url to the listener's openRelatedLink. The row
 * bindings are kept so that later font changes resize every title.
 */
package cubes.blic.screens.news_details.blocks;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.databinding.BlockRelatedLinksDetailsBinding;
import cubes.blic.databinding.LayoutRelatedItemDetailsBinding;
import cubes.blic.screens.common.views.BaseObservableView;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.ArrayList;
import java.util.List;

public class DetailRelatedLinksBlockView
        extends BaseObservableView<BlockUrlListener>
        implements BlockView {

    /**
     * Filled only by the constructor; setFontSize walks it to resize the titles.
     */
    List<LayoutRelatedItemDetailsBinding> relatedViews = new ArrayList<>();

    public DetailRelatedLinksBlockView(LayoutInflater inflater, List<NewsListItemApi.Related> blockItems) {
        BlockRelatedLinksDetailsBinding binding = BlockRelatedLinksDetailsBinding.inflate(inflater);
        setRootView(binding.getRoot());

        relatedViews.clear();
        blockItems.stream().forEach(related -> {
            // With attachToParent true, each row is added to relatedContainer as it is inflated,
            // in the order of blockItems.
            LayoutRelatedItemDetailsBinding relatedBinding = LayoutRelatedItemDetailsBinding.inflate(inflater, binding.relatedContainer, true);
            relatedBinding.title.setText(related.title);
            // getListener is read at click time, so a listener registered after construction still
            // receives the tap.
            relatedBinding.getRoot().setOnClickListener(v -> getListener().openRelatedLink(related.url));
            relatedViews.add(relatedBinding);
        });
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        relatedViews.forEach(relatedBinding -> {
            // Only the titles are resized, in sp, from the chosen FontSize.
            relatedBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.textSize);
        });
    }

    @Override
    public View getView() {
        return getRootView();
    }
}

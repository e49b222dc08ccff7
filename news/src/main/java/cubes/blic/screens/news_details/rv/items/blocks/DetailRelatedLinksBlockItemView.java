/*
 * Renders related-article links as rows inflated into a container, rebuilt from scratch on each
 * bindRelatedLinks call. Each row shows a title and opens its url through the listener on click.
 * Every row shows a divider line except the last. relatedViews keeps the row bindings of the last
 * bind so setFontSize can resize their titles.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.databinding.BlockRelatedLinksDetailsBinding;
import cubes.blic.databinding.LayoutRelatedItemDetailsBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.ArrayList;
import java.util.List;

public class DetailRelatedLinksBlockItemView
        extends BaseRvItemView<BlockRelatedLinksDetailsBinding, RvListener>
        implements RvItemView<BlockRelatedLinksDetailsBinding, RvListener> {

    List<LayoutRelatedItemDetailsBinding> relatedViews = new ArrayList<>();

    public DetailRelatedLinksBlockItemView(BlockRelatedLinksDetailsBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindRelatedLinks(List<NewsListItemApi.Related> relatedLinks, FontSize fontSize) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout containerRelatedCardLinks = getViewBinding().relatedContainer;

        //remove all previous views added
        containerRelatedCardLinks.removeAllViews();
        // Cleared together with the container, so setFontSize never touches rows from an earlier
        // bind.
        relatedViews.clear();
        //all view items must be recreated
        for (int i = 0; i < relatedLinks.size(); i++) {
            NewsListItemApi.Related related = relatedLinks.get(i);
            // With 3 links, only i = 2 is last; an empty list adds no rows at all.
            boolean isLast = i == relatedLinks.size() - 1;

            // Inflating with attachToParent set to true adds the row to the container directly, so
            // no addView call follows.
            LayoutRelatedItemDetailsBinding itemBinding = LayoutRelatedItemDetailsBinding.inflate(inflater, containerRelatedCardLinks, true);
            itemBinding.title.setText(related.title);
            itemBinding.getRoot().setOnClickListener(v -> getListener().openRelatedLink(related.url));
            // INVISIBLE hides the last divider but keeps its space, so the last row keeps the same
            // height as the others.
            itemBinding.line.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            relatedViews.add(itemBinding);
        }

        //finally set font size
        setFontSize(fontSize);
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        // Only the titles are resized, in dp from fontSize.textSize.
        for (LayoutRelatedItemDetailsBinding itemBinding : relatedViews) {
            itemBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.textSize);
        }
    }
}

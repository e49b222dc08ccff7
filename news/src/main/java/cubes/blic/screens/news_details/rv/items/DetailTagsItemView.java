/*
 * Builds one clickable chip per tag inside a flexbox container, and each chip reports its own tag
 * to the listener when clicked.
 */
package cubes.blic.screens.news_details.rv.items;

import android.view.LayoutInflater;

import com.google.android.flexbox.FlexboxLayout;

import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.databinding.LayoutTagItemBinding;
import cubes.blic.databinding.RvDetailTagsBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;
import java.util.Locale;

public class DetailTagsItemView
        extends BaseRvItemView<RvDetailTagsBinding, RvListener>
        implements RvItemView<RvDetailTagsBinding, RvListener>{

    public DetailTagsItemView(RvDetailTagsBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindTags(List<NewsDetailsApi.TagApi> tags) {
        showTags(tags);
    }

    private void showTags(List<NewsDetailsApi.TagApi> tags) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final FlexboxLayout container = getViewBinding().tagsViewContainer;

        // Cleared first because the row is reused, so a rebind would otherwise add the tags again
        // after the old ones.
        container.removeAllViews();

        for (NewsDetailsApi.TagApi tag : tags) {
            // Passing true for attachToParent adds each inflated chip straight into the container,
            // in list order.
            final LayoutTagItemBinding binding =
                    LayoutTagItemBinding.inflate(inflater, container, true);

            // Lowercasing with the root locale keeps the result independent of the device
            // language. For example, Vesti becomes vesti.
            binding.tag.setText(tag.name.toLowerCase(Locale.ROOT));
            // The lambda captures that chip's own tag object, so each chip reports the tag it
            // shows.
            binding.getRoot().setOnClickListener(v -> getListener().onTagClick(tag));
        }
    }
}

package cubes.blic.screens.news_details.rv.items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.Objects;

/**
 * The list holds only one top item, so every top item counts as the same one and only a title change
 * triggers a rebind.
 */
public class DetailTopRvItem implements RvItem<RvListener> {

    private final NewsDetails mData;

    public DetailTopRvItem(NewsDetails data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> rvItem) {
        return rvItem instanceof DetailTopRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> rvItem) {
        if (!(rvItem instanceof DetailTopRvItem)) {
            return false;
        }

        DetailTopRvItem other = (DetailTopRvItem) rvItem;
        // Only the title is compared; a changed date, comment count or image alone does not
        // rebind.
        return Objects.equals(mData.title, other.mData.title);
    }

    @Override
    public int getLayout() {
        return R.layout.rv_detail_top;
    }
}

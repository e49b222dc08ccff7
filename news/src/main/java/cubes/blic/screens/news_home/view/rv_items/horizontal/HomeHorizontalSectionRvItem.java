/*
 * Represents one horizontal news section in the home list and picks its layout and bind call from
 * the section's layoutType. Pager sections get the pager layout and bindPager with title, items,
 * logo and url. HorizontalDefault gets the horizontal layout and bindHorizontalSection. Video and
 * any other type are bound through bind with the item list; Video gets its own layout and the rest
 * get the horizontal layout.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.model.HomeNews;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class HomeHorizontalSectionRvItem implements RvItem<RvListener> {

    private final HomeNews.HomeHorizontalListSection mSection;

    public HomeHorizontalSectionRvItem(HomeNews.HomeHorizontalListSection section) {
        this.mSection = section;
    }

    @Override
    public int getLayout() {
        return switch (mSection.layoutType) {
            case Pager -> R.layout.rv_home_pager_section_view;
            case Video -> R.layout.rv_home_video_section_view;
            default -> R.layout.rv_home_horizontal_section_view;
        };
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> viewBinding) {
        switch (mSection.layoutType) {
            case Pager:
                viewBinding.bindPager(mSection.title, mSection.data, mSection.logo, mSection.url);
                break;
            case HorizontalDefault:
                viewBinding.bindHorizontalSection(mSection.title, mSection.data);
                break;
            default:
                viewBinding.bind(mSection.data);
                break;
        }
    }

    /**
     * Any two horizontal sections count as the same item, whatever their titles or layout types.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof HomeHorizontalSectionRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        // Content matches only when both lists have the same size and the same news ids in the
        // same order. For example, [a, b] vs [a, b] matches, but [a, b] vs [b, a] does not.
        // Titles, logos and urls are not compared.
        if (item instanceof HomeHorizontalSectionRvItem) {
            HomeHorizontalSectionRvItem o = (HomeHorizontalSectionRvItem) item;

            var data1 = mSection.data;
            var data2 = o.mSection.data;

            if (data1.size() != data2.size()) return false;

            for (int i = 0; i < data1.size(); i++) {
                var d1 = data1.get(i);
                var d2 = data2.get(i);

                boolean isSameNews = d1.id.equals(d2.id);
                if (!isSameNews) return false;
            }

            return true;
        }
        return false;
    }
}

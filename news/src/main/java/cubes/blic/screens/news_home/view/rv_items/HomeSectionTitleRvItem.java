/*
 * Carries a section header's title, color and logo for the home list, passes them to
 * bindSectionTitle when bound, and supplies the header layout.
 */
package cubes.blic.screens.news_home.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class HomeSectionTitleRvItem implements RvItem<RvListener> {

    private final String mTitle;
    private final String mColor;
    private final String mLogo;

    public HomeSectionTitleRvItem(String title, String color, String logo) {
        this.mTitle = title;
        this.mColor = color;
        this.mLogo = logo;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> viewBinding) {
        viewBinding.bindSectionTitle(mTitle, mColor, mLogo);
    }

    /**
     * Two headers count as the same item only when their titles are equal, whatever their color
     * and logo; an item of any other type never matches.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        if (item instanceof HomeSectionTitleRvItem) {
            return ((HomeSectionTitleRvItem) item).mTitle.equals(mTitle);
        }
        return false;
    }

    @Override
    public String toString() {
        return "SectionTitle{" +
                "title=" + mTitle + '}';
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_section_title_item;
    }
}

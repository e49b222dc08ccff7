/*
 * Fills a section header row with the title text, optional colored divider lines, and an optional
 * logo image that replaces the title when present.
 */
package cubes.blic.screens.news_home.view.rv_items;

import android.graphics.Color;
import android.view.View;

import cubes.blic.databinding.RvHomeSectionTitleItemBinding;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class HomeSectionTitleItemView extends BaseRvItemView<RvHomeSectionTitleItemBinding, RvListener> implements RvItemView<RvHomeSectionTitleItemBinding, RvListener> {

    public HomeSectionTitleItemView(RvHomeSectionTitleItemBinding binding) {
        super(binding);
    }


    @Override
    public void bindSectionTitle(String title, String color, String logo) {
        var b = getViewBinding();

        b.title.setText(title);

        // A null color hides both lines and leaves all three backgrounds as they were. A non-null
        // color must be a string Color.parseColor accepts, such as "#FF0000", and it tints both
        // lines and the logo background.
        var showColorLines = color != null;
        b.lineColorVertical.setVisibility(showColorLines ? View.VISIBLE : View.GONE);
        b.lineColorHorizontal.setVisibility(showColorLines ? View.VISIBLE : View.GONE);

        if (showColorLines) {
            b.lineColorHorizontal.setBackgroundColor(Color.parseColor(color));
            b.lineColorVertical.setBackgroundColor(Color.parseColor(color));
            b.logo.setBackgroundColor(Color.parseColor(color));
        }

        // An empty logo string shows the text title and hides the logo; any other value shows only
        // the logo and hides the title.
        b.title.setVisibility(logo.isEmpty() ? View.VISIBLE : View.GONE);
        b.logo.setVisibility(logo.isEmpty() ? View.GONE : View.VISIBLE);
        ViewUtils.loadImage(b.logo, logo);
    }
}

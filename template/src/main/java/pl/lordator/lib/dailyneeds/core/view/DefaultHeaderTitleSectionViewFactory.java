/*
 * Builds the default title part of a header. It inflates a layout, writes the header model's title
 * into its headerText TextView and returns the view.
 */
package pl.lordator.lib.dailyneeds.core.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import il.IdRes2;
import il.LayoutRes2;

import pl.lordator.lib.dailyneeds.core.HeaderTitleSectionViewFactory;
import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsHeaderModel;

public class DefaultHeaderTitleSectionViewFactory implements HeaderTitleSectionViewFactory {
    @Override
    public View getTitleSectionView(String source,
                                    DailyNeedsHeaderModel headerModel,
                                    LayoutInflater inflater,
                                    ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters; the returned view is
        // not added to it, so the caller must add it.
        View header = inflater.inflate(LayoutRes2.daily_needs_core_header_default_title_section, parent, false);
        TextView headerTitle = header.findViewById(IdRes2.headerText);

        headerTitle.setText(headerModel.getTitle());

        return header;
    }
}

/*
 * Maps this module's two data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local constant through a sparse array. The view's tag, which
 * must name that same layout, then decides which binding class is built. A second table maps tag
 * strings back to layout ids, and a third maps binding ids to variable names. The base adapters
 * mapper is declared as the only dependency.
 */
package pl.lordator.android.lib.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.widget.databinding.ActivityWidgetSettingsBindingImpl;
import pl.lordator.android.lib.widget.databinding.CategoriesItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYWIDGETSETTINGS = 1;

    private static final int LAYOUT_CATEGORIESITEM = 2;

    /**
     * Maps resource id to local constant. Ids not in the table read as 0, which both getDataBinder
     * methods treat as not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    public static class InnerLayoutIdLookup {
        /**
         * Maps tag string to layout resource id, read by getLayoutId.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_widget_settings_0", pl.lordator.android.lib.widget.R.layout.activity_widget_settings);
            sKeys.put("layout/categories_item_0", pl.lordator.android.lib.widget.R.layout.categories_item);
        }

        private InnerLayoutIdLookup() {}
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.widget.R.layout.activity_widget_settings, LAYOUT_ACTIVITYWIDGETSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.widget.R.layout.categories_item, LAYOUT_CATEGORIESITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means this mapper does not know the layout, so it falls through to return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A bound layout's root must carry its layout tag, so a missing tag is an error rather
            // than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYWIDGETSETTINGS: {
                    // The tag must match exactly. For example, a view inflated for
                    // activity_widget_settings but tagged as categories_item fails with
                    // IllegalArgumentException.
                    if("layout/activity_widget_settings_0".equals(tag)) {
                        return new ActivityWidgetSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_widget_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORIESITEM: {
                    if("layout/categories_item_0".equals(tag)) {
                        return new CategoriesItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array of root views gives null before any lookup is done.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked. Neither layout has a multi-root
        // binding here, so null is returned in that case too.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag gives 0, the same value the sparse lookup uses for not found.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id returns null from the sparse array.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new base adapters mapper is created on each call and returned as the only dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Binding id 0 maps to the name "_all".
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {}
    }

}

/*
 * Turns a list of menu sections into flat RecyclerView rows: each section becomes a title row
 * followed by its entries, and a Settings-type section is preceded by a divider. Each row item
 * supplies its own layout resource, which doubles as the view type, and binds itself into a
 * ViewHolder that carries a generic ViewBinding. Clicks go to the Listener handed to every row,
 * and category selection is broadcast to all rows.
 */
package cubes.blic.screens.main.home.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.databinding.RvCategoriesCategoryBinding;
import cubes.blic.databinding.RvCategoriesCategoryImageBinding;
import cubes.blic.databinding.RvCategoriesDividerBinding;
import cubes.blic.databinding.RvCategoriesOtherBinding;
import cubes.blic.databinding.RvCategoriesTitleBinding;
import cubes.blic.domain.model.Category;
import cubes.blic.screens.main.home.menu.model.OtherType;
import cubes.blic.screens.main.home.menu.model.Section;
import cubes.blic.screens.main.home.menu.rv.RvItemCategories;
import cubes.blic.screens.main.home.menu.rv.RvItemCategory;
import cubes.blic.screens.main.home.menu.rv.RvItemCategoryImage;
import cubes.blic.screens.main.home.menu.rv.RvItemDivider;
import cubes.blic.screens.main.home.menu.rv.RvItemOther;
import cubes.blic.screens.main.home.menu.rv.RvItemTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RvAdapterCategories extends RecyclerView.Adapter<RvAdapterCategories.ViewHolder> {
    private final Listener mListener;
    /**
     * setData replaces this list as a whole and never mutates it in place. It starts empty, so no
     * rows show before data arrives.
     */
    private List<RvItemCategories> mList = new ArrayList<>();

    public RvAdapterCategories(Listener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewBinding binding;

        switch (type) {
            case R.layout.rv_categories_category_image -> binding = RvCategoriesCategoryImageBinding.inflate(inflater, parent, false);
            case R.layout.rv_categories_category -> binding = RvCategoriesCategoryBinding.inflate(inflater, parent, false);
            case R.layout.rv_categories_other -> binding = RvCategoriesOtherBinding.inflate(inflater, parent, false);
            case R.layout.rv_categories_title -> binding = RvCategoriesTitleBinding.inflate(inflater, parent, false);
            case R.layout.rv_categories_divider -> binding = RvCategoriesDividerBinding.inflate(inflater, parent, false);
            default -> throw new IllegalArgumentException("no layout match");
        }

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each item chooses both its layout and how it binds, so an item's getLayout must match
        // the binding created for that layout in onCreateViewHolder.
        mList.get(position).bind(holder);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getLayout();
    }

    /**
     * Builds a new list, then swaps it in and calls notifyDataSetChanged, so every row redraws.
     * For example, a Categories section with three categories and a Settings section with six
     * entries give 1 title + 3 categories + 1 divider + 1 title + 6 others = 12 rows.
     */
    public void setData(List<Section> data) {
        List<RvItemCategories> list = new ArrayList<>();

        for (Section section : data) {
            switch (section.getType()) {
                case Categories -> addCategories(list, section);

                case Services -> {
                    list.add(new RvItemTitle(section.getTitle()));
                    // The cast relies on a Services-type section being a SectionServices; a
                    // mismatch throws ClassCastException.
                    Section.SectionServices sectionServices = (Section.SectionServices) section;
                    List<RvItemOther> rvItemsOther = sectionServices.data.stream().map(t -> new RvItemOther(t, mListener)).collect(Collectors.toList());
                    list.addAll(rvItemsOther);
                }

                case Settings -> {
                    list.add(new RvItemDivider());
                    list.add(new RvItemTitle(section.getTitle()));
                    Section.SectionOther sectionOther = (Section.SectionOther) section;
                    List<RvItemOther> rvItemsOther = sectionOther.data.stream().map(t -> new RvItemOther(t, mListener)).collect(Collectors.toList());
                    list.addAll(rvItemsOther);
                }

                // Any other type throws before mList is reassigned, so the previous rows stay in
                // place.
                default -> throw new IllegalStateException("Unexpected value: " + section.getType());
            }
        }

        mList = list;
        notifyDataSetChanged();
    }

    private void addCategories(List<RvItemCategories> list, Section section) {
        list.add(new RvItemTitle(section.getTitle()));
        List<Category> categories = ((Section.SectionCategories) section).data;
        List<RvItemCategories> rvCategories = new ArrayList<>();

        // Categories with a logo get an image row and the rest get a text row. The third argument
        // is true only when the first category has no logo; if it has a logo, no text row receives
        // true.
        for (int i = 0, categoriesSize = categories.size(); i < categoriesSize; i++) {
            Category category = categories.get(i);

            if (category.hasLogo()) {
                rvCategories.add(new RvItemCategoryImage(category, mListener));
            } else {
                rvCategories.add(new RvItemCategory(category, mListener, i == 0));
            }
        }

        list.addAll(rvCategories);
    }

    /**
     * Every row, including titles and dividers, receives the new selection and decides its own
     * state.
     */
    public void onCategorySelected(Category selectedCategory) {
        for (RvItemCategories item : mList) {
            item.onSelected(selectedCategory);
        }
    }

    public interface Listener {
        void onCategoryClick(Category category);
        void onOtherClick(OtherType otherType);
    }

    /**
     * Holds any of the five binding types as the base ViewBinding; its root becomes the itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewBinding mBinding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}

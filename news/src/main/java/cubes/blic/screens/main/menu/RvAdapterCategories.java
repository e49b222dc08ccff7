/*
 * Flattens a list of menu sections into one list of row objects and shows them in a RecyclerView.
 * Each row object reports its layout resource, and that resource doubles as the view type.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder lets the row fill it.
 * setData rebuilds the whole list and redraws everything. onCategorySelected passes a selection to
 * every row so that category rows can recolor themselves.
 */
package cubes.blic.screens.main.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.databinding.RvCategoriesCategoryBinding;
import cubes.blic.databinding.RvCategoriesCategoryImageBinding;
import cubes.blic.databinding.RvCategoriesDividerBinding;
import cubes.blic.databinding.RvCategoriesOtherBinding;
import cubes.blic.databinding.RvCategoriesTitleBinding;
import cubes.blic.domain.model.Category;
import cubes.blic.screens.main.menu.model.OtherType;
import cubes.blic.screens.main.menu.model.Section;
import cubes.blic.screens.main.menu.rv.RvItemCategories;
import cubes.blic.screens.main.menu.rv.RvItemCategory;
import cubes.blic.screens.main.menu.rv.RvItemCategoryImage;
import cubes.blic.screens.main.menu.rv.RvItemDivider;
import cubes.blic.screens.main.menu.rv.RvItemOther;
import cubes.blic.screens.main.menu.rv.RvItemTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RvAdapterCategories extends RecyclerView.Adapter<RvAdapterCategories.ViewHolder> {

    /**
     * setData replaces this list as a whole and never edits it in place. It starts empty, so
     * nothing is shown before data arrives.
     */
    private List<RvItemCategories> mList = new ArrayList<>();
    private final Listener mListener;

    // region constructors --------------------------------------------------------------------------------------------------------------------------------------

    public RvAdapterCategories(Listener listener) {
        mListener = listener;
    }

    // endregion constructors -----------------------------------------------------------------------------------------------------------------------------------

    // region methods -------------------------------------------------------------------------------------------------------------------------------------------

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewBinding binding;
        // The view type received here is the layout ID returned by getItemViewType, so every
        // layout used by a row class needs a case. Any other value throws.
        switch (layout) {
            case R.layout.rv_categories_category_image:
                binding = RvCategoriesCategoryImageBinding.inflate(layoutInflater, parent, false);
                break;
            case R.layout.rv_categories_category:
                binding = RvCategoriesCategoryBinding.inflate(layoutInflater, parent, false);
                break;
            case R.layout.rv_categories_title:
                binding = RvCategoriesTitleBinding.inflate(layoutInflater, parent, false);
                break;
            case R.layout.rv_categories_other:
                binding = RvCategoriesOtherBinding.inflate(layoutInflater, parent, false);
                break;
            case R.layout.rv_categories_divider:
                binding = RvCategoriesDividerBinding.inflate(layoutInflater, parent, false);
                break;
            default:
                throw new IllegalArgumentException("no layout match");
        }
        // The holder keeps the binding only as the ViewBinding base type, so row classes check its
        // concrete type before using it.
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Filling the view is left to the row object at this position.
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
     * Sections are handled in the order given. Each becomes a title followed by its entries, and a
     * Settings section also gets a divider before its title. For example, the menu fragment's two
     * sections with three categories give a title, three category rows, a divider, a title and six
     * other rows: twelve rows in all.
     */
    public void setData(List<Section> sections) {
        List<RvItemCategories> list = new ArrayList<>();
        for (Section section : sections) {
            switch (section.getType()) {
                case Categories:
                    addCategories(list, section);
                    break;
                case Services:
                    list.add(new RvItemTitle(section.getTitle()));
                    // The cast depends on each Section subclass fixing its Type in its
                    // constructor, so Services always means a SectionServices instance.
                    Section.SectionServices sectionServices = (Section.SectionServices) section;
                    list.addAll(sectionServices.data.stream().map(otherType -> new RvItemOther(otherType, mListener)).collect(Collectors.toList()));
                    break;
                case Settings:
                    list.add(new RvItemDivider());
                    list.add(new RvItemTitle(section.getTitle()));
                    Section.SectionOther sectionOther = (Section.SectionOther) section;
                    list.addAll(sectionOther.data.stream().map(otherType -> new RvItemOther(otherType, mListener)).collect(Collectors.toList()));
                    break;
                default:
                    // Reached only if a Type value has no case here.
                    throw new IllegalStateException("Unexpected value: " + section.getType());
            }
        }
        // A fresh list is assigned and then every row is redrawn; no per-item changes are
        // computed.
        mList = list;
        notifyDataSetChanged();
    }

    private void addCategories(List<RvItemCategories> list, Section section) {
        list.add(new RvItemTitle(section.getTitle()));
        List<Category> data = ((Section.SectionCategories) section).data;
        List<RvItemCategories> categoryList = new ArrayList<>();
        for (int i = 0, n = data.size(); i < n; i++) {
            Category item = data.get(i);
            // A category with a logo gets an image row; any other category gets a text row.
            if (item.hasLogo()) {
                categoryList.add(new RvItemCategoryImage(item, mListener));
            } else {
                // i is the index in the category data. So only the first category starts selected,
                // and only if it has no logo; an empty list selects nothing.
                categoryList.add(new RvItemCategory(item, mListener, i == 0));
            }
        }
        list.addAll(categoryList);
    }

    /**
     * Each row decides its own state. Rows without selection state keep the interface's empty
     * default.
     */
    public void onCategorySelected(Category category) {
        for (RvItemCategories item : mList) {
            item.onSelected(category);
        }
    }

    // endregion methods ----------------------------------------------------------------------------------------------------------------------------------------

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once by the constructor. Its concrete type matches the layout chosen in
         * onCreateViewHolder.
         */
        public ViewBinding mBinding;

        // region constructor --------------------------------------------------------------------------------------------------------------------------------

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        // endregion constructor -----------------------------------------------------------------------------------------------------------------------------

    }

    /**
     * The menu fragment implements this. Row objects keep a reference to it and call it from their
     * click handlers.
     */
    public interface Listener {

        void onCategoryClick(Category item);

        void onOtherClick(OtherType type);

    }

}

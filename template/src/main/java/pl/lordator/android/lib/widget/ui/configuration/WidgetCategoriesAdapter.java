/*
 * Lists widget categories in a RecyclerView, with each row inflated from categories_item through
 * data binding and showing the category name. Callers push a whole list with setCategories, which
 * redraws every row, and register a listener that receives the id of the category whose name was
 * tapped.
 */
package pl.lordator.android.lib.widget.ui.configuration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.databinding.CategoriesItemBinding;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;

public class WidgetCategoriesAdapter extends RecyclerView.Adapter<WidgetCategoriesAdapter.CategoriesViewHolder> {
    /**
     * Starts empty, so getItemCount is zero until setCategories is called.
     */
    private List<WidgetCategory> categories = new ArrayList<>();
    private OnCategoryClickedListener onCategoryClickedListener;
    private Context context;

    public WidgetCategoriesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Keeps the caller's list by reference, without copying it, and calls notifyDataSetChanged so
     * that every visible row rebinds. Later changes the caller makes to the same list only appear
     * after another notify.
     */
    public void setCategories(List<WidgetCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setOnCategoryClickedListener(OnCategoryClickedListener onCategoryClickedListener) {
        this.onCategoryClickedListener = onCategoryClickedListener;
    }

    @Override
    public void onBindViewHolder(CategoriesViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public CategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoriesViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.categories_item,
                        parent, false));
    }

    public class CategoriesViewHolder extends RecyclerView.ViewHolder {
        private CategoriesItemBinding categoryBinding;

        public CategoriesViewHolder(CategoriesItemBinding categoryBinding) {
            super(categoryBinding.getRoot());
            this.categoryBinding = categoryBinding;
        }

        public void bind(final WidgetCategory category) {
            categoryBinding.categoryName.setText(category.getName());
            // The click listener is set again on every bind because recycled holders must report
            // the category they show now, not the first one bound to them.
            categoryBinding.categoryName.setOnClickListener(view -> handleCategoryClick(category, view));
        }

        private void handleCategoryClick(final WidgetCategory category, View view) {
            // The listener is read at click time, so one registered after binding still gets
            // clicks. While none is set, taps are ignored.
            if (onCategoryClickedListener != null) {
                onCategoryClickedListener.onCategoryClicked(category.getId());
            }
        }
    }

    /**
     * Receives only the category id, not the whole WidgetCategory.
     */
    public interface OnCategoryClickedListener {
        void onCategoryClicked(String categoryId);
    }
}

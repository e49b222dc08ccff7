/*
 * Feeds a list of subcategories into a RecyclerView, showing each title in a single TextView row
 * and passing the tapped model to the OnSubcategoriesListener given at construction. The list is
 * set through render, which does not notify the RecyclerView, so the caller must request a refresh
 * itself. Until a list is set, the adapter reports no items.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.subcategories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;

public class SubcategoriesAdapter extends RecyclerView.Adapter<SubcategoriesAdapter.ViewHolder> {

    @NonNull
    private final OnSubcategoriesListener listener;
    @Nullable
    private List<SubcategoriesModel.SubcategoryModel> subcategories;

    public SubcategoriesAdapter(@NonNull OnSubcategoriesListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        // Casts the inflated root, so item_subcategory must have a TextView as its root element or
        // creation throws ClassCastException.
        return new ViewHolder((TextView) LayoutInflater.from(context)
                .inflate(R.layout.item_subcategory, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (subcategories != null) {
            final SubcategoriesModel.SubcategoryModel subcategoryModel = subcategories.get(position);
            holder.setName(subcategoryModel.getTitle());
            // A fresh listener is set on each bind, so a recycled holder reports the model now at
            // its position rather than the one it showed before.
            holder.setOnClickListener(view -> handleSubcategoryClick(subcategoryModel, view));
        }
    }

    private void handleSubcategoryClick(SubcategoriesModel.SubcategoryModel subcategoryModel, View view) {
        listener.onSubcategoryClicked(subcategoryModel);
    }

    @Override
    public int getItemCount() {
        // A null list means no list yet and gives zero rows, so onBindViewHolder is not reached
        // while the list is null.
        return subcategories != null ? subcategories.size() : 0;
    }

    public void render(@NonNull List<SubcategoriesModel.SubcategoryModel> subcategories) {
        // Keeps the caller's list reference without notifying the RecyclerView; changes show only
        // after a notify call.
        this.subcategories = subcategories;
    }

    public interface OnSubcategoriesListener {
        void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel subcategoryModel);
    }

    /**
     * The holder's item view is the TextView itself, and both the name and the click listener go
     * to it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public ViewHolder(TextView nameView) {
            super(nameView);
            this.nameView = nameView;
        }

        public void setName(String name) {
            nameView.setText(name);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            nameView.setOnClickListener(listener);
        }
    }
}

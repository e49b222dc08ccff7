/*
 * Minimal RecyclerView adapter for a single kind of row. A subclass supplies how to create the
 * view binding and how to fill it from one model, and this base wires those two steps into holder
 * creation and binding. getItemViewType is not overridden, so every position shares one view type
 * and any holder can be reused for any position.
 */
package cubes.blic.screens.common.rv;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleBaseRvAdapter<T, ItemBinding extends ViewBinding> extends RecyclerView.Adapter<SimpleBaseRvAdapter.ViewHolder<ItemBinding>> {
    protected List<T> mList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder<ItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinding viewBinding = getViewBinding(parent);
        return new ViewHolder<>(viewBinding);
    }

    protected abstract ItemBinding getViewBinding(@NonNull ViewGroup parent);

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemBinding> holder, int position) {
        bindItem(holder.binding, mList.get(position));
    }

    protected abstract void bindItem(ItemBinding binding, T bindingModel);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder<ItemBinding extends ViewBinding> extends RecyclerView.ViewHolder {

        public ItemBinding binding;

        public ViewHolder(ItemBinding view) {
            super(view.getRoot());
            binding = view;

        }
    }

    public void setData(List<T> list) {
        // Keeps the caller's list itself rather than a copy, so later changes to it appear only
        // after another notify call. notifyDataSetChanged redraws every row without item
        // animations.
        mList = list;
        notifyDataSetChanged();
    }
}

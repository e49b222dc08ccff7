/*
 * RecyclerView adapter that shows a flattened navigation list using three row layouts: section
 * headers, a logged-in user info row and plain items. render expands each top-level model into
 * itself followed by its sub items and then redraws. selectItem stores one selected id and
 * redraws, so the title of the row with that id is marked. Taps on any row, headers included, go
 * to the OnNavigationListener given at construction.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.R;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {

    /**
     * These are view type codes returned by getItemViewType and mapped to layouts by getLayout,
     * and any other code falls back to the item layout.
     */
    private static final int ITEM = 1;

    private static final int SECTION = 0;
    private static final int USER_INFO = 2;
    @NonNull
    private final OnNavigationListener listener;
    @NonNull
    private final LayoutInflater inflater;
    @Nullable
    private List<NavigationViewModel> items;
    /**
     * Holds an item id that is compared with getItemId() when binding. It starts at 0, so a model
     * whose id is 0 shows as selected before selectItem is ever called.
     */
    private int selectedItemId;

    public NavigationAdapter(@NonNull Context context, @NonNull OnNavigationListener listener) {
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @LayoutRes
    private int getLayout(int viewType) {

        switch (viewType) {
            case SECTION:
                return R.layout.view_navigation_section;
            case USER_INFO:
                return R.layout.view_navigation_user_info;
            default:
                return R.layout.view_navigation_item;
        }
    }

    private boolean isLoginUserInfo(@Nullable NavigationViewModel model) {
        return (model != null && model.isLogInUserInfo()) ? true : false;
    }

    private boolean isSection(@Nullable NavigationViewModel model) {
        // A model counts as a header only when it has at least one sub item, and a null or empty
        // list makes it a plain row.
        return (model != null && model.getSubItems() != null && !model.getSubItems().isEmpty()) ? true : false;
    }

    private void notifyItemClick(NavigationViewModel item, View view) {
        listener.onItemClick(item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Section is tested before user info, so a model that both has sub items and is the login row
     * gets the section layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (items == null) {
            return ITEM;
        } else if (isSection(items.get(position))) {
            return SECTION;
        } else if (isLoginUserInfo(items.get(position))) {
            return USER_INFO;
        }

        return ITEM;
    }

    /**
     * Builds a new flattened list that replaces items, and the given list is not kept. For
     * example, A with sub items B and C, followed by D with none, becomes A, B, C, D. Only one
     * level is expanded, so sub items of sub items are not added.
     */
    public void render(@NonNull List<NavigationViewModel> navigationViewModelList) {
        this.items = Stream.of(navigationViewModelList)
                .flatMap(NavigationAdapter::flattenWithSubItems)
                .collect(Collectors.toList());
        notifyDataSetChanged();
    }

    private static Stream<NavigationViewModel> flattenWithSubItems(NavigationViewModel navigationViewModel) {
        return flattenItem(navigationViewModel);
    }

    // the item itself followed by its sub items
    private static Stream<NavigationViewModel> flattenItem(NavigationViewModel navigationViewModel) {
        return Stream.concat(Stream.of(new NavigationViewModel[]{navigationViewModel}),
                Stream.of(navigationViewModel.getSubItems()));
    }


    /**
     * Redraws every row, not just the old and new selection, so each title's selected state is
     * refreshed from selectedItemId.
     */
    public void selectItem(int displayOrder) {
        selectedItemId = displayOrder;
        notifyDataSetChanged();
    }

    /**
     * Each bind sets a new click listener that captures this position's model, so a recycled view
     * does not keep the listener of the model it showed before.
     */
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        if (items == null) {
            return;
        }

        final NavigationViewModel model = items.get(position);
        holder.setTitle(model.getTitle());
        holder.setImageUrl(model.getIconUrl());

        holder.setSelected(model.getItemId() == selectedItemId);
        holder.setOnClickListener(
                v -> this.notifyItemClick(model, v));
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        return new ViewHolder(inflater.inflate(getLayout(viewType), parent, false));
    }

    public interface OnNavigationListener {
        void onItemClick(@NonNull NavigationViewModel navigationViewModel);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        private TextView title;

        @Nullable
        private SimpleDraweeView image;

        /**
         * Both views are optional: a layout lacking item_title or item_image gives null here, and
         * every setter checks for that.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_title);
            image = itemView.findViewById(R.id.item_image);
        }

        /**
         * Shows the image only for a non-empty string that URLUtil accepts as a URL, and hides it
         * for anything else. A layout without item_image is left untouched.
         */
        public void setImageUrl(@Nullable String url) {
            if (image != null) {
                if (url != null && !TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
                    image.setVisibility(View.VISIBLE);
                    image.setImageURI(url);
                } else {
                    image.setVisibility(View.GONE);
                }
            }
        }

        public void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }

        public void setSelected(boolean selected) {
            if (title != null) {
                title.setSelected(selected);
            }
        }

        public void setTitle(@NonNull String title) {
            if (this.title != null) {
                this.title.setText(title);
            }
        }
    }
}

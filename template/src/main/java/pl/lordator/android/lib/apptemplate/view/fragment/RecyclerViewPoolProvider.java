package pl.lordator.android.lib.apptemplate.view.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A host that shares one view pool between its lists.
 */
public interface RecyclerViewPoolProvider {

    @NonNull
    RecyclerView.RecycledViewPool getRecyclerViewPool();
}

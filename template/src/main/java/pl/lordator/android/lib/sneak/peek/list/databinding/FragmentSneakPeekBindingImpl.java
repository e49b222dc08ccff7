/*
 * Concrete binding for fragment_sneak_peek: it finds the four views with ids once through
 * mapBindings and hands them to the parent's fields. With no variables, the dirty flag only
 * records whether a rebind was requested. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSneakPeekBindingImpl extends FragmentSneakPeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these slots run 1 to 4 and the array size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.sneak_peek_refresh_data, 1);
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.sneak_peak_list, 2);
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.sticky, 3);
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.sneak_peek_refresh_button, 4);
    }

        private long mDirtyFlags = -1L;

    public FragmentSneakPeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSneakPeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's argument order, not slot order: list 2, refresh button 4,
        // refresh layout 1, sticky 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.ShowableParentButton) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.StickyHeaderLayout) bindings[3]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; the mapper had already matched that tag
        // before this constructor ran.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any id, and the call reports success whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

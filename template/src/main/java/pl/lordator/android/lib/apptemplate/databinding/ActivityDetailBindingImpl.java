/*
 * Builds the concrete binding for activity_detail. At construction it walks the inflated tree once
 * and collects the root and five id-tagged views into an array, which the superclass constructor
 * turns into its fields. It then registers itself on the root and asks for a first binding pass.
 * The layout binds no variables or observables, so the dirty flag is the only state: invalidateAll
 * raises it under the instance lock, executeBindings clears it, and hasPendingBindings reports it.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.toolbar, 1);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.app_logo, 2);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.detail_pager, 3);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.audioPlayerStub, 4);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.fab, 5);
    }

        /**
         * Starts with every bit set, so the object counts as pending even before the constructor's
         * invalidateAll lowers it to 1.
         */
        private long mDirtyFlags = -1L;

    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five mapped ids; a view missing from the tree
        // leaves its slot null, and the cast passes that null on to the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.view.ViewStub) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so later lookups from that view find this
        // instance.
        setRootTag(root);
        // Must come after the fields are set, because it can schedule a pass that runs against
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings for later rather than
        // running it here.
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
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and true comes back for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate; the views keep
            // what the XML gave them.
            mDirtyFlags = 0;
        }
    }
}

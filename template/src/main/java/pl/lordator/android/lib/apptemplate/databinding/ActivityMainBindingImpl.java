/*
 * Builds the concrete binding for activity_main. One walk of the inflated tree fills a twelve-slot
 * array: the root in slot 0 and eleven id-tagged views in the rest. The superclass constructor
 * takes these as its fields. The binding then tags the root with itself and requests a first pass.
 * There are no variables or observed fields, so the dirty flag is the only state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 11 in order; the root is not listed because mapBindings always
        // puts it in slot 0.
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.toolbar_layout, 1);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.toolbar, 2);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.toolbar_navigation_button, 3);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.app_logo, 4);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.buy_a_subscription_button, 5);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.toolbar_buttons_container, 6);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.tabs, 7);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.view_pager, 8);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.error_view, 9);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.audioPlayerStub, 10);
        sViewsWithIds.put(pl.lordator.android.lib.apptemplate.R.id.navigation_view, 11);
    }

        /**
         * All bits set at first, so hasPendingBindings is true from the moment the object exists.
         */
        private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus the eleven mapped ids; an id that is absent from the inflated
        // tree leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to DrawerLayout, so the layout's root element must be a DrawerLayout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (pl.lordator.android.lib.apptemplate.view.activity.main.ToolbarButtonsContainer) bindings[6]
            , (pl.lordator.android.lib.apptemplate.view.activity.main.AppTemplateTabLayout) bindings[7]
            , (pl.lordator.android.lib.apptemplate.view.PreviewViewPager) bindings[8]
            , (pl.lordator.android.lib.errorview.ErrorView) bindings[9]
            , (android.view.ViewStub) bindings[10]
            , (pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView) bindings[11]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Attaches this binding to the root so the root can be mapped back to it.
        setRootTag(root);
        // Comes last so that every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it only schedules executeBindings and does not run it
        // synchronously.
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
            // No variables exist, so any id is accepted and nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for pdf_shelf_fragment. mapBindings fills a two-slot array: slot 0 is the
 * FrameLayout root, kept in mboundView0, and slot 1 is the RecyclerView passed to the parent as
 * listView. setVariable routes BR.model to setModel and returns false for any other id. setModel
 * only stores the value, so no view is updated from it, and executeBindings just clears the dirty
 * flags.
 */
package pl.lordator.android.lib.pdfshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.pdfshelf.BR;
import pl.lordator.android.lib.pdfshelf.R;

public class PdfShelfFragmentBindingImpl extends PdfShelfFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // list_view gets slot 1 because slot 0 holds the root; this matches bindings[1] in the
        // constructor.
        sViewsWithIds.put(R.id.list_view, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PdfShelfFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus list_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PdfShelfFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x2; any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // For BR.model the model is stored and true is returned; any other id leaves state
        // unchanged and returns false, telling the caller that this layout has no such variable.
        if (BR.model == variableId) {
            setModel((pl.lordator.android.lib.pdfshelf.ui.viewmodel.PDFShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.lordator.android.lib.pdfshelf.ui.viewmodel.PDFShelfViewModel Model) {
        // Stores the model without marking anything dirty or requesting a rebind, so
        // hasPendingBindings is not affected by this call.
        this.mModel = Model;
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

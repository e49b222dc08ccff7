/*
 * Concrete binding for pdf_main_view_fragment. A static SparseIntArray assigns slots 1 to 7 to
 * seven view ids, and mapBindings fills an eight-slot array with the root in slot 0. The private
 * constructor casts each slot into the parent's fields in the parent's parameter order. With no
 * variables, the dirty flag only records whether a rebind is pending, and executeBindings clears
 * it.
 */
package pl.lordator.android.lib.pdfshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.pdfshelf.R;

public class PdfMainViewFragmentBindingImpl extends PdfMainViewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings index read in the constructor; for
        // example, pdfView is put at 1 and read from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 1);
        sViewsWithIds.put(R.id.pdfProgressBar, 2);
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.currentPage, 4);
        sViewsWithIds.put(R.id.count_separator, 5);
        sViewsWithIds.put(R.id.mini_pdf_recycler_view, 6);
        sViewsWithIds.put(R.id.miniPdfProgressBar, 7);
    }

    private long mDirtyFlags = -1L;

    public PdfMainViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at index 0 plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PdfMainViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's alphabetical order, not slot order. So
        // bindings[5], count_separator, goes second to countSeparator, while bindings[1] goes last
        // to pdfView.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the layout has no variables that need separate
                // dirty bits.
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

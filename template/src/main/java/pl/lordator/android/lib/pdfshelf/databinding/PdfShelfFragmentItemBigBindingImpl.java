/*
 * Binds a PdfShelfItem to the large shelf row: title, subtitle, and a progress button whose label
 * follows the download state and whose click goes to the item. setModel and the two observed
 * fields set dirty bits and request a rebind. executeBindings takes and clears those bits, then
 * updates only the views whose mask matches. The header title and separator are looked up but
 * never written here.
 */
package pl.lordator.android.lib.pdfshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.pdfshelf.BR;
import pl.lordator.android.lib.pdfshelf.R;
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem;

public class PdfShelfFragmentItemBigBindingImpl extends PdfShelfFragmentItemBigBinding implements pl.lordator.android.lib.pdfshelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_header, 1);
        sViewsWithIds.put(R.id.title_separator, 2);
        sViewsWithIds.put(R.id.item_container, 3);
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.item_title, 5);
        sViewsWithIds.put(R.id.item_title_number, 6);
        sViewsWithIds.put(R.id.read_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // 0x1 model.downloaded, 0x2 model.progressValue, 0x4 model, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * 8 is the slot count: the root plus the seven ids listed above.
     */
    public PdfShelfFragmentItemBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PdfShelfFragmentItemBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for model.downloaded and model.progressValue; each cast follows the
        // slot numbers in sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (pl.lordator.android.lib.pdfshelf.ui.view.ProgressButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One listener shared for the binding's lifetime; its source id 1 is ignored by
        // _internalCallbackOnClick.
        mCallback1 = new pl.lordator.android.lib.pdfshelf.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x8, so the first pass sets everything,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of every mask in executeBindings, so
                // earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((PdfShelfItem) variable);
        }
        else {
            // Unknown variable ids return false; a value for model that is not a PdfShelfItem
            // fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PdfShelfItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit; the listener is not re-set, because it reads mModel at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable changes: id 0 is downloaded, id 1 progressValue; other
        // ids are left unmarked.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PdfShelfItem model = mModel;
        String modelTitle = null;
        String modelSubtitle = null;
        ObservableField<Integer> modelDownloaded = null;
        ObservableField<Integer> modelProgressValue = null;
        Integer modelDownloadedGet = null;
        Integer modelProgressValueGet = null;

        if (model != null) {
            modelTitle = model.getTitle();
            modelSubtitle = model.getSubtitle();
            modelDownloaded = model.getDownloaded();
            modelProgressValue = model.getProgressValue();
        }
        // Re-registering on each pass moves observation to the current model's fields; a null
        // field drops the registration for its slot.
        updateRegistration(0, modelDownloaded);
        updateRegistration(1, modelProgressValue);
        if (modelDownloaded != null) {
            modelDownloadedGet = modelDownloaded.get();
        }
        if (modelProgressValue != null) {
            modelProgressValueGet = modelProgressValue.get();
        }

        // 0xc is model or full pass. For example, a progressValue change sets 0x2, which misses
        // 0xc, 0x8 and 0xd and hits only 0xe.
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemTitle.setText(modelTitle);
            this.itemTitleNumber.setText(modelSubtitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.readButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.readButton.setText(readButtonText(modelDownloadedGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing model or progress field draws 0.
            this.readButton.setProgress(modelProgressValueGet == null ? 0 : modelProgressValueGet);
        }
    }

    // downloaded: 0 not downloaded, 1 downloading, 2 downloaded, 3 failed (download again)
    private int readButtonText(@Nullable Integer downloaded) {
        if (downloaded == null) {
            // A missing model or downloaded field shows the download label.
            return R.string.pdf_shelf_download;
        }
        switch (downloaded) {
            case PdfShelfItem.DOWNLOADING:
                return R.string.pdf_shelf_downloading;
            case PdfShelfItem.DOWNLOADED:
                return R.string.pdf_shelf_read;
            case PdfShelfItem.REPEAT:
                return R.string.pdf_shelf_retry;
            // Values outside the three named states also fall back to download.
            default:
                return R.string.pdf_shelf_download;
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        PdfShelfItem model = mModel;
        // Clicks while no model is set are dropped.
        if (model != null) {
            model.onClickReadButton();
        }
    }
}

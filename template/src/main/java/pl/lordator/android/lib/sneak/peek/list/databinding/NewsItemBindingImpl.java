/*
 * Concrete binding for news_item that pushes the model's logo URL and caption into the logo view
 * and caption text. Setters mark bits in mDirtyFlags: 0x1 for the handler, 0x2 for the model and
 * 0x4 for a full invalidation. setSneak also asks for a rebind. executeBindings later takes and
 * clears the flags under the lock, and it updates the views only when the model or full bit is
 * set. The handler is stored but not read in this class.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsItemBindingImpl extends NewsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold title, logo and caption; slot 0 is the root, so the array size below
        // is 4.
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.news_title, 1);
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.news_logo, 2);
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.logo_text, 3);
    }

        private long mDirtyFlags = -1L;

    public NewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.lordator.android.lib.labeltextview.LabelTextView) bindings[1]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit, so the next executeBindings rewrites both views from the
                // current model.
                mDirtyFlags = 0x4L;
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
        if (pl.lordator.android.lib.sneak.peek.list.BR.handler == variableId) {
            setHandler((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer) variable);
        }
        else if (pl.lordator.android.lib.sneak.peek.list.BR.sneak == variableId) {
            setSneak((pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No rebind is requested here. The handler bit alone never passes the 0x6 test, so a
            // handler change updates no view.
            mDirtyFlags |= 0x1L;
        }
    }
    public void setSneak(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel Sneak) {
        this.mSneak = Sneak;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Asks the library to run executeBindings later, so a new model reaches the views without
        // a manual call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are read and cleared together, a set that lands after this point
            // raises its bit again for the next pass.
            mDirtyFlags = 0;
        }
        pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel sneak = mSneak;
        java.lang.String sneakLogo = null;
        java.lang.String sneakLogoCaption = null;

        // The mask 0x6 covers the model bit and the full bit. Example: after setSneak the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so both views update. After setHandler alone, 0x1 & 0x6 =
        // 0, so nothing changes.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves both values null, so the logo view gets a null URL and the
                // caption text is set to null.
                if (sneak != null) {
                    // read sneak.logo
                    sneakLogo = sneak.getLogo();
                    // read sneak.logoCaption
                    sneakLogoCaption = sneak.getLogoCaption();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.newsLogo.setUrl(sneakLogo);
            this.logoText.setText(sneakLogoCaption);
        }
    }
}

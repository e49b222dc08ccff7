/*
 * Implements the news_video_item binding on top of a static table that gives each of the four view
 * ids a slot from 1 to 4. The constructor maps the root's views into a five-slot array, hands
 * slots 1 to 4 to the parent's view fields, tags the root and marks the binding dirty. Dirty state
 * lives in one long: bit 0x1 for the handler, 0x2 for the sneak and 0x4 for a full invalidation.
 * setVariable routes variable ids to the typed setters. executeBindings only clears the flags and
 * writes nothing to the views.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsVideoItemBindingImpl extends NewsVideoItemBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are the slot numbers that mapBindings uses in the bindings array. The
        // constructor reads those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.audio_from_video_label, 1);
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.audio_from_video_layout, 2);
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.listen_button, 3);
        sViewsWithIds.put(pl.lordator.android.lib.sneak.peek.list.R.id.sneak_peek_news_player, 4);
    }

        /**
         * All bits are set until the constructor's invalidateAll replaces them with 0x4.
         */
        private long mDirtyFlags = -1L;

    public NewsVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: slot 0 is the root and slots 1 to 4 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (pl.lordator.android.lib.labeltextview.LabelTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton) bindings[3]
            , (pl.lordator.player.PlayerView) bindings[4]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier handler or sneak bits are replaced by
                // the single full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // Schedules a binding pass. That pass runs executeBindings, which clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, right after construction the flags are
            // 0x4, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are compared one at a time. A value of the wrong type for a known id throws
        // ClassCastException in the cast.
        if (pl.lordator.android.lib.sneak.peek.list.BR.handler == variableId) {
            setHandler((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer) variable);
        }
        else if (pl.lordator.android.lib.sneak.peek.list.BR.sneak == variableId) {
            setSneak((pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel) variable);
        }
        else {
            // An unknown id leaves both variables untouched, and false tells the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer Handler) {
        // The field is written outside the lock and only the flag update is synchronized. No
        // rebind is requested here.
        this.mHandler = Handler;
        synchronized(this) {
            // ORing keeps any other pending bits. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
    }
    public void setSneak(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel Sneak) {
        this.mSneak = Sneak;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until a setter or invalidateAll sets a
            // bit again.
            mDirtyFlags = 0;
        }
    }
}

// Stand-in for androidx.databinding's runtime base class of generated bindings. Bindings are run
// at once when requested (no frame-callback batching); mapBindings finds the views that generated
// code binds: the root at index 0, views tagged "binding_N" at N, and views with the ids listed in
// viewsWithIds at their given index.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mInRebind;
    private androidx.lifecycle.LifecycleOwner mLifecycleOwner;
    private final android.util.SparseArray<Observable> mLocalFields = new android.util.SparseArray<>();
    private final android.util.SparseArray<Observable.OnPropertyChangedCallback> mLocalCallbacks =
            new android.util.SparseArray<>();

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        // A rebind requested while bindings run is dropped here, whereas the library schedules it
        // to run afterwards.
        if (mInRebind) {
            return;
        }
        mInRebind = true;
        try {
            if (hasPendingBindings()) {
                executeBindings();
            }
        } finally {
            mInRebind = false;
        }
    }

    /**
     * This runs at once even if a lifecycle owner is set and has not started, whereas the library
     * defers the rebind until the owner starts.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    /**
     * The body is empty, so callbacks added by updateRegistration stay on their observables,
     * whereas the library removes them here.
     */
    public void unbind() {
    }

    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    // Listens to one observable field of the bound variables: a change that onFieldChange accepts
    // runs the bindings again.
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = mLocalFields.get(localFieldId);
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(mLocalCallbacks.get(localFieldId));
        }
        if (observable == null) {
            mLocalFields.remove(localFieldId);
            return true;
        }
        // The observable holds this callback strongly, which keeps the binding reachable, whereas
        // the library listens through weak references.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int fieldId) {
                if (onFieldChange(localFieldId, sender, fieldId)) {
                    requestRebind();
                }
            }
        };
        mLocalFields.put(localFieldId, observable);
        mLocalCallbacks.put(localFieldId, callback);
        observable.addOnPropertyChangedCallback(callback);
        return true;
    }

    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object tag = view.getTag(androidx.databinding.library.R.id.dataBinding);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * The includes argument is ignored, so included layouts are not mapped, whereas the library
     * maps them.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(root, bindings, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        boolean mapped = false;
        // The root always goes to index 0, whereas the library reads the index from the tag's
        // trailing number, so with several roots only the first is kept here.
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            if (bindings[0] == null) {
                bindings[0] = view;
            }
            mapped = true;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            mapped = true;
        }
        if (!mapped && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

// Stand-in for androidx.databinding's adapters library BR ids.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}

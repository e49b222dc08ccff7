// Stand-in for androidx.databinding's runtime R: the view tag key that holds a root's binding.
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = 0x7f7f0001;
    }
}

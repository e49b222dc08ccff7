// Stand-in for androidx.databinding's runtime (databinding-runtime is not served here): the
// component handed to bindings. Generated code only passes it on.
package androidx.databinding;

public interface DataBindingComponent {
}

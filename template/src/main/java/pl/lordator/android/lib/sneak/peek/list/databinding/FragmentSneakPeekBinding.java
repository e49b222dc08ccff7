/*
 * Gives typed access to the views of the fragment_sneak_peek layout, with static factories that
 * either inflate the layout or attach to a view already inflated. Both inflate overloads end in
 * inflateInternal with the fragment_sneak_peek layout id. Both bind overloads go through the
 * library's mapper, which builds FragmentSneakPeekBindingImpl for this layout. The layout declares
 * no variables, so the class holds only the four view references set once in the constructor.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.ShowableParentButton;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.StickyHeaderLayout;

public abstract class FragmentSneakPeekBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sneakPeakList;

  @NonNull
  public final ShowableParentButton sneakPeekRefreshButton;

  @NonNull
  public final SwipeRefreshLayout sneakPeekRefreshData;

  @NonNull
  public final StickyHeaderLayout sticky;

  /**
   * Subclasses pass the views they found in the layout, and the order of these arguments fixes
   * which found view lands in which field.
   */
  protected FragmentSneakPeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sneakPeakList, ShowableParentButton sneakPeekRefreshButton,
      SwipeRefreshLayout sneakPeekRefreshData, StickyHeaderLayout sticky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sneakPeakList = sneakPeakList;
    this.sneakPeekRefreshButton = sneakPeekRefreshButton;
    this.sneakPeekRefreshData = sneakPeekRefreshData;
    this.sticky = sticky;
  }

  @NonNull
  public static FragmentSneakPeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSneakPeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSneakPeekBinding>inflateInternal(inflater, R.layout.fragment_sneak_peek, root, attachToRoot, component);
  }

  /**
   * The view must carry the tag layout/fragment_sneak_peek_0; DataBinderMapperImpl.getDataBinder
   * throws for a missing or different tag.
   */
  public static FragmentSneakPeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSneakPeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSneakPeekBinding)bind(component, view, R.layout.fragment_sneak_peek);
  }
}

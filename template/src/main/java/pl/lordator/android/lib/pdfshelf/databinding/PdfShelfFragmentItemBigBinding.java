/*
 * Abstract binding for pdf_shelf_fragment_item_big that holds seven view references and one
 * bindable PdfShelfItem model. The views are a ConstraintLayout container, an ImageView, three
 * TextViews, a ProgressButton readButton and a separator View. A concrete subclass supplies
 * setModel and passes the views in this constructor's parameter order. getModel returns the stored
 * item, or null before one is set. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an item view that is already inflated.
 * Both fill in DataBindingUtil's default component when the caller gives none.
 */
package pl.lordator.android.lib.pdfshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.pdfshelf.R;
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem;
import pl.lordator.android.lib.pdfshelf.ui.view.ProgressButton;

public abstract class PdfShelfFragmentItemBigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitleNumber;

  @NonNull
  public final ProgressButton readButton;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final View titleSeparator;

  @Bindable
  public PdfShelfItem mModel;

  /**
   * Parameters follow alphabetical field order, from itemContainer through titleSeparator. A
   * subclass must cast its mapped views in this order, or the three TextViews, which share a type,
   * could land in the wrong fields without error.
   */
  public PdfShelfFragmentItemBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemContainer, ImageView itemImage, TextView itemTitle,
      TextView itemTitleNumber, ProgressButton readButton, TextView titleHeader,
      View titleSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.itemTitleNumber = itemTitleNumber;
    this.readButton = readButton;
    this.titleHeader = titleHeader;
    this.titleSeparator = titleSeparator;
  }

  /**
   * Abstract, so how a null or replaced item is handled is decided by the subclass.
   */
  public abstract void setModel(@Nullable PdfShelfItem model);

  @Nullable
  public PdfShelfItem getModel() {
    return mModel;
  }

  @NonNull
  public static PdfShelfFragmentItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When inflating into a RecyclerView, pass attachToRoot as false: the list attaches item views
    // itself, and root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfShelfFragmentItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfShelfFragmentItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the pdf_shelf_fragment_item_big layout id.
    return ViewDataBinding.<PdfShelfFragmentItemBigBinding>inflateInternal(inflater, R.layout.pdf_shelf_fragment_item_big, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PdfShelfFragmentItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item's layout params from XML are not applied.
    return ViewDataBinding.<PdfShelfFragmentItemBigBinding>inflateInternal(inflater, R.layout.pdf_shelf_fragment_item_big, null, false, component);
  }

  public static PdfShelfFragmentItemBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfShelfFragmentItemBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated pdf_shelf_fragment_item_big layout.
    return (PdfShelfFragmentItemBigBinding)bind(component, view, R.layout.pdf_shelf_fragment_item_big);
  }
}

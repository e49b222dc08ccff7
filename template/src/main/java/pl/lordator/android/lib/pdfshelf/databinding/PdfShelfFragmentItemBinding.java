/*
 * Gives typed access to the views and the model of the pdf_shelf_fragment_item layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps an
 * already inflated view. The constructor stores the six view references it is handed, and the
 * abstract setModel is left to the concrete binding that the data binding runtime creates.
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

/**
 * Binding for R.layout.pdf_shelf_fragment_item, the shelf's rows after the first: six views plus
 * a PdfShelfItem model.
 */
public abstract class PdfShelfFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final View itemShadow;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitleNumber;

  @NonNull
  public final ProgressButton readButton;


  /**
   * getModel returns this field as it stands, so it is null until a model has been set.
   */
  @Bindable
  public PdfShelfItem mModel;

  /**
   * The views are stored exactly as passed, with no lookups, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public PdfShelfFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemContainer, ImageView itemImage, View itemShadow,
      TextView itemTitle, TextView itemTitleNumber, ProgressButton readButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemShadow = itemShadow;
    this.itemTitle = itemTitle;
    this.itemTitleNumber = itemTitleNumber;
    this.readButton = readButton;
  }

  /**
   * Abstract, so the concrete binding that inflate or bind returns decides how a new model reaches
   * the views.
   */
  public abstract void setModel(@Nullable PdfShelfItem model);

  @Nullable
  public PdfShelfItem getModel() {
    return mModel;
  }

  @NonNull
  public static PdfShelfFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component, so both
    // public paths reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfShelfFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfShelfFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfShelfFragmentItemBinding>inflateInternal(inflater, R.layout.pdf_shelf_fragment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PdfShelfFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<PdfShelfFragmentItemBinding>inflateInternal(inflater, R.layout.pdf_shelf_fragment_item, null, false, component);
  }

  public static PdfShelfFragmentItemBinding bind(@NonNull View view) {
    // Takes a view that is already inflated, for example one a RecyclerView holder already holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfShelfFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from pdf_shelf_fragment_item.
    return (PdfShelfFragmentItemBinding)bind(component, view, R.layout.pdf_shelf_fragment_item);
  }
}

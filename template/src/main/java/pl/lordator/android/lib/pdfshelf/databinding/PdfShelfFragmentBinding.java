/*
 * Abstract binding for pdf_shelf_fragment that exposes a RecyclerView listView and one bindable
 * variable, model, of type PDFShelfViewModel. The subclass implements setModel, and getModel reads
 * the public mModel field directly. The inflate and bind overloads pass the pdf_shelf_fragment
 * layout id to ViewDataBinding. When no component is passed, they use DataBindingUtil's default
 * component.
 */
package pl.lordator.android.lib.pdfshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lordator.android.lib.pdfshelf.R;
import pl.lordator.android.lib.pdfshelf.ui.viewmodel.PDFShelfViewModel;

public abstract class PdfShelfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @Bindable
  public PDFShelfViewModel mModel;

  public PdfShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Implemented by the subclass, which also routes BR.model from setVariable here.
   */
  public abstract void setModel(@Nullable PDFShelfViewModel model);

  @Nullable
  public PDFShelfViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PdfShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here with the pdf_shelf_fragment layout id.
    return ViewDataBinding.<PdfShelfFragmentBinding>inflateInternal(inflater, R.layout.pdf_shelf_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PdfShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdfShelfFragmentBinding>inflateInternal(inflater, R.layout.pdf_shelf_fragment, null, false, component);
  }

  public static PdfShelfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated pdf_shelf_fragment layout.
    return (PdfShelfFragmentBinding)bind(component, view, R.layout.pdf_shelf_fragment);
  }
}

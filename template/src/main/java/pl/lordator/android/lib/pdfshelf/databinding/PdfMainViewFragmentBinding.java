/*
 * Abstract binding for pdf_main_view_fragment that holds eight final view references, each set
 * once in the constructor. They are a CoordinatorLayout, a PDFView, two ProgressBars, a
 * RecyclerView, a RelativeLayout, a TextView currentPage and a separator View. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent. No binding variables are declared, so callers work only
 * through these view fields.
 */
package pl.lordator.android.lib.pdfshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import pl.lordator.android.lib.pdfshelf.R;

public abstract class PdfMainViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View countSeparator;

  @NonNull
  public final TextView currentPage;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar miniPdfProgressBar;

  @NonNull
  public final RecyclerView miniPdfRecyclerView;

  @NonNull
  public final ProgressBar pdfProgressBar;

  @NonNull
  public final PDFView pdfView;

  /**
   * Parameters follow the alphabetical order of the field names, from coordinatorLayout to
   * pdfView, not their place in the layout. A subclass must pass its mapped views in exactly this
   * order, or views of the same type, such as the two ProgressBars, would be silently swapped.
   */
  public PdfMainViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, View countSeparator, TextView currentPage,
      RelativeLayout mainLayout, ProgressBar miniPdfProgressBar, RecyclerView miniPdfRecyclerView,
      ProgressBar pdfProgressBar, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.countSeparator = countSeparator;
    this.currentPage = currentPage;
    this.mainLayout = mainLayout;
    this.miniPdfProgressBar = miniPdfProgressBar;
    this.miniPdfRecyclerView = miniPdfRecyclerView;
    this.pdfProgressBar = pdfProgressBar;
    this.pdfView = pdfView;
  }

  @NonNull
  public static PdfMainViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all four inflate paths end in inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfMainViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfMainViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfMainViewFragmentBinding>inflateInternal(inflater, R.layout.pdf_main_view_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PdfMainViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without the layout params
    // from its XML; the caller must add it to a parent.
    return ViewDataBinding.<PdfMainViewFragmentBinding>inflateInternal(inflater, R.layout.pdf_main_view_fragment, null, false, component);
  }

  public static PdfMainViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfMainViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated pdf_main_view_fragment layout.
    return (PdfMainViewFragmentBinding)bind(component, view, R.layout.pdf_main_view_fragment);
  }
}

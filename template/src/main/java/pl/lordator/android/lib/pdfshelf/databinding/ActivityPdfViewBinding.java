/*
 * Abstract binding for the activity_pdf_view layout that exposes its LinearLayout pdfContainer and
 * offers static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Where the caller gives no
 * component, DataBindingUtil's default component is used, and the caller receives a concrete
 * subclass typed as this class.
 */
package pl.lordator.android.lib.pdfshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.pdfshelf.R;

public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pdfContainer;

  public ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pdfContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfContainer = pdfContainer;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form so that every inflate path shares one call into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from XML are not
    // applied, and the caller must attach the returned view itself.
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
  }

  public static ActivityPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_pdf_view layout.
    return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
  }
}

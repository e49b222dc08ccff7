/*
 * Abstract data-binding base for the PDF viewer layout. It holds the three views that have ids as
 * public final fields, filled once by the constructor. Its static inflate and bind entry points
 * pass the work to ViewDataBinding with the default binding component.
 * ActivityPdfViewerBindingImpl is the concrete subclass that supplies the views.
 */
package com.makonda.blic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makonda.blic.R;

/**
 * Binding for R.layout.activity_pdf_viewer, the app's PDF viewer screen: its app bar, toolbar and
 * title.
 */
public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout has no observed fields. The
   * three views arrive already cast, in the order app bar, title text, toolbar.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when it is true, the inflated layout is added to
    // root.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPdfViewerBinding bind(@NonNull View view) {
    return (ActivityPdfViewerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pdf_viewer);
  }
}

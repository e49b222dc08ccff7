/*
 * Gives typed access to the SponsoringBannerView and the divider view in the
 * item_sponsoring_banner layout. A binding comes from inflating the layout or from wrapping a root
 * already inflated from it. The overloads without a component take DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_sponsoring_banner. The concrete subclass finds both
 * views by id and supplies them to the constructor.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;

public abstract class ItemSponsoringBannerBinding extends ViewDataBinding {
  @NonNull
  public final pl.lordator.lib.sponsoring.SponsoringBannerView sponsoringBanner;

  /**
   * Typed as a plain View; set once in the constructor and never null.
   */
  @NonNull
  public final android.view.View bannerBottomDivider;

  public ItemSponsoringBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      pl.lordator.lib.sponsoring.SponsoringBannerView sponsoringBanner,
      android.view.View bannerBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsoringBanner = sponsoringBanner;
    this.bannerBottomDivider = bannerBottomDivider;
  }

  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false; the caller adds the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSponsoringBannerBinding>inflateInternal(inflater, R.layout.item_sponsoring_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSponsoringBannerBinding>inflateInternal(inflater, R.layout.item_sponsoring_banner, null, false, component);
  }

  public static ItemSponsoringBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsoringBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSponsoringBannerBinding)bind(component, view, R.layout.item_sponsoring_banner);
  }
}

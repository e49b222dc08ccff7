/*
 * Turns layout resource ids and root view tags into binding objects for fourteen layouts, and
 * answers the reverse lookups. getDataBinder maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local constant from 1 to 14. It then accepts the view only if its tag is the exact expected
 * string, and builds the matching binding class. getLayoutId goes from a tag string back to the
 * resource id, and convertBrIdToString maps variable ids to names. collectDependencies lists seven
 * further mappers for layouts outside this package.
 */
package pl.lordator.android.lib.apptemplate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.apptemplate.databinding.ActivityAboutBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityDetailBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityMainBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityMainLayoutBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityOnetaccountWebViewBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityPaidBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivitySplashBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityWebViewBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.AudioPlayerLayoutBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallBlockBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallInitBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ItemHeaderBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ItemSponsoringBannerBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ItemWidgetBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAINLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYONETACCOUNTWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYPAID = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  private static final int LAYOUT_AUDIOPLAYERLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTPAYWALLBLOCK = 10;

  private static final int LAYOUT_FRAGMENTPAYWALLINIT = 11;

  private static final int LAYOUT_ITEMHEADER = 12;

  private static final int LAYOUT_ITEMSPONSORINGBANNER = 13;

  private static final int LAYOUT_ITEMWIDGET = 14;

  /**
   * Sized for the fourteen entries below, one per local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_layout, LAYOUT_ACTIVITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onetaccount_web_view, LAYOUT_ACTIVITYONETACCOUNTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paid, LAYOUT_ACTIVITYPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_player_layout, LAYOUT_AUDIOPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall_block, LAYOUT_FRAGMENTPAYWALLBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall_init, LAYOUT_FRAGMENTPAYWALLINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsoring_banner, LAYOUT_ITEMSPONSORINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget, LAYOUT_ITEMWIDGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_paid gives 6 and goes to the LAYOUT_ACTIVITYPAID case. A resource
    // id that is not in the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern: a tag equal to the expected string builds the
        // binding, and any other tag throws IllegalArgumentException naming the layout and the tag
        // it received.
        case  LAYOUT_ACTIVITYABOUT: {
          // Only this exact string is accepted; for example "layout/activity_about_1" reaches the
          // throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINLAYOUT: {
          if ("layout/activity_main_layout_0".equals(tag)) {
            return new ActivityMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONETACCOUNTWEBVIEW: {
          if ("layout/activity_onetaccount_web_view_0".equals(tag)) {
            return new ActivityOnetaccountWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onetaccount_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAID: {
          if ("layout/activity_paid_0".equals(tag)) {
            return new ActivityPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOPLAYERLAYOUT: {
          if ("layout/audio_player_layout_0".equals(tag)) {
            return new AudioPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYWALLBLOCK: {
          // The comparison uses equals on the string literal, so a tag of any other type, such as
          // an Integer, fails here rather than throwing a ClassCastException.
          if ("layout/fragment_paywall_block_0".equals(tag)) {
            return new FragmentPaywallBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paywall_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYWALLINIT: {
          if ("layout/fragment_paywall_init_0".equals(tag)) {
            return new FragmentPaywallInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paywall_init is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORINGBANNER: {
          if ("layout/item_sponsoring_banner_0".equals(tag)) {
            return new ItemSponsoringBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsoring_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGET: {
          if ("layout/item_widget_0".equals(tag)) {
            return new ItemWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the presence of a tag on the first view is checked. No case here
    // builds a binding, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_widget_0" gives R.layout.item_widget, while "layout/item_widget_1" is
    // absent and gives 0. Unboxing is guarded by the null check, so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it does not hold, so any id outside 0 to 3 returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 7 matches the seven mappers added below. Each call creates new mapper
    // objects rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.sneak.peek.list.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.widget.DataBinderMapperImpl());
    result.add(new pl.lordator.android.webview.DataBinderMapperImpl());
    result.add(new pl.lordator.dailyneeds.core.DataBinderMapperImpl());
    result.add(new pl.lordator.lib.splash.ad.DataBinderMapperImpl());
    result.add(new pl.lordator.lib.widget.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fixed table from variable id to name: 0 is "_all", and 1 to 3 are coreViewModel, handler and
   * sneak. The private constructor means it is used only through the static field.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "coreViewModel");
      sKeys.put(2, "handler");
      sKeys.put(3, "sneak");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag accepted there maps here to the resource
   * id that INTERNAL_LAYOUT_ID_LOOKUP starts from. Adding a layout means updating both tables and
   * the switch together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 14, one slot for each of the fourteen tags below. The map is a public mutable
     * static, and every getLayoutId call reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_about_0", pl.lordator.android.lib.apptemplate.R.layout.activity_about);
      sKeys.put("layout/activity_detail_0", pl.lordator.android.lib.apptemplate.R.layout.activity_detail);
      sKeys.put("layout/activity_main_0", pl.lordator.android.lib.apptemplate.R.layout.activity_main);
      sKeys.put("layout/activity_main_layout_0", pl.lordator.android.lib.apptemplate.R.layout.activity_main_layout);
      sKeys.put("layout/activity_onetaccount_web_view_0", pl.lordator.android.lib.apptemplate.R.layout.activity_onetaccount_web_view);
      sKeys.put("layout/activity_paid_0", pl.lordator.android.lib.apptemplate.R.layout.activity_paid);
      sKeys.put("layout/activity_splash_0", pl.lordator.android.lib.apptemplate.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", pl.lordator.android.lib.apptemplate.R.layout.activity_web_view);
      sKeys.put("layout/audio_player_layout_0", pl.lordator.android.lib.apptemplate.R.layout.audio_player_layout);
      sKeys.put("layout/fragment_paywall_block_0", pl.lordator.android.lib.apptemplate.R.layout.fragment_paywall_block);
      sKeys.put("layout/fragment_paywall_init_0", pl.lordator.android.lib.apptemplate.R.layout.fragment_paywall_init);
      sKeys.put("layout/item_header_0", pl.lordator.android.lib.apptemplate.R.layout.item_header);
      sKeys.put("layout/item_sponsoring_banner_0", pl.lordator.android.lib.apptemplate.R.layout.item_sponsoring_banner);
      sKeys.put("layout/item_widget_0", pl.lordator.android.lib.apptemplate.R.layout.item_widget);
    }

    /**
     * Private, so the table is reached only through the static sKeys field.
     */
    private InnerLayoutIdLookup() {
    }
  }
}

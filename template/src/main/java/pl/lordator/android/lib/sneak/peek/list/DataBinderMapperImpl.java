/*
 * Maps this package's layout resources to their binding classes. A layout id is first translated
 * to a local code from 1 to 5. The view's tag is then checked against the tag string expected for
 * that layout before the matching binding is built. getLayoutId works the other way, from tag to
 * layout id, and convertBrIdToString turns binding variable ids into names. Layouts this mapper
 * does not know yield null or 0.
 */
package pl.lordator.android.lib.sneak.peek.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.databinding.FragmentSneakPeekBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.LifestyleItemBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsFullPhotoItemBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsItemBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsVideoItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSNEAKPEEK = 1;

  private static final int LAYOUT_LIFESTYLEITEM = 2;

  private static final int LAYOUT_NEWSFULLPHOTOITEM = 3;

  private static final int LAYOUT_NEWSITEM = 4;

  private static final int LAYOUT_NEWSVIDEOITEM = 5;

  /**
   * Maps each resource id to a local code. SparseIntArray.get returns 0 for an absent key, which
   * is why the codes start at 1: a result of 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sneak_peek, LAYOUT_FRAGMENTSNEAKPEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lifestyle_item, LAYOUT_LIFESTYLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_full_photo_item, LAYOUT_NEWSFULLPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_video_item, LAYOUT_NEWSVIDEOITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Reports exactly one other mapper, from the data binding base adapters library, as this
    // mapper's dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.news_item gives code 4. A view tagged "layout/news_item_0" then gets a
    // NewsItemBindingImpl, and any other non-null tag raises IllegalArgumentException. An unknown
    // layout id gives code 0 and goes straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view cannot be matched to a layout, so it is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSNEAKPEEK: {
          if ("layout/fragment_sneak_peek_0".equals(tag)) {
            return new FragmentSneakPeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sneak_peek is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFESTYLEITEM: {
          if ("layout/lifestyle_item_0".equals(tag)) {
            return new LifestyleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lifestyle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFULLPHOTOITEM: {
          if ("layout/news_full_photo_item_0".equals(tag)) {
            return new NewsFullPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_full_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSVIDEOITEM: {
          if ("layout/news_video_item_0".equals(tag)) {
            return new NewsVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because each known case either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked. No binding is built for any
    // layout, so the method always ends by returning null.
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
    // Null and unregistered tags both map to 0. For example, "layout/news_item_0" returns
    // R.layout.news_item.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2, so an unknown binding
    // variable id comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "sneak");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * These keys must match the tag strings checked in getDataBinder exactly, or getLayoutId and
     * getDataBinder will disagree about which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_sneak_peek_0", R.layout.fragment_sneak_peek);
      sKeys.put("layout/lifestyle_item_0", R.layout.lifestyle_item);
      sKeys.put("layout/news_full_photo_item_0", R.layout.news_full_photo_item);
      sKeys.put("layout/news_item_0", R.layout.news_item);
      sKeys.put("layout/news_video_item_0", R.layout.news_video_item);
    }

    private InnerLayoutIdLookup() {}
  }
}

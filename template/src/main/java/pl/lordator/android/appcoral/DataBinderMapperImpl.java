/*
 * Maps data binding layout ids and tags to binding classes for this module. Its only own layout is
 * the PDF viewer activity: getDataBinder turns the resource id into a local index through
 * LAYOUT_INDEX, checks the view's tag and builds the binding. Other layouts yield null and are
 * left to the nine dependency mappers from collectDependencies. getLayoutId and
 * convertBrIdToString answer the reverse lookups from the two nested tables.
 */
package pl.lordator.android.appcoral;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makonda.blic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.makonda.blic.databinding.ActivityPdfViewerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPDFVIEWER = 1;

  public static final SparseIntArray LAYOUT_INDEX = new SparseIntArray(1);

  static {
    LAYOUT_INDEX.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for unknown keys, and local indexes start at 1, so 0 means the
    // layout does not belong to this module.
    int localizedLayoutId = LAYOUT_INDEX.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYPDFVIEWER: {
          // The tag must match exactly, including the _0 suffix; any other tag on this layout is
          // an error rather than a null.
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.apptemplate.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.pdfshelf.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.sneak.peek.list.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.widget.DataBinderMapperImpl());
    result.add(new pl.lordator.android.webview.DataBinderMapperImpl());
    result.add(new pl.lordator.dailyneeds.core.DataBinderMapperImpl());
    result.add(new pl.lordator.lib.splash.ad.DataBinderMapperImpl());
    result.add(new pl.lordator.lib.widget.webview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a registered layout this variant only checks the first view's tag and then returns
    // null.
    int localizedLayoutId = LAYOUT_INDEX.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.LAYOUT_ID_MAP.get(tag);
    // Unknown or null tags map to 0, the same value used for layouts not found above.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 give null, as SparseArray.get does for missing keys.
    String tmpVal = BrNames.BR_NAME_MAP.get(localId);
    return tmpVal;
  }

  public static class BrNames {
    public static final SparseArray<String> BR_NAME_MAP = new SparseArray<String>(5);

    static {
      BR_NAME_MAP.put(0, "_all");
      BR_NAME_MAP.put(1, "coreViewModel");
      BR_NAME_MAP.put(2, "handler");
      BR_NAME_MAP.put(3, "model");
      BR_NAME_MAP.put(4, "sneak");
    }

    private BrNames() {}
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(1);

    static {
      LAYOUT_ID_MAP.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
    }

    private LayoutIds() {}
  }
}

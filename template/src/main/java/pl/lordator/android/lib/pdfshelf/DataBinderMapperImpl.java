/*
 * Maps the layout resources of the PDF shelf module to their data-binding classes. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 5.
 * getDataBinder switches on that code and checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId goes the other way,
 * from tag to resource id. convertBrIdToString names bindable variables, and collectDependencies
 * adds the base adapters mapper.
 */
package pl.lordator.android.lib.pdfshelf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.pdfshelf.databinding.ActivityPdfViewBindingImpl;
import pl.lordator.android.lib.pdfshelf.databinding.PdfMainViewFragmentBindingImpl;
import pl.lordator.android.lib.pdfshelf.databinding.PdfShelfFragmentBindingImpl;
import pl.lordator.android.lib.pdfshelf.databinding.PdfShelfFragmentItemBigBindingImpl;
import pl.lordator.android.lib.pdfshelf.databinding.PdfShelfFragmentItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPDFVIEW = 1;

  private static final int LAYOUT_PDFMAINVIEWFRAGMENT = 2;

  private static final int LAYOUT_PDFSHELFFRAGMENT = 3;

  private static final int LAYOUT_PDFSHELFFRAGMENTITEM = 4;

  private static final int LAYOUT_PDFSHELFFRAGMENTITEMBIG = 5;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so the local codes start at 1 and 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_main_view_fragment, LAYOUT_PDFMAINVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_shelf_fragment, LAYOUT_PDFSHELFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_shelf_fragment_item, LAYOUT_PDFSHELFFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_shelf_fragment_item_big, LAYOUT_PDFSHELFFRAGMENTITEMBIG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.pdf_shelf_fragment maps to 3, so the switch reaches
    // LAYOUT_PDFSHELFFRAGMENT; a layout id from another module gives 0, and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so it fails hard
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPDFVIEW: {
          // Only the "_0" variant tag is accepted for each layout; any other tag throws
          // IllegalArgumentException with the received value.
          if ("layout/activity_pdf_view_0".equals(tag)) {
            return new ActivityPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFMAINVIEWFRAGMENT: {
          if ("layout/pdf_main_view_fragment_0".equals(tag)) {
            return new PdfMainViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_main_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFSHELFFRAGMENT: {
          if ("layout/pdf_shelf_fragment_0".equals(tag)) {
            return new PdfShelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_shelf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFSHELFFRAGMENTITEM: {
          if ("layout/pdf_shelf_fragment_item_0".equals(tag)) {
            return new PdfShelfFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_shelf_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFSHELFFRAGMENTITEMBIG: {
          if ("layout/pdf_shelf_fragment_item_big_0".equals(tag)) {
            return new PdfShelfFragmentItemBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_shelf_fragment_item_big is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view carries a tag; there are no
    // multi-root cases, so once that check passes the method returns null.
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
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/pdf_shelf_fragment_item_0" gives R.layout.pdf_shelf_fragment_item; the null
    // check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so any id other than 0 or 1 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the base adapters mapper as a dependency, so bindings from that library can also be
    // resolved through this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Only two bindable names are known here: index 0 is "_all" and index 1 is "model".
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; its keys must equal the tag
     * strings checked in getDataBinder, or getLayoutId and getDataBinder would disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/pdf_main_view_fragment_0", R.layout.pdf_main_view_fragment);
      sKeys.put("layout/pdf_shelf_fragment_0", R.layout.pdf_shelf_fragment);
      sKeys.put("layout/pdf_shelf_fragment_item_0", R.layout.pdf_shelf_fragment_item);
      sKeys.put("layout/pdf_shelf_fragment_item_big_0", R.layout.pdf_shelf_fragment_item_big);
    }

    private InnerLayoutIdLookup() {}
  }
}

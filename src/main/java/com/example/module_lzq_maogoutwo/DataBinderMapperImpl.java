/*
 * Maps this module's layout ids and layout tags to their binding classes for the data binding
 * runtime. getDataBinder first turns a resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected string before
 * constructing the matching Impl. getLayoutId does the reverse lookup, from tag to resource id.
 * Both tables and the switch must list the same three layouts. collectDependencies adds the base
 * adapters mapper so that its layouts resolve too.
 */
package com.example.module_lzq_maogoutwo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maogoutwo.databinding.FragmentMaogoutwoLayoutBindingImpl;
import com.example.module_lzq_maogoutwo.databinding.FragmentShipinLayoutBindingImpl;
import com.example.module_lzq_maogoutwo.databinding.ListfragmenttwoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown id, which the > 0
   * checks treat as not being this module's layout.
   */
  private static final int LAYOUT_FRAGMENTMAOGOUTWOLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTSHIPINLAYOUT = 2;

  private static final int LAYOUT_LISTFRAGMENTTWOLAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maogoutwo_layout, LAYOUT_FRAGMENTMAOGOUTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipin_layout, LAYOUT_FRAGMENTSHIPINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listfragmenttwo_layout, LAYOUT_LISTFRAGMENTTWOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from outside this module yields 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAOGOUTWOLAYOUT: {
          // Only the exact tag string is accepted. A view with any other tag throws rather than
          // being bound with the wrong class.
          if ("layout/fragment_maogoutwo_layout_0".equals(tag)) {
            return new FragmentMaogoutwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maogoutwo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPINLAYOUT: {
          if ("layout/fragment_shipin_layout_0".equals(tag)) {
            return new FragmentShipinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTTWOLAYOUT: {
          if ("layout/listfragmenttwo_layout_0".equals(tag)) {
            return new ListfragmenttwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listfragmenttwo_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form serves layouts with several root views. Because the switch has no cases, this
    // method returns null unless the first view's tag is missing, which throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, which is the only entry in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_maogoutwo_layout_0", R.layout.fragment_maogoutwo_layout);
      sKeys.put("layout/fragment_shipin_layout_0", R.layout.fragment_shipin_layout);
      sKeys.put("layout/listfragmenttwo_layout_0", R.layout.listfragmenttwo_layout);
    }
  }
}

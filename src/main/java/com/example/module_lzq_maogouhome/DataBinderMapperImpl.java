/*
 * Maps this module's three data-bound layouts to their binding classes for the data-binding
 * runtime. A layout resource id is first turned into a local code from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match that layout's "layout/..._0"
 * string before the matching binding is built. getLayoutId runs the other way, from tag to
 * resource id, and convertBrIdToString names variable ids. Ids not known here yield null or 0, and
 * collectDependencies adds the base adapters mapper.
 */
package com.example.module_lzq_maogouhome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maogouhome.databinding.ActivityMaoyuallLayoutBindingImpl;
import com.example.module_lzq_maogouhome.databinding.ActivityRichangLayoutBindingImpl;
import com.example.module_lzq_maogouhome.databinding.FragmentMaogouhomeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAOYUALLLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYRICHANGLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTMAOGOUHOMELAYOUT = 3;

  /**
   * Maps resource id to local code. SparseIntArray.get yields 0 for an absent key, which
   * getDataBinder reads as not one of these layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maoyuall_layout, LAYOUT_ACTIVITYMAOYUALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_richang_layout, LAYOUT_ACTIVITYRICHANGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maogouhome_layout, LAYOUT_FRAGMENTMAOGOUHOMELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_richang_layout gives 2, so only a root tagged
    // "layout/activity_richang_layout_0" yields an ActivityRichangLayoutBindingImpl. Any other
    // layout id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAOYUALLLAYOUT: {
          if ("layout/activity_maoyuall_layout_0".equals(tag)) {
            return new ActivityMaoyuallLayoutBindingImpl(component, view);
          }
          // A known layout whose root carries another tag throws rather than returning null.
          throw new IllegalArgumentException("The tag for activity_maoyuall_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRICHANGLAYOUT: {
          if ("layout/activity_richang_layout_0".equals(tag)) {
            return new ActivityRichangLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_richang_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAOGOUHOMELAYOUT: {
          if ("layout/fragment_maogouhome_layout_0".equals(tag)) {
            return new FragmentMaogouhomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maogouhome_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The first view's tag is checked, but the switch below has no cases, so every call that
    // passes the tag check returns null.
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
    // A null or unknown tag gives 0. For example, "layout/fragment_maogouhome_layout_0" gives
    // R.layout.fragment_maogouhome_layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, giving "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists one dependency, the base adapters mapper, for the runtime to consult as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag to layout id. Like InnerBrLookup, it is built on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_maoyuall_layout_0", R.layout.activity_maoyuall_layout);
      sKeys.put("layout/activity_richang_layout_0", R.layout.activity_richang_layout);
      sKeys.put("layout/fragment_maogouhome_layout_0", R.layout.fragment_maogouhome_layout);
    }
  }
}

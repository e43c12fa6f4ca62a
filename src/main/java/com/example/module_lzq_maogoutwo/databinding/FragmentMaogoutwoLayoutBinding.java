/*
 * Abstract data-binding base type for fragment_maogoutwo_layout, exposing its TabLayout and
 * ViewPager2 as final fields. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload. The component
 * overloads call ViewDataBinding.inflateInternal or bind with this layout id, which create the
 * concrete binding that is returned.
 */
package com.example.module_lzq_maogoutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_lzq_maogoutwo.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMaogoutwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbBiaoqingbaomore;

  @NonNull
  public final ViewPager2 vpBiaoqingbaoxq;

  /**
   * Called by the concrete subclass, which passes 0 for _localFieldCount and the TabLayout and
   * ViewPager2 it located, in that order.
   */
  protected FragmentMaogoutwoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tbBiaoqingbaomore, ViewPager2 vpBiaoqingbaoxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbBiaoqingbaomore = tbBiaoqingbaomore;
    this.vpBiaoqingbaoxq = vpBiaoqingbaoxq;
  }

  @NonNull
  public static FragmentMaogoutwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMaogoutwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_maogoutwo_layout into root, attaching it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<FragmentMaogoutwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_maogoutwo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaogoutwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; it ends in the component overload below with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMaogoutwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<FragmentMaogoutwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_maogoutwo_layout, null, false, component);
  }

  @NonNull
  public static FragmentMaogoutwoLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMaogoutwoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_maogoutwo_layout. The inherited bind
    // resolves the binding by this layout id, and the cast narrows it.
    return (FragmentMaogoutwoLayoutBinding)bind(component, view, R.layout.fragment_maogoutwo_layout);
  }
}

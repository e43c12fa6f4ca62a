/*
 * Abstract data-binding base for R.layout.activity_maoyuall_layout. It exposes the banner
 * FrameLayout, back text view, TabLayout and ViewPager2 as final fields. The inflate overloads and
 * bind all go through ViewDataBinding with the default binding component. The fields are filled by
 * ActivityMaoyuallLayoutBindingImpl, which DataBinderMapperImpl builds once the root's tag
 * matches.
 */
package com.example.module_lzq_maogouhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_lzq_maogouhome.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMaoyuallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView ivMaoyuallBack;

  @NonNull
  public final TabLayout tbBiaoqingbaomore;

  @NonNull
  public final ViewPager2 vpBiaoqingbaoxq;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
   */
  protected ActivityMaoyuallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView ivMaoyuallBack, TabLayout tbBiaoqingbaomore, ViewPager2 vpBiaoqingbaoxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivMaoyuallBack = ivMaoyuallBack;
    this.tbBiaoqingbaomore = tbBiaoqingbaomore;
    this.vpBiaoqingbaoxq = vpBiaoqingbaoxq;
  }

  @NonNull
  public static ActivityMaoyuallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the layout id lets the mapper pick the Impl; attachToRoot behaves as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMaoyuallLayoutBinding>inflateInternal(inflater, R.layout.activity_maoyuall_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaoyuallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMaoyuallLayoutBinding>inflateInternal(inflater, R.layout.activity_maoyuall_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaoyuallLayoutBinding bind(@NonNull View view) {
    // view must be this layout's root with the "layout/activity_maoyuall_layout_0" tag, otherwise
    // the mapper throws.
    return (ActivityMaoyuallLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_maoyuall_layout);
  }
}

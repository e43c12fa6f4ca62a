/*
 * Abstract data-binding base for R.layout.activity_richang_layout with three final fields: the
 * banner FrameLayout, the flJirichang FrameLayout and the back text view. Inflate and bind pass
 * the default binding component through ViewDataBinding, and ActivityRichangLayoutBindingImpl
 * fills the fields.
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

import com.example.module_lzq_maogouhome.R;

public abstract class ActivityRichangLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout flJirichang;

  @NonNull
  public final TextView ivRichangback;

  protected ActivityRichangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, FrameLayout flJirichang, TextView ivRichangback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.flJirichang = flJirichang;
    this.ivRichangback = ivRichangback;
  }

  @NonNull
  public static ActivityRichangLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id lets the mapper choose ActivityRichangLayoutBindingImpl by the root's tag.
    return ViewDataBinding.<ActivityRichangLayoutBinding>inflateInternal(inflater, R.layout.activity_richang_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRichangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRichangLayoutBinding>inflateInternal(inflater, R.layout.activity_richang_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRichangLayoutBinding bind(@NonNull View view) {
    // view must be a root tagged "layout/activity_richang_layout_0"; a different tag makes the
    // mapper throw IllegalArgumentException.
    return (ActivityRichangLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_richang_layout);
  }
}

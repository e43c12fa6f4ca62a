/*
 * Typed entry points for inflating or binding listfragmenttwo_layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout's id, and the overloads without a component
 * fill in DataBindingUtil's default one. The shown subclass ListfragmenttwoLayoutBindingImpl
 * supplies flListfragment through this constructor.
 */
package com.example.module_lzq_maogoutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maogoutwo.R;

/**
 * Data binding base for listfragmenttwo_layout. It exposes the container that ListFragment fills
 * with its page.
 */
public abstract class ListfragmenttwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListfragment;

  /**
   * _localFieldCount is how many observable fields the layout tracks; the shown subclass passes 0.
   */
  protected ListfragmenttwoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListfragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListfragment = flListfragment;
  }

  @NonNull
  public static ListfragmenttwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListfragmenttwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true the inflated view is added
    // to root.
    return ViewDataBinding.<ListfragmenttwoLayoutBinding>inflateInternal(inflater, R.layout.listfragmenttwo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListfragmenttwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListfragmenttwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no container layout params and is not attached anywhere.
    return ViewDataBinding.<ListfragmenttwoLayoutBinding>inflateInternal(inflater, R.layout.listfragmenttwo_layout, null, false, component);
  }

  @NonNull
  public static ListfragmenttwoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListfragmenttwoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the listfragmenttwo_layout id; the view passed
    // should be that layout's root.
    return (ListfragmenttwoLayoutBinding)bind(component, view, R.layout.listfragmenttwo_layout);
  }
}

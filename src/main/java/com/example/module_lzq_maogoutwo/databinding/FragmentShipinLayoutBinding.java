/*
 * Abstract data-binding base type for fragment_shipin_layout. It exposes two RecyclerViews,
 * rlcvRemen and rlcvContent, and four sets of a LinearLayout, a TextView and an ImageView with the
 * suffixes liulan, renqi, shijian and shoucang. All of these are final fields set once in the
 * constructor. Each static overload either fills in DataBindingUtil.getDefaultComponent() and
 * forwards, or calls ViewDataBinding.inflateInternal or bind with this layout id to get the
 * concrete binding.
 */
package com.example.module_lzq_maogoutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_maogoutwo.R;

public abstract class FragmentShipinLayoutBinding extends ViewDataBinding {
  /**
   * The four ImageView fields share a type, as do the LinearLayout and TextView groups, so the
   * compiler cannot catch views swapped within a group.
   */
  @NonNull
  public final ImageView ivShipinLiulan;

  @NonNull
  public final ImageView ivShipinRenqi;

  @NonNull
  public final ImageView ivShipinShijian;

  @NonNull
  public final ImageView ivShipinShoucang;

  @NonNull
  public final LinearLayout llShipinLiulan;

  @NonNull
  public final LinearLayout llShipinRenqi;

  @NonNull
  public final LinearLayout llShipinShijian;

  @NonNull
  public final LinearLayout llShipinShoucang;

  /**
   * Two separate lists; the subclass fills rlcvContent from slot 14 and rlcvRemen from slot 1.
   */
  @NonNull
  public final RecyclerView rlcvContent;

  @NonNull
  public final RecyclerView rlcvRemen;

  @NonNull
  public final TextView tvShipinLiulan;

  @NonNull
  public final TextView tvShipinRenqi;

  @NonNull
  public final TextView tvShipinShijian;

  @NonNull
  public final TextView tvShipinShoucang;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass must pass its views in exactly this order, because within each type group a swapped
   * argument still compiles.
   */
  protected FragmentShipinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShipinLiulan, ImageView ivShipinRenqi, ImageView ivShipinShijian,
      ImageView ivShipinShoucang, LinearLayout llShipinLiulan, LinearLayout llShipinRenqi,
      LinearLayout llShipinShijian, LinearLayout llShipinShoucang, RecyclerView rlcvContent,
      RecyclerView rlcvRemen, TextView tvShipinLiulan, TextView tvShipinRenqi,
      TextView tvShipinShijian, TextView tvShipinShoucang) {
    // _localFieldCount goes on to ViewDataBinding; the concrete subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShipinLiulan = ivShipinLiulan;
    this.ivShipinRenqi = ivShipinRenqi;
    this.ivShipinShijian = ivShipinShijian;
    this.ivShipinShoucang = ivShipinShoucang;
    this.llShipinLiulan = llShipinLiulan;
    this.llShipinRenqi = llShipinRenqi;
    this.llShipinShijian = llShipinShijian;
    this.llShipinShoucang = llShipinShoucang;
    this.rlcvContent = rlcvContent;
    this.rlcvRemen = rlcvRemen;
    this.tvShipinLiulan = tvShipinLiulan;
    this.tvShipinRenqi = tvShipinRenqi;
    this.tvShipinShijian = tvShipinShijian;
    this.tvShipinShoucang = tvShipinShoucang;
  }

  @NonNull
  public static FragmentShipinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent() and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentShipinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shipin_layout into root, attaching only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentShipinLayoutBinding>inflateInternal(inflater, R.layout.fragment_shipin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShipinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form; it ends in the overload below with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentShipinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached, and the caller must place the returned root in a view
    // hierarchy.
    return ViewDataBinding.<FragmentShipinLayoutBinding>inflateInternal(inflater, R.layout.fragment_shipin_layout, null, false, component);
  }

  @NonNull
  public static FragmentShipinLayoutBinding bind(@NonNull View view) {
    // For an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentShipinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_shipin_layout. The inherited bind finds
    // the binding by this layout id, and the cast narrows it.
    return (FragmentShipinLayoutBinding)bind(component, view, R.layout.fragment_shipin_layout);
  }
}

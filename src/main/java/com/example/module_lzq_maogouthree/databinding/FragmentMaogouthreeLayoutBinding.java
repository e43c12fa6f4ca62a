/*
 * Declares seventeen typed view handles for fragment_maogouthree_layout: six ImageViews, five
 * RelativeLayouts and six TextViews. Each handle is final and filled once by the constructor from
 * views the subclass has already located. Callers get an instance only through the static inflate
 * or bind methods. These pass the layout id to the data binding runtime and return the concrete
 * subclass it builds. The overloads taking a component are deprecated in favour of those that
 * fetch the default component themselves.
 */
package com.example.module_lzq_maogouthree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maogouthree.R;

public abstract class FragmentMaogouthreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaogouthreeIcon;

  @NonNull
  public final ImageView ivMaohouthreeBianji;

  @NonNull
  public final ImageView ivMaohouthreeBingli;

  @NonNull
  public final ImageView ivMaohouthreeJishiben;

  @NonNull
  public final ImageView ivMaohouthreeKepu;

  @NonNull
  public final ImageView ivMaohouthreeXiaotixing;

  @NonNull
  public final RelativeLayout rlMaogouthreeIcon;

  @NonNull
  public final RelativeLayout rlMaohouthreeHuli;

  @NonNull
  public final RelativeLayout rlMaohouthreeJingxuan;

  @NonNull
  public final RelativeLayout rlMaohouthreeMaogouyuyan;

  @NonNull
  public final RelativeLayout rlMaohouthreePinzhong;

  @NonNull
  public final TextView tvMaogouthreeType1;

  @NonNull
  public final TextView tvMaogouthreeType2;

  @NonNull
  public final TextView tvMaogouthreeType3;

  @NonNull
  public final TextView tvMaohouthreeCwcontent;

  @NonNull
  public final TextView tvMaohouthreeCwdate;

  @NonNull
  public final TextView tvMaohouthreeCwname;

  /**
   * The parameter order must match the order in which the subclass reads slots 1 to 17 of its
   * bindings array. Swapping two arguments of the same type would still compile but would attach
   * handles to the wrong views.
   */
  protected FragmentMaogouthreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMaogouthreeIcon, ImageView ivMaohouthreeBianji, ImageView ivMaohouthreeBingli, ImageView ivMaohouthreeJishiben, ImageView ivMaohouthreeKepu, ImageView ivMaohouthreeXiaotixing, RelativeLayout rlMaogouthreeIcon, RelativeLayout rlMaohouthreeHuli, RelativeLayout rlMaohouthreeJingxuan, RelativeLayout rlMaohouthreeMaogouyuyan, RelativeLayout rlMaohouthreePinzhong, TextView tvMaogouthreeType1, TextView tvMaogouthreeType2, TextView tvMaogouthreeType3, TextView tvMaohouthreeCwcontent, TextView tvMaohouthreeCwdate, TextView tvMaohouthreeCwname) {
    // _localFieldCount sizes the parent's tracking of observable fields, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaogouthreeIcon = ivMaogouthreeIcon;
    this.ivMaohouthreeBianji = ivMaohouthreeBianji;
    this.ivMaohouthreeBingli = ivMaohouthreeBingli;
    this.ivMaohouthreeJishiben = ivMaohouthreeJishiben;
    this.ivMaohouthreeKepu = ivMaohouthreeKepu;
    this.ivMaohouthreeXiaotixing = ivMaohouthreeXiaotixing;
    this.rlMaogouthreeIcon = rlMaogouthreeIcon;
    this.rlMaohouthreeHuli = rlMaohouthreeHuli;
    this.rlMaohouthreeJingxuan = rlMaohouthreeJingxuan;
    this.rlMaohouthreeMaogouyuyan = rlMaohouthreeMaogouyuyan;
    this.rlMaohouthreePinzhong = rlMaohouthreePinzhong;
    this.tvMaogouthreeType1 = tvMaogouthreeType1;
    this.tvMaogouthreeType2 = tvMaogouthreeType2;
    this.tvMaogouthreeType3 = tvMaogouthreeType3;
    this.tvMaohouthreeCwcontent = tvMaohouthreeCwcontent;
    this.tvMaohouthreeCwdate = tvMaohouthreeCwdate;
    this.tvMaohouthreeCwname = tvMaohouthreeCwname;
  }

  @NonNull
  public static FragmentMaogouthreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so non-deprecated callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaogouthreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is also
    // added to root. Either way, the returned binding wraps the inflated layout.
    return ViewDataBinding.<FragmentMaogouthreeLayoutBinding>inflateInternal(inflater, R.layout.fragment_maogouthree_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaogouthreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaogouthreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the caller must add getRoot() to a parent later, for
    // example by returning it as a fragment's view.
    return ViewDataBinding.<FragmentMaogouthreeLayoutBinding>inflateInternal(inflater, R.layout.fragment_maogouthree_layout, null, false, component);
  }

  @NonNull
  public static FragmentMaogouthreeLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaogouthreeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_maogouthree_layout.
    return (FragmentMaogouthreeLayoutBinding)bind(component, view, R.layout.fragment_maogouthree_layout);
  }
}

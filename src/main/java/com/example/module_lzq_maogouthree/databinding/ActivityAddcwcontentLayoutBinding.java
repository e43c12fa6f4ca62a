/*
 * Declares typed handles for the three views of activity_addcwcontent_layout: an EditText, an
 * ImageView and a TextView. Each handle is final and set once by the constructor. Callers get an
 * instance only through the static inflate and bind methods. These hand the layout id to the data
 * binding runtime and return the concrete subclass it builds for that id.
 */
package com.example.module_lzq_maogouthree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maogouthree.R;

public abstract class ActivityAddcwcontentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddcwcontent;

  @NonNull
  public final ImageView ivAddcwcontentback;

  @NonNull
  public final TextView tvAddcwbaocun;

  /**
   * The subclass passes the views it has already located in the inflated tree, so these fields are
   * never null after construction.
   */
  protected ActivityAddcwcontentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddcwcontent, ImageView ivAddcwcontentback, TextView tvAddcwbaocun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddcwcontent = etAddcwcontent;
    this.ivAddcwcontentback = ivAddcwcontentback;
    this.tvAddcwbaocun = tvAddcwbaocun;
  }

  @NonNull
  public static ActivityAddcwcontentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers of the non-deprecated form need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcwcontentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is also
    // added to root.
    return ViewDataBinding.<ActivityAddcwcontentLayoutBinding>inflateInternal(inflater, R.layout.activity_addcwcontent_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcwcontentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcwcontentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ActivityAddcwcontentLayoutBinding>inflateInternal(inflater, R.layout.activity_addcwcontent_layout, null, false, component);
  }

  @NonNull
  public static ActivityAddcwcontentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcwcontentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_addcwcontent_layout.
    return (ActivityAddcwcontentLayoutBinding)bind(component, view, R.layout.activity_addcwcontent_layout);
  }
}

/*
 * Typed view holder for R.layout.activity_xinqing_layout as used by Actiivty_xinqing. It holds a
 * LinearLayout root, a back text view, the animal icon ImageView, the cat and dog choice text
 * views, the result text and the start text view. bind looks each view up once by id, and both
 * inflate overloads end in bind, so the fields are set before any listener reads them.
 */
package com.example.module_lzq_maogouhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_maogouhome.R;

public final class ActivityXinqingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivXinqingBack;

  @NonNull
  public final ImageView ivXinqingIcon;

  @NonNull
  public final TextView tvXinqingGou;

  @NonNull
  public final TextView tvXinqingMao;

  @NonNull
  public final TextView tvXinqingResult;

  @NonNull
  public final TextView tvXinqingStart;

  /**
   * Argument order matches bind's call, which passes gou before mao; swapping them would swap the
   * cat and dog choices.
   */
  private ActivityXinqingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivXinqingBack,
      @NonNull ImageView ivXinqingIcon,
      @NonNull TextView tvXinqingGou,
      @NonNull TextView tvXinqingMao,
      @NonNull TextView tvXinqingResult,
      @NonNull TextView tvXinqingStart) {
    this.rootView = rootView;
    this.ivXinqingBack = ivXinqingBack;
    this.ivXinqingIcon = ivXinqingIcon;
    this.tvXinqingGou = tvXinqingGou;
    this.tvXinqingMao = tvXinqingMao;
    this.tvXinqingResult = tvXinqingResult;
    this.tvXinqingStart = tvXinqingStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXinqingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXinqingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_xinqing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXinqingLayoutBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, and each child is searched for by id under it.
    return new ActivityXinqingLayoutBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.iv_xinqing_back),
        ViewBindings.findChildViewById(rootView, R.id.iv_xinqing_icon),
        ViewBindings.findChildViewById(rootView, R.id.tv_xinqing_gou),
        ViewBindings.findChildViewById(rootView, R.id.tv_xinqing_mao),
        ViewBindings.findChildViewById(rootView, R.id.tv_xinqing_result),
        ViewBindings.findChildViewById(rootView, R.id.tv_xinqing_start));
  }
}

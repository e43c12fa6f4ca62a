/*
 * Typed view holder for R.layout.activity_bqb_detail: a LinearLayout root with a back text view,
 * the ivBg ImageView and a download text view. bind finds each view once and stores it in a final
 * field, and getRoot returns the LinearLayout.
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

public final class ActivityBqbDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDownload;

  private ActivityBqbDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivBack,
      @NonNull ImageView ivBg,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBqbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBqbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_bqb_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBqbDetailBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout makes the cast throw; each child is looked up by id under
    // it.
    return new ActivityBqbDetailBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.iv_back),
        ViewBindings.findChildViewById(rootView, R.id.iv_bg),
        ViewBindings.findChildViewById(rootView, R.id.tv_download));
  }
}

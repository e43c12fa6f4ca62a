/*
 * Holds typed references to the views of R.layout.activity_bqb: a LinearLayout root with a back
 * text view, a TabLayout and a ViewPager. Both inflate overloads end in bind, which looks the
 * children up once by id and keeps them in final fields.
 */
package com.example.module_lzq_maogouhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.module_lzq_maogouhome.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBqbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBqbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivBack,
      @NonNull TabLayout tabContainer,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabContainer = tabContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBqbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBqbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bqb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBqbBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws; each child is found by id under
    // rootView.
    return new ActivityBqbBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.iv_back),
        ViewBindings.findChildViewById(rootView, R.id.tab_container),
        ViewBindings.findChildViewById(rootView, R.id.viewpager));
  }
}

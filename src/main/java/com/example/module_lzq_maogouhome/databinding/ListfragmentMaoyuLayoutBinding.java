/*
 * Inflates listfragment_maoyu_layout, whose root view is itself the list, and exposes that view
 * both as getRoot and as rlcvMaoyulist. inflate hands the root to bind, which does no child
 * lookup.
 */
package com.example.module_lzq_maogouhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.module_lzq_maogouhome.R;

public final class ListfragmentMaoyuLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlcvMaoyulist;

  private ListfragmentMaoyuLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlcvMaoyulist) {
    this.rootView = rootView;
    this.rlcvMaoyulist = rlcvMaoyulist;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListfragmentMaoyuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListfragmentMaoyuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params. The view is attached only through
    // addView, and only when the flag is set.
    View root = inflater.inflate(R.layout.listfragment_maoyu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListfragmentMaoyuLayoutBinding bind(@NonNull View rootView) {
    // Both fields get the same RecyclerView, so the cast throws if the layout's root is any other
    // view type.
    return new ListfragmentMaoyuLayoutBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}

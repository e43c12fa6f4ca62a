/*
 * Binding for R.layout.fragment_item_bq, whose root is itself a RecyclerView. rvData and getRoot
 * therefore return the same view.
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

public final class FragmentItemBqBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvData;

  private FragmentItemBqBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemBqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, the parent, which must be non-null, gets the
    // root through addView.
    View root = inflater.inflate(R.layout.fragment_item_bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBqBinding bind(@NonNull View rootView) {
    // No lookup is needed: the same cast root fills both fields, and a root that is not a
    // RecyclerView makes the cast throw.
    return new FragmentItemBqBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}

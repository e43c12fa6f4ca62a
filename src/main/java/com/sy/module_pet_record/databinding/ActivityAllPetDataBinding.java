/*
 * Binds the activity_all_pet_data layout, whose root is a LinearLayout, so callers reach its four
 * required child views through final fields instead of repeated lookups. Callers either inflate,
 * which builds the view tree from the layout resource and hands its root to bind, or call bind on
 * a tree they already have. bind checks every required child and either returns a filled-in
 * binding or throws, so a binding never holds a null view.
 */
package com.sy.module_pet_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvevo.common.widget.MyActionBar;

import com.sy.module_pet_record.R;

public final class ActivityAllPetDataBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind fills it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final LinearLayout llPetNull;

  @NonNull
  public final TextView tvAddPet;

  @NonNull
  public final RecyclerView rvAllPet;

  private ActivityAllPetDataBinding(@NonNull LinearLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull LinearLayout llPetNull, @NonNull TextView tvAddPet,
      @NonNull RecyclerView rvAllPet) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.llPetNull = llPetNull;
    this.tvAddPet = tvAddPet;
    this.rvAllPet = rvAllPet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPetDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which therefore returns the layout root
    // rather than the parent. Attaching is done on the next lines, and passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_all_pet_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPetDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view in this order.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.llPetNull;
      LinearLayout llPetNull = ViewBindings.findChildViewById(rootView, id);
      if (llPetNull == null) {
        break missingId;
      }

      id = R.id.tvAddPet;
      TextView tvAddPet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPet == null) {
        break missingId;
      }

      id = R.id.rvAllPet;
      RecyclerView rvAllPet = ViewBindings.findChildViewById(rootView, id);
      if (rvAllPet == null) {
        break missingId;
      }
      return new ActivityAllPetDataBinding((LinearLayout) rootView, myActionBar, llPetNull,
          tvAddPet, rvAllPet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

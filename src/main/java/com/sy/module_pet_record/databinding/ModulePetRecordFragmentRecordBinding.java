/*
 * Binds the views of the module_pet_record_fragment_record layout, including two RecyclerViews and
 * a ConstraintLayout Group, to typed fields. The inflate overloads inflate that layout and then
 * call bind. bind resolves nine children one after another and constructs the binding only when
 * each lookup returns a view. The first absent child stops the lookup, and its resource name is
 * reported in a NullPointerException.
 */
package com.sy.module_pet_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_pet_record.R;

public final class ModulePetRecordFragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvPetnameTitle;

  @NonNull
  public final TextView tvPetname;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvBirthDiff;

  @NonNull
  public final TextView tvBuyDiff;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one field shows or hides several views together.
   */
  @NonNull
  public final Group groupPet;

  @NonNull
  public final RecyclerView rclFunc;

  @NonNull
  public final RecyclerView rclArticle;

  private ModulePetRecordFragmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvPetnameTitle, @NonNull TextView tvPetname,
      @NonNull ImageView ivGender, @NonNull TextView tvBirthDiff, @NonNull TextView tvBuyDiff,
      @NonNull Group groupPet, @NonNull RecyclerView rclFunc, @NonNull RecyclerView rclArticle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPetnameTitle = tvPetnameTitle;
    this.tvPetname = tvPetname;
    this.ivGender = ivGender;
    this.tvBirthDiff = tvBirthDiff;
    this.tvBuyDiff = tvBuyDiff;
    this.groupPet = groupPet;
    this.rclFunc = rclFunc;
    this.rclArticle = rclArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePetRecordFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePetRecordFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply; addView then runs only when
    // asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.module_pet_record_fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePetRecordFragmentRecordBinding bind(@NonNull View rootView) {
    // Records the id being checked; on failure it is left at the first missing child, which is
    // then named in the exception.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvPetnameTitle;
      TextView tvPetnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPetnameTitle == null) {
        break missingId;
      }

      id = R.id.tvPetname;
      TextView tvPetname = ViewBindings.findChildViewById(rootView, id);
      if (tvPetname == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tvBirthDiff;
      TextView tvBirthDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDiff == null) {
        break missingId;
      }

      id = R.id.tvBuyDiff;
      TextView tvBuyDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDiff == null) {
        break missingId;
      }

      id = R.id.groupPet;
      Group groupPet = ViewBindings.findChildViewById(rootView, id);
      if (groupPet == null) {
        break missingId;
      }

      id = R.id.rclFunc;
      RecyclerView rclFunc = ViewBindings.findChildViewById(rootView, id);
      if (rclFunc == null) {
        break missingId;
      }

      id = R.id.rclArticle;
      RecyclerView rclArticle = ViewBindings.findChildViewById(rootView, id);
      if (rclArticle == null) {
        break missingId;
      }
      // Reached only after all nine lookups succeed; the cast requires a LinearLayout root.
      return new ModulePetRecordFragmentRecordBinding((LinearLayout) rootView, ivAvatar,
          tvPetnameTitle, tvPetname, ivGender, tvBirthDiff, tvBuyDiff, groupPet, rclFunc,
          rclArticle);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

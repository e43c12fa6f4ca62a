/*
 * Holds typed references to the views of the item_medical_record layout, so an adapter or screen
 * can fill them without searching the tree again. The inflate overloads inflate the layout and
 * hand the root to bind. bind checks ten children in a fixed order and builds an instance only
 * when every one exists. Otherwise it throws a NullPointerException naming the first absent id, so
 * a returned binding never has a null view field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_pet_record.R;

/**
 * Each public field is final and is set once by the constructor, so a binding always points at the
 * same view tree it was made from.
 */
public final class ItemMedicalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvPetname;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMedicalResult;

  @NonNull
  public final TextView tvTreatment;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final RecyclerView rclPicList;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ItemMedicalRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvPetname, @NonNull ImageView ivGender, @NonNull TextView tvTime,
      @NonNull TextView tvReason, @NonNull TextView tvHospital, @NonNull TextView tvMedicalResult,
      @NonNull TextView tvTreatment, @NonNull TextView tvRemark, @NonNull RecyclerView rclPicList) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPetname = tvPetname;
    this.ivGender = ivGender;
    this.tvTime = tvTime;
    this.tvReason = tvReason;
    this.tvHospital = tvHospital;
    this.tvMedicalResult = tvMedicalResult;
    this.tvTreatment = tvTreatment;
    this.tvRemark = tvRemark;
    this.rclPicList = rclPicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; attachment happens through addView instead,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_medical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalRecordBinding bind(@NonNull View rootView) {
    // Tracks the id under test; after a break it names the first absent view, for example
    // tvHospital when the first five children exist but it does not.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvMedicalResult;
      TextView tvMedicalResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalResult == null) {
        break missingId;
      }

      id = R.id.tvTreatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.rclPicList;
      RecyclerView rclPicList = ViewBindings.findChildViewById(rootView, id);
      if (rclPicList == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast fails before the binding is built.
      return new ItemMedicalRecordBinding((LinearLayout) rootView, ivAvatar, tvPetname, ivGender,
          tvTime, tvReason, tvHospital, tvMedicalResult, tvTreatment, tvRemark, rclPicList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_exception_record layout to typed fields, so callers do not have to
 * look each view up again. Both inflate overloads inflate the layout and then pass the root to
 * bind. Callers that already have an inflated root can call bind directly. bind finds each
 * required child by id before the private constructor runs, and a missing child throws an
 * exception naming its id, so every field of a returned instance is non-null.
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

public final class ItemExceptionRecordBinding implements ViewBinding {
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
  public final TextView tvRemark;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Private, so instances come only from bind, after all seven children have been found.
   */
  private ItemExceptionRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvPetname, @NonNull ImageView ivGender, @NonNull TextView tvTime,
      @NonNull TextView tvReason, @NonNull TextView tvRemark, @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPetname = tvPetname;
    this.ivGender = ivGender;
    this.tvTime = tvTime;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExceptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so here parent only supplies
    // layout params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_exception_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExceptionRecordBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up; a break leaves it at the first missing view, and
    // that id is named in the message below.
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

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemExceptionRecordBinding((LinearLayout) rootView, ivAvatar, tvPetname, ivGender,
          tvTime, tvReason, tvRemark, rvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

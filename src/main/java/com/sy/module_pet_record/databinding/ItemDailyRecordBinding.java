/*
 * Binds the item_daily_record layout, a LinearLayout root with avatar and gender images and name,
 * time, type and remark texts, to final fields. inflate builds the tree and passes its root to
 * bind, which can also be called directly on a view that was inflated earlier. bind finds the six
 * children in a fixed order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException with the first missing ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_pet_record.R;

public final class ItemDailyRecordBinding implements ViewBinding {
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
  public final TextView tvDailyType;

  @NonNull
  public final TextView tvRemark;

  private ItemDailyRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvPetname, @NonNull ImageView ivGender, @NonNull TextView tvTime,
      @NonNull TextView tvDailyType, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPetname = tvPetname;
    this.ivGender = ivGender;
    this.tvTime = tvTime;
    this.tvDailyType = tvDailyType;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form lets a caller pass a container, for example a RecyclerView, purely
    // for layout params. Inflating with false keeps the returned view as this layout's root.
    View root = inflater.inflate(R.layout.item_daily_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes every failed lookup jump to the shared error path, with id left at
    // the ID of the view that was not found.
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

      id = R.id.tvDailyType;
      TextView tvDailyType = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyType == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }
      // Reached after all six lookups return views. The cast requires the layout root to be a
      // LinearLayout and fails with ClassCastException otherwise.
      return new ItemDailyRecordBinding((LinearLayout) rootView, ivAvatar, tvPetname, ivGender,
          tvTime, tvDailyType, tvRemark);
    }
    // Reached only through a break; the numeric ID is resolved to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

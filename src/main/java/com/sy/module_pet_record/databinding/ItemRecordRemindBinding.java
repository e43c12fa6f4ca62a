/*
 * Collects the type icon, kind, remark, time and repeat-name views of the item_record_remind
 * layout into one object. Each inflate overload inflates the layout and passes its root to bind.
 * bind looks up the five children in declaration order and throws a NullPointerException naming
 * the first one absent. As a result, a returned instance always has all five view fields set.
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

public final class ItemRecordRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemindType;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvRepeatName;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemRecordRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemindType,
      @NonNull TextView tvKind, @NonNull TextView tvRemark, @NonNull TextView tvTime,
      @NonNull TextView tvRepeatName) {
    this.rootView = rootView;
    this.ivRemindType = ivRemindType;
    this.tvKind = tvKind;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvRepeatName = tvRepeatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the explicit addView below performs
    // attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_record_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordRemindBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when tvTime is absent but the first three children exist, the
    // message names tvTime.
    int id;
    missingId: {
      id = R.id.ivRemindType;
      ImageView ivRemindType = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindType == null) {
        break missingId;
      }

      id = R.id.tvKind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvRepeatName;
      TextView tvRepeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatName == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout.
      return new ItemRecordRemindBinding((LinearLayout) rootView, ivRemindType, tvKind, tvRemark,
          tvTime, tvRepeatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the 14 views of the add/edit reminder layout, including the reminder
 * and repeat labels with their select icons, a start day label, a time label and a remark field.
 * inflate creates the layout and passes its root to bind. bind finds each view by id in
 * declaration order and throws at the first one missing. A returned binding therefore has every
 * field set.
 */
package com.sy.module_pet_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_pet_record.R;

public final class ActivityAddEditRecordRemindBinding implements ViewBinding {
  /**
   * Cast in bind from the inflated root; a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetDataTitle;

  @NonNull
  public final TextView tvPetRemind;

  @NonNull
  public final ImageView ivPetRemindSelect;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final ImageView ivRepeatSelect;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView btnComplete;

  /**
   * Private, so every instance comes from bind after all lookups succeed.
   */
  private ActivityAddEditRecordRemindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivAvatar,
      @NonNull TextView tvPetName, @NonNull TextView tvPetDataTitle, @NonNull TextView tvPetRemind,
      @NonNull ImageView ivPetRemindSelect, @NonNull TextView tvRepeat,
      @NonNull ImageView ivRepeatSelect, @NonNull TextView tvStartDay,
      @NonNull TextView tvRemindTime, @NonNull EditText edtRemark, @NonNull TextView tvDelete,
      @NonNull TextView btnComplete) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivAvatar = ivAvatar;
    this.tvPetName = tvPetName;
    this.tvPetDataTitle = tvPetDataTitle;
    this.tvPetRemind = tvPetRemind;
    this.ivPetRemindSelect = ivPetRemindSelect;
    this.tvRepeat = tvRepeat;
    this.ivRepeatSelect = ivRepeatSelect;
    this.tvStartDay = tvStartDay;
    this.tvRemindTime = tvRemindTime;
    this.edtRemark = edtRemark;
    this.tvDelete = tvDelete;
    this.btnComplete = btnComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditRecordRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditRecordRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned root is the layout's own root. Attaching to the
    // parent, when asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_add_edit_record_remind, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditRecordRemindBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path knows which id was not found.
    int id;
    // A missing view breaks out to the throw. With every view found, the block returns before
    // reaching it.
    missingId: {
      id = R.id.ivBack;
      // Finds the view below rootView and casts it to the declared type; a mismatched type throws
      // ClassCastException instead of yielding null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPetDataTitle;
      TextView tvPetDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPetDataTitle == null) {
        break missingId;
      }

      id = R.id.tvPetRemind;
      TextView tvPetRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvPetRemind == null) {
        break missingId;
      }

      id = R.id.ivPetRemindSelect;
      ImageView ivPetRemindSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPetRemindSelect == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.ivRepeatSelect;
      ImageView ivRepeatSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatSelect == null) {
        break missingId;
      }

      id = R.id.tvStartDay;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tvRemindTime;
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }
      // Reached only after all 14 views have been found.
      return new ActivityAddEditRecordRemindBinding((LinearLayout) rootView, ivBack, tvTitle,
          ivAvatar, tvPetName, tvPetDataTitle, tvPetRemind, ivPetRemindSelect, tvRepeat,
          ivRepeatSelect, tvStartDay, tvRemindTime, edtRemark, tvDelete, btnComplete);
    }
    // For example, if ivRepeatSelect is the first view missing, id holds R.id.ivRepeatSelect. The
    // exception message carries its full resource name, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the add/edit daily record layout. inflate creates the
 * layout, and bind looks up each of the 10 views by id in declaration order. If any view is
 * missing, bind throws an exception naming the first missing id, so a returned binding never holds
 * a null field. Callers reach the views through the public fields and the layout through getRoot.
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

public final class ActivityAddEditDailyRecordBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetDataTitle;

  @NonNull
  public final TextView tvrecordTime;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDailyType;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView btnComplete;

  /**
   * Private, so bind is the only way to create a binding, and it passes in only views it has
   * found.
   */
  private ActivityAddEditDailyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull ImageView ivAvatar, @NonNull TextView tvPetName,
      @NonNull TextView tvPetDataTitle, @NonNull TextView tvrecordTime, @NonNull ImageView ivIcon,
      @NonNull TextView tvDailyType, @NonNull EditText edtRemark, @NonNull TextView tvDelete,
      @NonNull TextView btnComplete) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivAvatar = ivAvatar;
    this.tvPetName = tvPetName;
    this.tvPetDataTitle = tvPetDataTitle;
    this.tvrecordTime = tvrecordTime;
    this.ivIcon = ivIcon;
    this.tvDailyType = tvDailyType;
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
  public static ActivityAddEditDailyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditDailyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is the layout's own root, not
    // the parent. The parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_add_edit_daily_record, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditDailyRecordBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any missing view breaks straight to the throw below, and the block's last
    // statement returns, so the throw is reached only through a break.
    missingId: {
      id = R.id.tvTitle;
      // The lookup searches the views below rootView. The found view is cast to the declared type,
      // so a view of a different type fails with ClassCastException rather than a null.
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

      id = R.id.tvrecordTime;
      TextView tvrecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvrecordTime == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDailyType;
      TextView tvDailyType = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyType == null) {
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
      // Reached only when all 10 lookups have succeeded.
      return new ActivityAddEditDailyRecordBinding((LinearLayout) rootView, tvTitle, ivAvatar,
          tvPetName, tvPetDataTitle, tvrecordTime, ivIcon, tvDailyType, edtRemark, tvDelete,
          btnComplete);
    }
    // For example, if ivAvatar is absent, id still holds R.id.ivAvatar here. The message then
    // gives that id's full resource name, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the 11 views of the add/edit exception record layout, including a
 * RecyclerView for pictures. inflate creates the layout and always hands it to bind. bind finds
 * each view by id in declaration order and stops with an exception at the first one that is
 * missing. This means a binding exists only when every field is filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_pet_record.R;

public final class ActivityAddEditExceptionRecordBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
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
  public final TextView tvStartTime;

  @NonNull
  public final EditText edtExceptionReason;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final RecyclerView rclPicList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView btnComplete;

  /**
   * Private; instances come only from bind, once all the views have been found.
   */
  private ActivityAddEditExceptionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivAvatar,
      @NonNull TextView tvPetName, @NonNull TextView tvPetDataTitle, @NonNull TextView tvStartTime,
      @NonNull EditText edtExceptionReason, @NonNull EditText edtRemark,
      @NonNull RecyclerView rclPicList, @NonNull TextView tvDelete, @NonNull TextView btnComplete) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivAvatar = ivAvatar;
    this.tvPetName = tvPetName;
    this.tvPetDataTitle = tvPetDataTitle;
    this.tvStartTime = tvStartTime;
    this.edtExceptionReason = edtExceptionReason;
    this.edtRemark = edtRemark;
    this.rclPicList = rclPicList;
    this.tvDelete = tvDelete;
    this.btnComplete = btnComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditExceptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditExceptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. The parent only supplies layout
    // parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_edit_exception_record, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditExceptionRecordBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after a break can name it.
    int id;
    // Any null lookup jumps past the return to the throw. If all lookups succeed, the block ends
    // in a return, so the throw never runs.
    missingId: {
      id = R.id.ivBack;
      // Searches the views below rootView. The result takes the declared type, so a view with the
      // right id but another type fails with ClassCastException.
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

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.edtExceptionReason;
      EditText edtExceptionReason = ViewBindings.findChildViewById(rootView, id);
      if (edtExceptionReason == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.rclPicList;
      // Looked up as a RecyclerView; whatever view carries this id in the layout must be one.
      RecyclerView rclPicList = ViewBindings.findChildViewById(rootView, id);
      if (rclPicList == null) {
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
      // Reached only after all 11 lookups have returned views.
      return new ActivityAddEditExceptionRecordBinding((LinearLayout) rootView, ivBack, tvTitle,
          ivAvatar, tvPetName, tvPetDataTitle, tvStartTime, edtExceptionReason, edtRemark,
          rclPicList, tvDelete, btnComplete);
    }
    // For example, if tvStartTime is the first view missing, id still holds R.id.tvStartTime. Its
    // full resource name goes into the NullPointerException message, and later views are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

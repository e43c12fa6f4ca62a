/*
 * Holds direct references to the 14 views of the add/edit medical record layout. These are text
 * fields for hospital, reason, result, treatment and remark, a time label, and a RecyclerView for
 * pictures. inflate builds the layout and passes its root to bind. bind looks up each view by id
 * in declaration order and throws at the first one it cannot find. So when a binding is returned,
 * every public field refers to a view in that layout.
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

public final class ActivityAddEditMedicalRecordBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind; a root that is not a LinearLayout fails there with
   * ClassCastException.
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
  public final EditText edtHospital;

  @NonNull
  public final EditText edtMedicalReason;

  @NonNull
  public final EditText edtMedicalResult;

  @NonNull
  public final EditText edtTreatment;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final TextView tvclinicTime;

  @NonNull
  public final RecyclerView rclPicList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView btnComplete;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityAddEditMedicalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivAvatar,
      @NonNull TextView tvPetName, @NonNull TextView tvPetDataTitle, @NonNull EditText edtHospital,
      @NonNull EditText edtMedicalReason, @NonNull EditText edtMedicalResult,
      @NonNull EditText edtTreatment, @NonNull EditText edtRemark, @NonNull TextView tvclinicTime,
      @NonNull RecyclerView rclPicList, @NonNull TextView tvDelete, @NonNull TextView btnComplete) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivAvatar = ivAvatar;
    this.tvPetName = tvPetName;
    this.tvPetDataTitle = tvPetDataTitle;
    this.edtHospital = edtHospital;
    this.edtMedicalReason = edtMedicalReason;
    this.edtMedicalResult = edtMedicalResult;
    this.edtTreatment = edtTreatment;
    this.edtRemark = edtRemark;
    this.tvclinicTime = tvclinicTime;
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
  public static ActivityAddEditMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned View is the layout's own root. The parent, when
    // given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_add_edit_medical_record, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. A true flag with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditMedicalRecordBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // Labeled block: a break skips the return and reaches the throw. With every view present, the
    // block returns, so the throw is never reached.
    missingId: {
      id = R.id.ivBack;
      // The search covers the views below rootView. The result is cast to the declared type, so a
      // type mismatch throws ClassCastException.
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

      // These five lookups expect EditText views, so each id must belong to an EditText or a
      // subclass in the layout.
      id = R.id.edtHospital;
      EditText edtHospital = ViewBindings.findChildViewById(rootView, id);
      if (edtHospital == null) {
        break missingId;
      }

      id = R.id.edtMedicalReason;
      EditText edtMedicalReason = ViewBindings.findChildViewById(rootView, id);
      if (edtMedicalReason == null) {
        break missingId;
      }

      id = R.id.edtMedicalResult;
      EditText edtMedicalResult = ViewBindings.findChildViewById(rootView, id);
      if (edtMedicalResult == null) {
        break missingId;
      }

      id = R.id.edtTreatment;
      EditText edtTreatment = ViewBindings.findChildViewById(rootView, id);
      if (edtTreatment == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.tvclinicTime;
      TextView tvclinicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvclinicTime == null) {
        break missingId;
      }

      id = R.id.rclPicList;
      // Must be a RecyclerView for the cast to succeed.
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
      // Reached only once all 14 lookups have found their views.
      return new ActivityAddEditMedicalRecordBinding((LinearLayout) rootView, ivBack, tvTitle,
          ivAvatar, tvPetName, tvPetDataTitle, edtHospital, edtMedicalReason, edtMedicalResult,
          edtTreatment, edtRemark, tvclinicTime, rclPicList, tvDelete, btnComplete);
    }
    // For example, if edtTreatment is the first view missing, id holds R.id.edtTreatment when the
    // block is left. getResourceName turns it into the full resource name for the message, and the
    // remaining views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

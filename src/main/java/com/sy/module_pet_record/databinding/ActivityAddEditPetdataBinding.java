/*
 * Holds direct references to the 19 views of the add/edit pet data layout: avatar views, name,
 * type and kind fields, date labels, four radio buttons, and a LinearLayout named tvPetDeath with
 * its day label. inflate builds the layout and hands its root to bind. bind looks up each view by
 * id in declaration order, and the first missing id ends it with a NullPointerException naming
 * that id. A returned binding therefore has every field set to a view of the declared type.
 */
package com.sy.module_pet_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_pet_record.R;

public final class ActivityAddEditPetdataBinding implements ViewBinding {
  /**
   * The inflated root is cast to LinearLayout in bind, so the layout's root must be one.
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
  public final TextView tvAvatar;

  @NonNull
  public final ImageView ivAvatarSelect;

  @NonNull
  public final EditText edtPetname;

  @NonNull
  public final EditText edtPetType;

  @NonNull
  public final EditText edtPetKind;

  @NonNull
  public final TextView tvPetBirthday;

  @NonNull
  public final TextView tvPetBuyday;

  /**
   * The four RadioButtons are looked up one by one; this class does not link them to each other.
   */
  @NonNull
  public final RadioButton btnPetmale;

  @NonNull
  public final RadioButton btnPetfemale;

  @NonNull
  public final RadioButton btnPetAlive;

  @NonNull
  public final RadioButton btnPetDisalive;

  /**
   * Declared as a LinearLayout despite its prefix, so the view with this id must be a LinearLayout
   * for bind's cast to succeed.
   */
  @NonNull
  public final LinearLayout tvPetDeath;

  @NonNull
  public final TextView tvPetDeathDay;

  @NonNull
  public final TextView tvPetjueyu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView btnComplete;

  /**
   * Private; bind creates instances only after all 19 views are found.
   */
  private ActivityAddEditPetdataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull ImageView ivAvatar, @NonNull TextView tvAvatar,
      @NonNull ImageView ivAvatarSelect, @NonNull EditText edtPetname, @NonNull EditText edtPetType,
      @NonNull EditText edtPetKind, @NonNull TextView tvPetBirthday, @NonNull TextView tvPetBuyday,
      @NonNull RadioButton btnPetmale, @NonNull RadioButton btnPetfemale,
      @NonNull RadioButton btnPetAlive, @NonNull RadioButton btnPetDisalive,
      @NonNull LinearLayout tvPetDeath, @NonNull TextView tvPetDeathDay,
      @NonNull TextView tvPetjueyu, @NonNull TextView tvDelete, @NonNull TextView btnComplete) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivAvatar = ivAvatar;
    this.tvAvatar = tvAvatar;
    this.ivAvatarSelect = ivAvatarSelect;
    this.edtPetname = edtPetname;
    this.edtPetType = edtPetType;
    this.edtPetKind = edtPetKind;
    this.tvPetBirthday = tvPetBirthday;
    this.tvPetBuyday = tvPetBuyday;
    this.btnPetmale = btnPetmale;
    this.btnPetfemale = btnPetfemale;
    this.btnPetAlive = btnPetAlive;
    this.btnPetDisalive = btnPetDisalive;
    this.tvPetDeath = tvPetDeath;
    this.tvPetDeathDay = tvPetDeathDay;
    this.tvPetjueyu = tvPetjueyu;
    this.tvDelete = tvDelete;
    this.btnComplete = btnComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditPetdataBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root's layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditPetdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always receives the layout's own root. A given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_edit_petdata, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditPetdataBinding bind(@NonNull View rootView) {
    // Kept in step with each lookup, so after a break it holds the missing view's id.
    int id;
    // Any null lookup breaks out to the throw. If every lookup succeeds, the block returns, so the
    // throw runs only after a break.
    missingId: {
      id = R.id.ivBack;
      // Searches the views below rootView. The result is cast to the declared type, so a view with
      // the right id but another type throws ClassCastException.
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

      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarSelect;
      ImageView ivAvatarSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSelect == null) {
        break missingId;
      }

      id = R.id.edtPetname;
      EditText edtPetname = ViewBindings.findChildViewById(rootView, id);
      if (edtPetname == null) {
        break missingId;
      }

      id = R.id.edtPetType;
      EditText edtPetType = ViewBindings.findChildViewById(rootView, id);
      if (edtPetType == null) {
        break missingId;
      }

      id = R.id.edtPetKind;
      EditText edtPetKind = ViewBindings.findChildViewById(rootView, id);
      if (edtPetKind == null) {
        break missingId;
      }

      id = R.id.tvPetBirthday;
      TextView tvPetBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBirthday == null) {
        break missingId;
      }

      id = R.id.tvPetBuyday;
      TextView tvPetBuyday = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBuyday == null) {
        break missingId;
      }

      id = R.id.btnPetmale;
      RadioButton btnPetmale = ViewBindings.findChildViewById(rootView, id);
      if (btnPetmale == null) {
        break missingId;
      }

      id = R.id.btnPetfemale;
      RadioButton btnPetfemale = ViewBindings.findChildViewById(rootView, id);
      if (btnPetfemale == null) {
        break missingId;
      }

      id = R.id.btnPetAlive;
      RadioButton btnPetAlive = ViewBindings.findChildViewById(rootView, id);
      if (btnPetAlive == null) {
        break missingId;
      }

      id = R.id.btnPetDisalive;
      RadioButton btnPetDisalive = ViewBindings.findChildViewById(rootView, id);
      if (btnPetDisalive == null) {
        break missingId;
      }

      id = R.id.tvPetDeath;
      // Requested as a LinearLayout, matching the field's declared type.
      LinearLayout tvPetDeath = ViewBindings.findChildViewById(rootView, id);
      if (tvPetDeath == null) {
        break missingId;
      }

      id = R.id.tvPetDeathDay;
      TextView tvPetDeathDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPetDeathDay == null) {
        break missingId;
      }

      id = R.id.tvPetjueyu;
      TextView tvPetjueyu = ViewBindings.findChildViewById(rootView, id);
      if (tvPetjueyu == null) {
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
      // Reached only when all 19 lookups have found views.
      return new ActivityAddEditPetdataBinding((LinearLayout) rootView, ivBack, tvTitle, ivAvatar,
          tvAvatar, ivAvatarSelect, edtPetname, edtPetType, edtPetKind, tvPetBirthday, tvPetBuyday,
          btnPetmale, btnPetfemale, btnPetAlive, btnPetDisalive, tvPetDeath, tvPetDeathDay,
          tvPetjueyu, tvDelete, btnComplete);
    }
    // For example, if btnPetAlive is the first view missing, the male and female buttons have
    // already been found, but id holds R.id.btnPetAlive. The message names it, and nothing after
    // it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

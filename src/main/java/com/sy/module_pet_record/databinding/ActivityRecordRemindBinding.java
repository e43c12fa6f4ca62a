/*
 * Binds the activity_record_remind layout to final fields for its ConstraintLayout root and nine
 * required children. The children are a back image, previous and next month texts around a year
 * text, a calendar view from the com.haibin.calendarview library, a RecyclerView, and empty-state
 * text, Group and add text. inflate builds the tree and hands its root to bind. bind looks the
 * nine children up in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.sy.module_pet_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haibin.calendarview.CalendarView;

import com.sy.module_pet_record.R;

public final class ActivityRecordRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPreMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvNextMonth;

  /**
   * Typed to com.haibin.calendarview.CalendarView by the import, not the framework widget with the
   * same simple name, so the lookup in bind is cast to that library class.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView rclMonthWeekData;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final TextView tvAdd;

  private ActivityRecordRemindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvPreMonth, @NonNull TextView tvYear, @NonNull TextView tvNextMonth,
      @NonNull CalendarView calendarView, @NonNull RecyclerView rclMonthWeekData,
      @NonNull TextView tvEmpty, @NonNull Group groupEmpty, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPreMonth = tvPreMonth;
    this.tvYear = tvYear;
    this.tvNextMonth = tvNextMonth;
    this.calendarView = calendarView;
    this.rclMonthWeekData = rclMonthWeekData;
    this.tvEmpty = tvEmpty;
    this.groupEmpty = groupEmpty;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at the inflater, so it returns the ConstraintLayout root that bind
    // casts. Attaching, if asked for, follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordRemindBinding bind(@NonNull View rootView) {
    int id;
    // Every step first writes its ID into id and then searches; a null result breaks out, so the
    // error path always sees the ID of the first missing view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvPreMonth;
      TextView tvPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPreMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvNextMonth;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic lookup is cast to the library CalendarView at this assignment; a view of
      // another class under this ID throws ClassCastException rather than taking the missing-view
      // path.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.rclMonthWeekData;
      RecyclerView rclMonthWeekData = ViewBindings.findChildViewById(rootView, id);
      if (rclMonthWeekData == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order; two adjacent TextView parameters
      // swapped here would still compile but bind the wrong views.
      return new ActivityRecordRemindBinding((ConstraintLayout) rootView, ivBack, tvPreMonth,
          tvYear, tvNextMonth, calendarView, rclMonthWeekData, tvEmpty, groupEmpty, tvAdd);
    }
    // getResourceName gives the ID in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates fragment_maoyurichang_layout and keeps typed references to its root LinearLayout, the
 * note field, the two lists and the save button. Both inflate overloads end in bind. bind looks up
 * each child by id once and passes the views to the private constructor, so the fields stay fixed
 * for the binding's life.
 */
package com.example.module_lzq_maogouhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_maogouhome.R;

public final class FragmentMaoyurichangLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRichangBeizhu;

  @NonNull
  public final RecyclerView rlcvRichangdata;

  @NonNull
  public final RecyclerView rlcvRichangtype;

  @NonNull
  public final TextView tvRichangSave;

  private FragmentMaoyurichangLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRichangBeizhu,
      @NonNull RecyclerView rlcvRichangdata,
      @NonNull RecyclerView rlcvRichangtype,
      @NonNull TextView tvRichangSave) {
    this.rootView = rootView;
    this.etRichangBeizhu = etRichangBeizhu;
    this.rlcvRichangdata = rlcvRichangdata;
    this.rlcvRichangtype = rlcvRichangtype;
    this.tvRichangSave = tvRichangSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaoyurichangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaoyurichangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left to
    // the flag below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maoyurichang_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaoyurichangLayoutBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws. Each child lookup searches only below
    // rootView.
    return new FragmentMaoyurichangLayoutBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.et_richang_beizhu),
        ViewBindings.findChildViewById(rootView, R.id.rlcv_richangdata),
        ViewBindings.findChildViewById(rootView, R.id.rlcv_richangtype),
        ViewBindings.findChildViewById(rootView, R.id.tv_richang_save));
  }
}

/*
 * Abstract data-binding base for R.layout.fragment_maogouhome_layout with thirteen final fields.
 * They are five ImageViews, one TextView, four LinearLayouts, a RecyclerView and two WaveView
 * widgets from this module. The static inflate and bind methods hand the layout id and the default
 * binding component to ViewDataBinding. Its mapper returns FragmentMaogouhomeLayoutBindingImpl
 * when the root's tag matches.
 */
package com.example.module_lzq_maogouhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_maogouhome.R;
import com.example.module_lzq_maogouhome.widget.WaveView;

public abstract class FragmentMaogouhomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaogouhomeMaoicon;

  @NonNull
  public final ImageView ivMaogouhomeMaosheng;

  /**
   * A TextView, unlike the ImageView fields around it, so only TextView calls apply to it.
   */
  @NonNull
  public final TextView ivMaogouhomeMgqiehuan;

  @NonNull
  public final ImageView ivMaogouhomeRenisopen;

  @NonNull
  public final ImageView ivMaogouhomeRensheng;

  @NonNull
  public final ImageView ivMaogouhomenodata;

  @NonNull
  public final LinearLayout llMaogouhomeBiaoqing;

  @NonNull
  public final LinearLayout llMaogouhomeCeshi;

  @NonNull
  public final LinearLayout llMaogouhomeMaoyu;

  @NonNull
  public final LinearLayout llMaogouhomeRichang;

  @NonNull
  public final RecyclerView rlcvMaogouhome;

  @NonNull
  public final WaveView wave1;

  @NonNull
  public final WaveView wave2;

  /**
   * Arguments follow this parameter order, and the Impl casts its slots into the same order, so
   * both must change together when a view is added.
   */
  protected FragmentMaogouhomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMaogouhomeMaoicon, ImageView ivMaogouhomeMaosheng, TextView ivMaogouhomeMgqiehuan, ImageView ivMaogouhomeRenisopen, ImageView ivMaogouhomeRensheng, ImageView ivMaogouhomenodata, LinearLayout llMaogouhomeBiaoqing, LinearLayout llMaogouhomeCeshi, LinearLayout llMaogouhomeMaoyu, LinearLayout llMaogouhomeRichang, RecyclerView rlcvMaogouhome, WaveView wave1, WaveView wave2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaogouhomeMaoicon = ivMaogouhomeMaoicon;
    this.ivMaogouhomeMaosheng = ivMaogouhomeMaosheng;
    this.ivMaogouhomeMgqiehuan = ivMaogouhomeMgqiehuan;
    this.ivMaogouhomeRenisopen = ivMaogouhomeRenisopen;
    this.ivMaogouhomeRensheng = ivMaogouhomeRensheng;
    this.ivMaogouhomenodata = ivMaogouhomenodata;
    this.llMaogouhomeBiaoqing = llMaogouhomeBiaoqing;
    this.llMaogouhomeCeshi = llMaogouhomeCeshi;
    this.llMaogouhomeMaoyu = llMaogouhomeMaoyu;
    this.llMaogouhomeRichang = llMaogouhomeRichang;
    this.rlcvMaogouhome = rlcvMaogouhome;
    this.wave1 = wave1;
    this.wave2 = wave2;
  }

  @NonNull
  public static FragmentMaogouhomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The mapper checks the root's "layout/fragment_maogouhome_layout_0" tag before building the
    // Impl; attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<FragmentMaogouhomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_maogouhome_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaogouhomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMaogouhomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_maogouhome_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaogouhomeLayoutBinding bind(@NonNull View view) {
    // view must be this layout's root. A different tag makes the mapper throw
    // IllegalArgumentException, and a null tag a RuntimeException.
    return (FragmentMaogouhomeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_maogouhome_layout);
  }
}

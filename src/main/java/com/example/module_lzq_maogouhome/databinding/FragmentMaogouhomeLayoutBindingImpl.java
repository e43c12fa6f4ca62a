/*
 * Concrete binding for fragment_maogouhome_layout. mapBindings walks the inflated tree once into a
 * 14-slot array, with the root at slot 0 and the thirteen views with ids at the slots listed in
 * sViewsWithIds. The constructor casts those slots into the base fields. With no variables or
 * observed fields, the only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.example.module_lzq_maogouhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_maogouhome.R;

public class FragmentMaogouhomeLayoutBindingImpl extends FragmentMaogouhomeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the base argument order. For example, slot 10
        // (iv_maogouhome_maosheng) is the second base argument, and slot 2 is the TextView
        // ivMaogouhomeMgqiehuan.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_maogouhome_maoicon, 1);
        sViewsWithIds.put(R.id.iv_maogouhome_mgqiehuan, 2);
        sViewsWithIds.put(R.id.ll_maogouhome_richang, 3);
        sViewsWithIds.put(R.id.ll_maogouhome_ceshi, 4);
        sViewsWithIds.put(R.id.ll_maogouhome_biaoqing, 5);
        sViewsWithIds.put(R.id.ll_maogouhome_maoyu, 6);
        sViewsWithIds.put(R.id.rlcv_maogouhome, 7);
        sViewsWithIds.put(R.id.iv_maogouhomenodata, 8);
        sViewsWithIds.put(R.id.wave1, 9);
        sViewsWithIds.put(R.id.iv_maogouhome_maosheng, 10);
        sViewsWithIds.put(R.id.iv_maogouhome_renisopen, 11);
        sViewsWithIds.put(R.id.wave2, 12);
        sViewsWithIds.put(R.id.iv_maogouhome_rensheng, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaogouhomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMaogouhomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.example.module_lzq_maogouhome.widget.WaveView) bindings[9]
            , (com.example.module_lzq_maogouhome.widget.WaveView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that selected this class before setRootTag ties the binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

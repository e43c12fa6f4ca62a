/*
 * Concrete binding that resolves the seventeen views with ids in fragment_maogouthree_layout in
 * one pass and hands them to the parent's final fields. mapBindings fills an 18-slot array. Slot 0
 * is the root ScrollView, and slots 1 to 17 follow the numbers stored in sViewsWithIds. That
 * table, the array size and the cast order in the constructor must therefore change together. The
 * layout has no variables, so binding work reduces to setting and clearing a single dirty bit.
 */
package com.example.module_lzq_maogouthree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_maogouthree.R;

public class FragmentMaogouthreeLayoutBindingImpl extends FragmentMaogouthreeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_maogouthree_icon, 1);
        sViewsWithIds.put(R.id.iv_maohouthree_bianji, 2);
        sViewsWithIds.put(R.id.iv_maohouthree_bingli, 3);
        sViewsWithIds.put(R.id.iv_maohouthree_jishiben, 4);
        sViewsWithIds.put(R.id.iv_maohouthree_kepu, 5);
        sViewsWithIds.put(R.id.iv_maohouthree_xiaotixing, 6);
        sViewsWithIds.put(R.id.rl_maogouthree_icon, 7);
        sViewsWithIds.put(R.id.rl_maohouthree_huli, 8);
        sViewsWithIds.put(R.id.rl_maohouthree_jingxuan, 9);
        sViewsWithIds.put(R.id.rl_maohouthree_maogouyuyan, 10);
        sViewsWithIds.put(R.id.rl_maohouthree_pinzhong, 11);
        sViewsWithIds.put(R.id.tv_maogouthree_type1, 12);
        sViewsWithIds.put(R.id.tv_maogouthree_type2, 13);
        sViewsWithIds.put(R.id.tv_maogouthree_type3, 14);
        sViewsWithIds.put(R.id.tv_maohouthree_cwcontent, 15);
        sViewsWithIds.put(R.id.tv_maohouthree_cwdate, 16);
        sViewsWithIds.put(R.id.tv_maohouthree_cwname, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMaogouthreeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the root plus the seventeen mapped ids. An id numbered 18 or more would
        // not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMaogouthreeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind is requested only after every field is set.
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
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, the value is dropped and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, because the layout has no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

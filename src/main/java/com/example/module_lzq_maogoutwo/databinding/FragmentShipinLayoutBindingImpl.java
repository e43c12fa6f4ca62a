/*
 * Concrete binding for fragment_shipin_layout, which has no layout variables. mapBindings gathers
 * fifteen views into a bindings array: slot 0 is the root LinearLayout, and slots 1 to 14 are
 * assigned by sViewsWithIds. The private constructor passes them to the base class in its
 * parameter order. The dirty-flag methods only record whether a rebind is pending, and
 * executeBindings just clears that flag.
 */
package com.example.module_lzq_maogoutwo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_maogoutwo.R;

public class FragmentShipinLayoutBindingImpl extends FragmentShipinLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers come from this table, not from the field names: rlcv_remen is 1, the renqi
        // views 2 to 4, shijian 5 to 7, shoucang 8 to 10, liulan 11 to 13 and rlcv_content 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlcv_remen, 1);
        sViewsWithIds.put(R.id.ll_shipin_renqi, 2);
        sViewsWithIds.put(R.id.tv_shipin_renqi, 3);
        sViewsWithIds.put(R.id.iv_shipin_renqi, 4);
        sViewsWithIds.put(R.id.ll_shipin_shijian, 5);
        sViewsWithIds.put(R.id.tv_shipin_shijian, 6);
        sViewsWithIds.put(R.id.iv_shipin_shijian, 7);
        sViewsWithIds.put(R.id.ll_shipin_shoucang, 8);
        sViewsWithIds.put(R.id.tv_shipin_shoucang, 9);
        sViewsWithIds.put(R.id.iv_shipin_shoucang, 10);
        sViewsWithIds.put(R.id.ll_shipin_liulan, 11);
        sViewsWithIds.put(R.id.tv_shipin_liulan, 12);
        sViewsWithIds.put(R.id.iv_shipin_liulan, 13);
        sViewsWithIds.put(R.id.rlcv_content, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShipinLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids above, so adding a view id needs both a new
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentShipinLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the base constructor's alphabetical parameters. For
        // example, ivShipinLiulan comes first but takes bindings[13], because iv_shipin_liulan has
        // slot 13, while rlcvRemen takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind; with no expressions, that rebind only resets the
        // flags.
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
        // No variables exist, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

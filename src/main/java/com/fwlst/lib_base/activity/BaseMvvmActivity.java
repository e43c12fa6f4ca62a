/*
 * onCreate sets up, in this order, the binding, its lifecycle owner, the view model and the
 * binding variable, and calls initView last, so subclasses can rely on binding and viewModel
 * there.
 */
package com.fwlst.lib_base.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.viewModel.BaseViewModel;

/**
 * Activity whose content is the data-binding layout of initLayout(); the view model of the VM
 * type argument is bound to the variable that initBR() names.
 */
public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected VB binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract void initView();

    /**
     * Id 0 is "_all" in the mappers' BR tables, not a named variable; subclasses binding a named
     * variable return its BR id.
     */
    protected int initBR() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        // Lets LiveData expressions in the layout update while the activity is active.
        binding.setLifecycleOwner(this);
        // Scoped to this activity, so the same instance comes back after a configuration change;
        // the class is read from the runtime subclass's type arguments.
        viewModel = new ViewModelProvider(this).get(BaseMvvmFragment.viewModelClass(getClass()));
        binding.setVariable(initBR(), viewModel);
        initView();
    }

    protected void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}

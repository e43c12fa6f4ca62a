/*
 * Setup is spread over the fragment callbacks: onAttach keeps the context, onCreateView inflates
 * the binding, creates the view model and binds it, and onViewCreated hands the finished view to
 * initView. viewModelClass reads the view model class from the subclass's generic declaration and
 * is shared with the activity base.
 */
package com.fwlst.lib_base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment whose view is the data-binding layout of initLayout(); the view model of the VM type
 * argument is bound to the variable that initBR() names.
 */
public abstract class BaseMvvmFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected VB binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored before onCreateView runs, so navigateTo and showToast can use it once the view
        // exists.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        // The view's lifecycle, not the fragment's, so observers stop when the view is destroyed
        // while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Fragment-scoped, so a recreated view gets the same view model instance.
        viewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        binding.setVariable(initBR(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    protected void navigateTo(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    protected void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /** The second type argument of the first generic superclass: the page's view model class. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> viewModelClass(Class<?> page) {
        // Skips subclasses declared without type arguments. Example: B extends A and A extends
        // BaseMvvmFragment<ABinding, AViewModel>; B's generic superclass is the plain class A, so
        // the loop moves to A, whose generic superclass is parameterized and yields AViewModel at
        // index 1.
        while (!(page.getGenericSuperclass() instanceof ParameterizedType)) {
            page = page.getSuperclass();
        }
        return (Class<T>) ((ParameterizedType) page.getGenericSuperclass()).getActualTypeArguments()[1];
    }
}

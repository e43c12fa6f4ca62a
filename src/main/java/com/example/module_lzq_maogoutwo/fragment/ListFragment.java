/*
 * Hosts one child fragment inside fl_listfragment, chosen by the position that newInstance stores
 * in the arguments. Loading can start from initView or from setUserVisibleHint when the fragment
 * becomes visible, and isDataLoaded lets only the first of these run. Position 0 shows
 * Fragment_dapei with no arguments. Positions 1 to 3 show Fragment_shipin with a number argument
 * equal to the position.
 */
package com.example.module_lzq_maogoutwo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.module_lzq_maogoutwo.R;
import com.example.module_lzq_maogoutwo.databinding.ListfragmenttwoLayoutBinding;
import com.example.module_lzq_maogoutwo.fragments.Fragment_dapei;
import com.example.module_lzq_maogoutwo.fragments.Fragment_shipin;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.viewModel.BaseViewModel;

public class ListFragment extends BaseMvvmFragment<ListfragmenttwoLayoutBinding, BaseViewModel> {

    private static final String ARG_POSITION = "position";
    /**
     * Set after the first load attempt, even when the position matched no branch, so a later
     * visibility change never replaces the child again.
     */
    private boolean isDataLoaded = false; // 标记数据是否已加载

    @Override
    protected int initLayout() {
        return R.layout.listfragmenttwo_layout;
    }
    @Override
    protected void initView(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // 获取传递的 position 参数
        int position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : -1;

        // 初始化数据加载
        if (!isDataLoaded) {
            // Without arguments the position is -1, which getData ignores, so the container stays
            // empty while the data is still marked as loaded.
            loadData(position);
        }
    }

    // 创建 ListFragment 的实例，并传递 position 参数
    public static ListFragment newInstance(int position) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    // 加载数据
    private void loadData(int position) {
        // 根据位置传递不同的参数
        getData(position);
        isDataLoaded=true;
    }
    /**
     * Example: position 2 creates a Fragment_shipin whose arguments hold number 2 and puts it in
     * fl_listfragment with replace, so any child already there is removed; positions outside 0 to
     * 3 do nothing.
     */
    private void getData(int position) {
        if (position == 0) {
            Fragment_dapei mFragment = new Fragment_dapei();

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_listfragment, mFragment)
                    .commit();
        } else if (position == 1) {
            Fragment_shipin mFragment = new Fragment_shipin();
            Bundle args = new Bundle();
            args.putInt("number", 1); // 传递不同的数字
            mFragment.setArguments(args);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_listfragment, mFragment)
                    .commit();
        } else if (position == 2) {
            Fragment_shipin mFragment = new Fragment_shipin();
            Bundle args = new Bundle();
            args.putInt("number", 2); // 传递不同的数字
            mFragment.setArguments(args);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_listfragment, mFragment)
                    .commit();
        } else if (position == 3) {
            Fragment_shipin mFragment = new Fragment_shipin();
            Bundle args = new Bundle();
            args.putInt("number", 3); // 传递不同的数字
            mFragment.setArguments(args);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_listfragment, mFragment)
                    .commit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the position the same way initView does, so both paths pick the same child.
        if (isVisibleToUser && !isDataLoaded) {
            // 当 Fragment 变为可见且数据未加载时，加载数据
            loadData(getArguments() != null ? getArguments().getInt(ARG_POSITION) : -1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int initBR() {
        return 0;
    }


}

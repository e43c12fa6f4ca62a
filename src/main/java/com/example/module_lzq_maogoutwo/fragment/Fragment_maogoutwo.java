/*
 * Builds a four-tab screen from a ViewPager2 paged by PagerAdapter and a TabLayout tied to it
 * through TabLayoutMediator, with each tab drawn from a custom layout. createTabView gives every
 * tab the unselected look. The selection listener switches tabs between the selected and
 * unselected looks through updateTabView. A posted task selects and styles the first tab once the
 * views are laid out. The page count and the tab labels both come from tabNames, so the two stay
 * the same length.
 */
package com.example.module_lzq_maogoutwo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.module_lzq_maogoutwo.R;
import com.example.module_lzq_maogoutwo.adapter.PagerAdapter;
import com.example.module_lzq_maogoutwo.databinding.FragmentMaogoutwoLayoutBinding;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class Fragment_maogoutwo extends BaseMvvmFragment<FragmentMaogoutwoLayoutBinding, BaseViewModel> {
    private ArrayList<Integer> integers;
    /**
     * Its length sets the page count handed to PagerAdapter, and createTabView indexes it by tab
     * position, so the pager must never report more pages than this array has entries.
     */
    String[] tabNames = {"食品搭配", "内容", "问答", "知识"};


    @Override
    protected int initLayout() {
        return R.layout.fragment_maogoutwo_layout;
    }

    @Override
    protected void initView(@Nullable View view, @Nullable Bundle savedInstanceState) {
        initTab();
    }

    private void initTab() {
        // 设置ViewPager2的适配器
        PagerAdapter adapter = new PagerAdapter(getActivity(), tabNames.length);
        binding.vpBiaoqingbaoxq.setAdapter(adapter);  // 使用ViewBinding引用

        // The mediator calls this lambda once per page when attach runs, so each tab gets its own
        // inflated view; updateTabView later finds the icon and text inside that view through
        // getCustomView.
        new TabLayoutMediator(binding.tbBiaoqingbaomore, binding.vpBiaoqingbaoxq,
                (tab, position) -> tab.setCustomView(createTabView(position))).attach();  // 使用ViewBinding引用

        // 监听TabLayout的选中事件，动态更新文字颜色和背景
        binding.tbBiaoqingbaomore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {  // 使用ViewBinding引用
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // No-op
            }
        });

        // 延迟设置初始状态，确保视图已加载
        binding.tbBiaoqingbaomore.post(() -> {  // 使用ViewBinding引用
            // TabLayout already treats tab 0 as selected, so select here reaches onTabReselected,
            // which does nothing; the direct updateTabView call is what gives the first tab its
            // selected look.
            TabLayout.Tab tabAt = binding.tbBiaoqingbaomore.getTabAt(0);  // 使用ViewBinding引用
            if (tabAt != null) {
                tabAt.select();
                updateTabView(tabAt, true);
            }
        });
    }


    private View createTabView(int position) {
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_itemtwo, null);
        RelativeLayout tabIcon = tabView.findViewById(R.id.tab_icon);
        TextView tabText = tabView.findViewById(R.id.tab_text);

        // 初始设置默认样式
        tabIcon.setBackgroundResource(0);
        tabText.setText(tabNames[position]);
        tabText.setTextColor(getResources().getColor(R.color.juse));
        return tabView;
    }
    /**
     * Both branches set the same two properties, background and text colour, so a tab leaving
     * selection gets back exactly the look createTabView gave it.
     */
    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView == null) return;

        RelativeLayout tabIcon = customView.findViewById(R.id.tab_icon);
        TextView tabText = customView.findViewById(R.id.tab_text);

        int position = tab.getPosition();  // 获取当前Tab位置

        if (isSelected) {
            tabIcon.setBackgroundResource(R.drawable.maotwo2);
            tabText.setTextColor(getResources().getColor(R.color.white));

        } else {
            tabIcon.setBackgroundResource(0);
            tabText.setTextColor(getResources().getColor(R.color.juse));
        }
    }


    @Override
    protected int initBR() {
        return 0;
    }
}

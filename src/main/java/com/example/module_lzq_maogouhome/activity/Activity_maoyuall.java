/*
 * Shows a tabbed screen under a banner ad. A ViewPager2 holds one ListFragment per entry in
 * tabNames, and a TabLayoutMediator links it to the tab strip. Each tab gets a custom view from
 * createTabView in the unselected style (blackb, 14sp). The selection listener then switches tabs
 * between the selected style (black, 18sp) and the unselected one through updateTabView. The
 * banner loaded in initView is released in onDestroy, and the back icon closes the activity.
 */
package com.example.module_lzq_maogouhome.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.module_lzq_maogouhome.R;
import com.example.module_lzq_maogouhome.adapter.PagerAdapter;
import com.example.module_lzq_maogouhome.databinding.ActivityMaoyuallLayoutBinding;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class Activity_maoyuall extends BaseMvvmActivity<ActivityMaoyuallLayoutBinding, BaseViewModel> {
    /**
     * Tab labels. Their count sets the pager's page count, and each tab position indexes this
     * array in createTabView.
     */
    String[] tabNames = {"全部", "声音逗猫", "快速翻译", "撩一撩"};
    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_maoyuall_layout;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(mContext,binding.bannerContainer);
        BaseUtils.setStatusBarLucency(this);
        initTab();
        onClick();
    }

    private void onClick() {
        binding.ivMaoyuallBack.setOnClickListener(view -> {
            finish();
        });
    }


    private void initTab() {
        // The page count comes from tabNames, so the four labels give four pages, positions 0 to
        // 3, matching the tab positions the mediator creates.
        PagerAdapter pagerAdapter = new PagerAdapter(this, tabNames.length);
        binding.vpBiaoqingbaoxq.setAdapter(pagerAdapter);

        // The mediator creates one tab per page and calls this callback for each one. The custom
        // view must be set here, because updateTabView returns early for a tab that has none.
        new TabLayoutMediator(binding.tbBiaoqingbaomore, binding.vpBiaoqingbaoxq, (tab, position) -> {
            tab.setCustomView(createTabView(position));
        }).attach();

        // 设置Tab选中监听
        binding.tbBiaoqingbaomore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
            }
        });

        // 等待布局完成后选中第一个Tab
        binding.tbBiaoqingbaomore.post(() -> {
            TabLayout.Tab firstTab = binding.tbBiaoqingbaomore.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
                updateTabView(firstTab, true); // 确保第一个Tab大字体
            }
        });
    }

    private View createTabView(int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.tab_itemmghome, null);
        TextView textView = customView.findViewById(R.id.tab_text);
        textView.setText(tabNames[position]);

        textView.setTextColor(getResources().getColor(R.color.blackb));
        textView.setTextSize(14);
        return customView;
    }

    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView == null) return;

        TextView textView = customView.findViewById(R.id.tab_text);
        tab.getPosition();

        if (isSelected) {
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setTextSize(18);
        } else {

            textView.setTextColor(getResources().getColor(R.color.blackb));
            textView.setTextSize(14);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}

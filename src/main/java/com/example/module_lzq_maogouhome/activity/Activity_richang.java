/*
 * Hosts a single Fragment_maoyurichang in the fl_jirichang container under a banner ad, with a
 * back icon that finishes the activity. The banner loaded in initView is destroyed in onDestroy.
 */
package com.example.module_lzq_maogouhome.activity;

import com.example.module_lzq_maogouhome.R;
import com.example.module_lzq_maogouhome.databinding.ActivityRichangLayoutBinding;
import com.example.module_lzq_maogouhome.fragment.Fragment_maoyurichang;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;

public class Activity_richang extends BaseMvvmActivity<ActivityRichangLayoutBinding, BaseViewModel> {
    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_richang_layout;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(mContext,binding.bannerContainer);
        BaseUtils.setStatusBarLucency(this);
        binding.ivRichangback.setOnClickListener(view -> {
            finish();
        });
        // replace removes whatever fragment is already in the container before adding the new one,
        // so the container holds one fragment once the commit runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_jirichang, new Fragment_maoyurichang())
                .commit();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}

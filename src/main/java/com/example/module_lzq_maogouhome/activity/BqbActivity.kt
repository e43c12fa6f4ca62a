/*
 * Shows a two-tab pager of sticker image lists, one tab per classification. A FragmentPagerAdapter
 * serves the prebuilt BqItemFragment instances from fragmentList, and the tab strip takes each
 * label from titleList at the same index. Each fragment gets the classification at that index in
 * classifyList, so the three lists must keep the same length and order: getCount reads
 * fragmentList while getPageTitle indexes titleList.
 */
package com.example.module_lzq_maogouhome.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.example.module_lzq_maogouhome.databinding.ActivityBqbBinding
import com.example.module_lzq_maogouhome.fragment.BqItemFragment
import com.dorvevo.common.mvvm.base.BaseActivity
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils

class BqbActivity : BaseActivity() {
    private val binding by lazy {
        ActivityBqbBinding.inflate(layoutInflater)
    }
    private val titleList by lazy {
        mutableListOf<String>("猫咪", "狗狗")
    }
    private val classifyList by lazy {
        mutableListOf<String>("猫表情包", "狗表情包")
    }
    private val fragmentList by lazy {
        // Each classification string becomes the fragment's database query key, so it must match
        // the classification values stored in the BQ table.
        mutableListOf<Fragment>(BqItemFragment(classifyList[0]), BqItemFragment(classifyList[1]))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Fully transparent ARGB colour, so the layout shows through the status bar.
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        initView()
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun initView() {
        binding.viewpager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return fragmentList.size
                }

                override fun getItem(i: Int): Fragment {
                    return fragmentList[i]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titleList[position]
                }
            }
        // Tab labels come from getPageTitle above, so index 0 pairs the first title with the first
        // fragment.
        binding.tabContainer.setupWithViewPager(binding.viewpager, true)
    }
}

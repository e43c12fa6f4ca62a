/*
 * Supplies the pages for a ViewPager2. The page count is fixed at construction, and for each
 * position FragmentStateAdapter asks for a fresh ListFragment built by
 * ListFragment.newInstance(position) when that page is needed.
 */
package com.example.module_lzq_maogouhome.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.module_lzq_maogouhome.fragment.ListFragment;

public class PagerAdapter extends FragmentStateAdapter {
    private final int tabCount;

    public PagerAdapter(FragmentActivity fragmentActivity, int tabCount) {
        super(fragmentActivity);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment createFragment(int position) {
        return ListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return tabCount;
    }
}

/*
 * Gives a ViewPager2 one ListFragment per page. FragmentStateAdapter creates each fragment on
 * demand through ListFragment.newInstance with the page position. The page count is fixed when the
 * adapter is built.
 */
package com.example.module_lzq_maogoutwo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.module_lzq_maogoutwo.fragment.ListFragment;

public class PagerAdapter extends FragmentStateAdapter {
    private final int tabCount;

    public PagerAdapter(@NonNull FragmentActivity fragmentActivity, int tabCount) {
        super(fragmentActivity);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        // Pages run from position 0 to tabCount minus 1.
        return tabCount;
    }
}

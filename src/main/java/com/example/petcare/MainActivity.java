/*
 * Builds the four bottom tabs from TAB_TITLES and swaps fragments in the single fl_main_content
 * container. Each menu item's id equals its index, so the selection listener passes that id
 * straight to showTab, which hides every fragment tagged "tab…" and then shows or adds the one
 * tagged "tab" + position. Fragments are created lazily by createTab and then kept, so a tab's
 * state survives switching away.
 */
package com.example.petcare;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.module_lzq_maogouhome.fragment.Fragmet_maogouhome;
import com.example.module_lzq_maogouthree.fragment.CatLanguageArchivesFragment;
import com.example.module_lzq_maogoutwo.fragment.Fragment_maogoutwo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sy.module_pet_record.fragment.PetRecordFragment;

/**
 * The launcher: each module's top-level fragment under a bottom tab.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Array order fixes the item ids: indexes 0 to 3 become the ids that showTab and createTab
     * receive.
     */
    private static final String[] TAB_TITLES = {"首页", "文章", "档案", "记录"};

    private Fragment createTab(int position) {
        switch (position) {
            case 0:
                return new Fragmet_maogouhome();
            case 1:
                return new Fragment_maogoutwo();
            case 2:
                return new CatLanguageArchivesFragment();
            // Position 3, and any other value, gets the record tab.
            default:
                return new PetRecordFragment();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        BottomNavigationView tabs = findViewById(R.id.bnv_main_tabs);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // Id and order are both i, so getItemId() returns the tab's position.
            tabs.getMenu().add(Menu.NONE, i, i, TAB_TITLES[i]);
        }
        tabs.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            // Returning true shows the item as selected.
            return true;
        });
        // On recreation the fragment manager restores the tagged fragments with their shown or
        // hidden state, so the last visible tab stays visible.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    /** Shows the tab's fragment, creating it the first time, and hides the others. */
    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Untagged or foreign fragments are left alone; the target tab is hidden here too and
            // shown again below in the same transaction.
            if (fragment.getTag() != null && fragment.getTag().startsWith("tab")) {
                transaction.hide(fragment);
            }
        }
        Fragment tab = getSupportFragmentManager().findFragmentByTag("tab" + position);
        if (tab == null) {
            // Example: the first tap on tab 2 finds no "tab2", so a new
            // CatLanguageArchivesFragment is added under that tag.
            transaction.add(R.id.fl_main_content, createTab(position), "tab" + position);
        } else {
            transaction.show(tab);
        }
        // commitNow applies the change before returning, so the next showTab's findFragmentByTag
        // sees this fragment and never adds a second copy.
        transaction.commitNow();
    }
}

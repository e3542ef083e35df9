/*
 * Hosts the home, encyclopedia, recipe and settings tabs in one container. All four fragments are
 * added once, and tapping a bottom-bar view shows its fragment and hides the rest. The tab state
 * lives on between switches because fragments are never replaced.
 */
package com.lanritro.ahuza.icu.activty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.base.BaseActivity;
import com.lanritro.ahuza.icu.fragment.HomeFrament;
import com.lanritro.ahuza.icu.fragment.SettingFragment;
import com.lanritro.ahuza.icu.fragment.Tab2Frament;
import com.lanritro.ahuza.icu.fragment.Tab3Frament;

/**
 * Hosts the four tabs behind the bottom bar; the first tab shows at start.
 */
public class LauncherActivity extends BaseActivity {
    /**
     * Index i of tabIds is the bottom-bar view for fragment i in tabs, so the two arrays must keep
     * the same order and length.
     */
    private final int[] tabIds = {R.id.tab_home, R.id.tab_encyclopedia, R.id.tab_recipe, R.id.tab_setting};
    private final Fragment[] tabs = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(), new SettingFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            transaction.add(R.id.container, tabs[i]);
            // A copy is needed because a lambda can only capture an effectively final local, not
            // the loop counter.
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> select(index));
        }
        // commitNow adds all four fragments before select(0), so the hide calls find fragments
        // already attached.
        transaction.commitNow();
        select(0);
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Marking the view selected lets the bar show which tab is current.
            findViewById(tabIds[i]).setSelected(i == index);
            if (i == index) transaction.show(tabs[i]);
            else transaction.hide(tabs[i]);
        }
        transaction.commitNow();
    }
}

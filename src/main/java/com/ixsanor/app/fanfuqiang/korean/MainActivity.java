package com.ixsanor.app.fanfuqiang.korean;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.player.PlayerFragment;

import app.fragment.ProfileFragment;
import app.hangul.HangulTabsFragment;
import app.practice.PracticeFragment;

/**
 * The home screen: the app's tabs in a pager. Screens that change the account (login, register,
 * restore, delete, logout) come back here, and the tabs are built again.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swiping between tabs must not close the home screen.
        setSwipeAnyWhere(false);
        setContentView(R.layout.activity_main);
        final int[] titles = {R.string.tab_hangul, R.string.tab_lessons, R.string.tab_practice, R.string.tab_me};
        ViewPager pager = findViewById(R.id.main_viewpager);
        // A limit equal to the tab count keeps all four tab fragments alive, so switching tabs
        // does not rebuild them.
        pager.setOffscreenPageLimit(titles.length);
        // Only the visible tab is resumed. The others stay created but are not resumed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Positions must match the order of titles, or tabs get the wrong labels.
                switch (position) {
                    case 0:
                        return new HangulTabsFragment();
                    case 1:
                        return new PlayerFragment();
                    case 2:
                        return new PracticeFragment();
                    case 3:
                        return new ProfileFragment();
                    default:
                        // This is not reached, since getCount limits positions to titles.length.
                        return null;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.main_tabs)).setupWithViewPager(pager);
        // After login or register ("reconnectFlag" 1) the app comes back on the Me tab, the last one.
        if (getIntent().getIntExtra("reconnectFlag", 0) == 1) {
            pager.setCurrentItem(titles.length - 1);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must replace the old one before recreate. Otherwise onCreate reads a
        // stale reconnectFlag.
        setIntent(intent);
        // Rebuilds the tabs so they reflect the changed account.
        recreate();
    }
}

/*
 * Hosts a tabbed pager whose tabs come from the lessons_list array. onCreateView inflates the
 * layout, looks up the tab strip and the pager, then attaches a PlayerPagerAdapter and links the
 * tabs to it.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsanor.app.fanfuqiang.korean.R;

import java.util.Arrays;

public class PlayerFragment extends Fragment {

	public ViewPager viewPager;
    public TabLayout tabLayout;
    public View rootView;


    private void bindViews(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.fragment_player_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.fragment_player_viewpager);
    }


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
		Log.v("show debug", "FragmentFirst onCreateView");

		rootView = inflater.inflate(R.layout.fragment_player, group, false);

        bindViews(rootView);
        // Must follow bindViews, which sets the viewPager and tabLayout fields used here.
        setupPager();

		return rootView;
	}

    private void setupPager() {

        String[] labels=getResources().getStringArray(R.array.lessons_list);

        // Uses the child fragment manager because the pages live inside this fragment.
        PlayerPagerAdapter adapter = new PlayerPagerAdapter(getContext(),getChildFragmentManager(), Arrays.asList(labels));
        viewPager.setAdapter(adapter);

        // Tab titles come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }


}

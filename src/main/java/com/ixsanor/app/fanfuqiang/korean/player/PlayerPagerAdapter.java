/*
 * Maps pager positions to fragments: one page per label, with PhrasesFragment at position 0 and a
 * LessonsCatalogueFragment at every other position, and titles resolved from the labels.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.util2.ResourcesUtils;

import java.util.List;

public class PlayerPagerAdapter extends FragmentPagerAdapter {
	public List items;
	public Context context;

	public PlayerPagerAdapter(final Context context,final FragmentManager fm,final List items) {
		super(fm);
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(final int position) {
		if(position==0){
			return new PhrasesFragment();
		}else{
			return new LessonsCatalogueFragment();
		}

	}

	@Override
	public CharSequence getPageTitle(final int position) {
		return ResourcesUtils.getStringOrName(context,(String)items.get(position));
	}
}

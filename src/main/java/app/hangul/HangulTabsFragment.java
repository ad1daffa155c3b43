/*
 * Shows the tabbed teaching screen. It inflates the layout, finds the tab strip and the pager, and
 * fills the pager from the R.array.teach strings through HangulPagerAdapter, whose page titles
 * become the tab labels.
 */
package app.hangul;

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

public class HangulTabsFragment extends Fragment {


    public ViewPager viewPager;
    public TabLayout tabLayout;

    public View rootView;




    private void setupPager(){
        String[] teach = getResources().getStringArray(R.array.teach);
        // The child fragment manager keeps the page fragments owned by this fragment rather than
        // by its activity.
        HangulPagerAdapter pagerAdapter = new HangulPagerAdapter(getChildFragmentManager(), Arrays.asList(teach));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void bindViews(View view){
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.viewpager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v("show debug","FragmentFirst onCreateView");
        rootView = inflater.inflate(R.layout.fragment_tabs_teacher,container,false);
        bindViews(rootView);
        // Must follow bindViews, because setupPager dereferences viewPager and tabLayout.
        setupPager();

        return rootView;
    }
}

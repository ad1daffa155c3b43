/*
 * Shows one section of the Hangul history, chosen by an index passed in the launching Intent. In
 * onCreate, setupTitleBar runs first: it reads the index and picks the matching entry of the
 * hangul_history array, which serves as both the heading and the key prefix for text lookups.
 * onCreate then finds all text, layout and image views, and only after that calls bindContent.
 * bindContent fills the main description and, for a few indexes, reveals extra views.
 * selectedIndex and title are the state these steps share, so bindContent must not run before
 * setupTitleBar.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;

import app.util2.ResourcesUtils;

public class AboutHangulDetailActivity extends BaseActivity {
    public String[] titles;
    public String title;
    /**
     * Position in the hangul_history array; it also picks the branch taken in bindContent.
     */
    public int selectedIndex;
    public TextView descriptionView;
    public TextView description2View;
    public LinearLayout firstLayout;
    public TextView description3View;
    public TextView description4View;
    public LinearLayout secondLayout;
    public TextView description5View;
    public TextView description6View;
    public TextView description7View;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;

    public final void setupTitleBar() {
        TextView titleView = (TextView) findViewById(R.id.title);
        RelativeLayout backlay = (RelativeLayout) findViewById(R.id.back);
        backlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {finish();
            }
        });
        // Falls back to 0 when the extra is absent, so a bare launch shows the first section; an
        // index at or beyond the array length makes the next lookup throw
        // ArrayIndexOutOfBoundsException.
        selectedIndex = getIntent().getIntExtra("HISTORY_DETAIL_SELECT_INDEX", 0);
        titles = this.getResources().getStringArray(R.array.hangul_history);
        title = titles[selectedIndex];
        Log.i("AboutHangulDetailActivity", "title:" + title );
        // The array entry is not shown directly but passed as a lookup key to
        // ResourcesUtils.getStringOrName.
        titleView.setText(ResourcesUtils.getStringOrName(this, title));
    }

    // Only some sections have extra texts and images beyond the main description.
    public final void bindContent() {
        // Keys are built by adding a suffix to the title: for a title entry "t", this line reads
        // "t_desc" and the branches below read "t_desc2" to "t_desc7".
        descriptionView.setText(ResourcesUtils.getStringOrName(this, title + "_desc"));
        switch (selectedIndex) {
            case 0:
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.xun_ming_zheng_yin);
                break;
            // Section 1 is the only one that reveals both layouts, all six extra texts and all
            // three images.
            case 1:
                firstLayout.setVisibility(View.VISIBLE);
                secondLayout.setVisibility(View.VISIBLE);
                description2View.setText(ResourcesUtils.getStringOrName(this, title + "_desc2"));
                description3View.setText(ResourcesUtils.getStringOrName(this, title + "_desc3"));
                description4View.setText(ResourcesUtils.getStringOrName(this, title + "_desc4"));
                description5View.setText(ResourcesUtils.getStringOrName(this, title + "_desc5"));
                description6View.setText(ResourcesUtils.getStringOrName(this, title + "_desc6"));
                description7View.setText(ResourcesUtils.getStringOrName(this, title + "_desc7"));
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.sky_land_body);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.consonants_organs);
                thirdImage.setVisibility(View.VISIBLE);
                thirdImage.setImageResource(R.drawable.consonants_kk);
                description2View.setVisibility(View.VISIBLE);
                description3View.setVisibility(View.VISIBLE);
                description4View.setVisibility(View.VISIBLE);
                description5View.setVisibility(View.VISIBLE);
                description6View.setVisibility(View.VISIBLE);
                description7View.setVisibility(View.VISIBLE);
                break;
            // Section 5 places its "_desc2" text in description4View rather than description2View,
            // next to a single image.
            case 5:
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.hangul_syllable_blocks);
                description4View.setVisibility(View.VISIBLE);
                description4View.setText(ResourcesUtils.getStringOrName(this, title + "_desc2"));
                break;
            // Any other index, such as 2, 3 or 4, shows only the main description set above the
            // switch.
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_hangul_detail);
        setupTitleBar();

        descriptionView = (TextView) findViewById(R.id.about_hanguls_detail_description);
        description2View = (TextView) findViewById(R.id.about_hanguls_detail_description_2);
        firstLayout = (LinearLayout) findViewById(R.id.about_hanguls_detail_first_lay);
        description3View = (TextView) findViewById(R.id.about_hanguls_detail_description_3);
        description4View = (TextView) findViewById(R.id.about_hanguls_detail_description_4);
        secondLayout = (LinearLayout) findViewById(R.id.about_hanguls_detail_second_lay);
        description5View = (TextView) findViewById(R.id.about_hanguls_detail_description_5);
        description6View = (TextView) findViewById(R.id.about_hanguls_detail_description_6);
        description7View = (TextView) findViewById(R.id.about_hanguls_detail_description_7);
        firstImage = (ImageView)findViewById(R.id.about_hanguls_detail_first_image);
        secondImage = (ImageView)findViewById(R.id.about_hanguls_detail_second_image);
        thirdImage = (ImageView)findViewById(R.id.about_hanguls_detail_third_image);

        // Runs only after every view field has been assigned; calling it earlier would dereference
        // null views.
        bindContent();
        mAdView = (AdView) findViewById(R.id.mAdView);
        // The banner ad is requested only when sp.isMember() returns false.
        if(!sp.isMember()) {
            loadBannerAdmob();
        }
    }

}

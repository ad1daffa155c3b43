/*
 * Lists the Hangul vowels in a three-column grid with a header that spans the whole first row. The
 * title comes from the third entry of the title_vowels array, resolved through ResourcesUtils. As
 * on the detail screen, a banner ad is loaded only for non-members.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;

import app.hangul.VowelsAdapter;
import app.util2.ResourcesUtils;

public class HangulVowelsActivity extends BaseActivity {

    public String title;
    public VowelsAdapter adapter;
    public String[] titles;
    public TextView titleView;
    public RecyclerView recyclerView;

    /**
     * Reads the title from index 2 of title_vowels, so the array needs at least three entries.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.title_text);

        ((RelativeLayout) findViewById(R.id.back_layout)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        this.titles = getResources().getStringArray(R.array.title_vowels);
        this.title = titles[2];
        Log.i("HangulVowelsActivity", "title:" + title);
        titleView.setText(ResourcesUtils.getStringOrName(this, title));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hangul_vowels);
        initViews();

        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);

        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // Passing recyclerView as the parent with attachToRoot false gives the header its layout
        // params without adding it, so the adapter can place it as an item.
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.pinyin_header, recyclerView, false);

        adapter = new VowelsAdapter(this, headerView);
        recyclerView.setAdapter(adapter);


        // the header spans the full row, every other item takes one column
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 3 columns, the header position returns 3 and fills the row, and each vowel
                // cell returns 1, so three cells share a row.
                return adapter.isHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });

        mAdView = (AdView) findViewById(R.id.ad_view);

        // This matches the detail screen: ads load for non-members.
        if (!sp.isMember()) {
            loadBannerAdmob();
        }
    }

}

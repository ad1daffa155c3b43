/*
 * Shows the consonants screen, titled with entry 3 of the hangul_history array, above a
 * three-column grid fed by ConsonantsAdapter with an inflated header view. onCreate wires the
 * title bar, then the grid and adapter, then the span rule, and finally the banner ad.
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

import app.hangul.ConsonantsAdapter;
import app.util2.ResourcesUtils;

public class HangulConsonantsActivity extends BaseActivity {
    public String[] titles;
    public String title;
    public RecyclerView recyclerView;
    public ConsonantsAdapter adapter;

    private void setupTitleBar() {
        TextView titleView = (TextView) findViewById(R.id.title);
        titles = this.getResources().getStringArray(R.array.hangul_history);
        title = titles[3];
        Log.i("HangulConsonantsActivity", "title:" + title );
        titleView.setText(ResourcesUtils.getStringOrName(this, title));
        RelativeLayout backlay = (RelativeLayout) findViewById(R.id.back);
        backlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hangul_consonants);
        setupTitleBar();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_consonants);
        // Three spans per row, so ordinary items sit three to a row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // With attachToRoot false the parent's layout parameters apply without adding the view to
        // the grid; the view is handed to the adapter instead.
        View view = LayoutInflater.from(HangulConsonantsActivity.this).inflate(
                R.layout.hangul_consonants_header, recyclerView, false);
        adapter = new ConsonantsAdapter(this, view);
        recyclerView.setAdapter(adapter);

        // Header items take the whole row, other items one cell.
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter field at layout time, so the adapter must be assigned before
                // the first layout pass; for a header position this returns getSpanCount(), here
                // 3.
                return adapter.isHeaderPosition(position)
                        ? ((GridLayoutManager) layoutManager).getSpanCount()
                        : 1;
            }
        });

        mAdView = (AdView) findViewById(R.id.mAdView);
        // The banner is requested only when sp.isMember() returns false.
        if(!sp.isMember()) {
            loadBannerAdmob();
        }
    }
}

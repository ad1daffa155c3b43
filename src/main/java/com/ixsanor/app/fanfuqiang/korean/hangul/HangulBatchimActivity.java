/*
 * Lists a handful of letters taken from the full letter table, on a screen titled with entry 4 of
 * the hangul_history array. onCreate sets up the title bar, then starts a background thread that
 * loads all letters through LettersDao and signals handler, and then configures the list. handler
 * inflates the header, calls loadBatchimList and attaches the adapter. The letters field hands
 * data from the loading thread to the handler.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.LettersDao;

import model.LetterItem;

import app.hangul.AboutHangulDetailAdapter;
import app.util2.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

public class HangulBatchimActivity extends BaseActivity {
    public String[] titles;
    public String title;
    public TextView titleView;
    public RecyclerView recyclerView;
    public List<LetterItem> letters;
    public AboutHangulDetailAdapter adapter;
    public List<LetterItem> batchimLetters;

    // Builds the adapter on the main thread once the letters are loaded.
    public Handler handler = new Handler() {
        // Both this handler and onCreate run on the main looper, so the message is handled only
        // after onCreate returns; by then recyclerView is assigned, even though the thread starts
        // before the view is found.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                View view = LayoutInflater.from(HangulBatchimActivity.this).inflate(
                        R.layout.hangul_batchim_header, recyclerView, false);
                adapter = new AboutHangulDetailAdapter(HangulBatchimActivity.this, view, loadBatchimList());
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void setupTitleBar() {
        titleView = (TextView) findViewById(R.id.title);
        titles = this.getResources().getStringArray(R.array.hangul_history);
        // Fixed index 4 into the same array that AboutHangulDetailActivity indexes by the intent
        // extra.
        title = titles[4];
        Log.i("HangulBatchimActivity", "title:" + title );
        titleView.setText(ResourcesUtils.getStringOrName(this, title));
        RelativeLayout backlay = (RelativeLayout) findViewById(R.id.back);
        backlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // Picks the letters at fixed positions of the full letter list.
    public final List<LetterItem> loadBatchimList() {
        // Needs letters to hold at least 88 items because the last pick is index 87; a shorter
        // list throws IndexOutOfBoundsException, which handler catches. Each call replaces
        // batchimLetters with a new list of seven items in this order.
        batchimLetters = new ArrayList<LetterItem>();
        batchimLetters.add(letters.get(10));
        batchimLetters.add(letters.get(21));
        batchimLetters.add(letters.get(32));
        batchimLetters.add(letters.get(43));
        batchimLetters.add(letters.get(54));
        batchimLetters.add(letters.get(65));
        batchimLetters.add(letters.get(87));
        Log.i("HangulBatchimActivity", batchimLetters.toString());
        return batchimLetters;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hangul_batchim);
        setupTitleBar();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LettersDao lettersDao = AppDataBase.getInstance(HangulBatchimActivity.this).getLettersDao();
                    // letters is filled here, off the main thread, before the message that makes
                    // handler read it is sent.
                    letters = lettersDao.getAll();
                    Log.i("HangulBatchimActivity", letters.toString());
                    handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    // A failed load is only printed, so no message is sent and the list stays
                    // empty.
                    e.printStackTrace();
                }
            }
        }).start();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_batchim);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        mAdView = (AdView) findViewById(R.id.mAdView);
        if(!sp.isMember()) {
            loadBannerAdmob();
        }
    }
}

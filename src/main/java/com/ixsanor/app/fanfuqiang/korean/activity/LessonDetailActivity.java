/*
 * Shows one lesson's dialogue, grammar and word tabs and drives an audio bar backed by the bound
 * PlayerService. onCreate builds the tab pager, sets up the player views, loads the three lesson
 * lists on a worker thread into the page adapter, then starts and binds the service; iService
 * stays null until the connection completes. Playback requests arrive as messages on the static
 * handlerPlayer, which shows the bar and starts and seeks the track. Progress updates arrive on
 * the static handler, which refreshes the seek bar, times and buttons and forwards the same state
 * to the words or dialogue fragment. Views, handlers and the binder are static, so both handlers
 * reach the current screen's views through the class.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.adapter.LessonDetailFragmentPageAdapter;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.LessonDialogueDao;
import com.ixsanor.app.fanfuqiang.korean.dao.LessonGrammarDao;
import com.ixsanor.app.fanfuqiang.korean.dao.LessonWordsDao;
import com.ixsanor.app.fanfuqiang.korean.service.PlayerService;
import com.ixsanor.app.fanfuqiang.korean.util.DateUtil;

import app.util2.StringUtils;
import model.LessonDialogue;
import model.LessonGrammar;
import model.LessonWord;
import app.lesson.detail.DialogueFragment;
import app.lesson.detail.WordsFragment;
import binder.PlayerServiceBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LessonDetailActivity extends BaseActivity implements OnClickListener{
    /**
     * Empty until the worker thread in initFragmentDatas replaces them with the DAO results for
     * lessonTag.
     */
    List<LessonDialogue> listDialogue = new ArrayList<>();
    List<LessonGrammar> listGrammar = new ArrayList<>();
    List<LessonWord> listWords = new ArrayList<>();
    /**
     * Read from the launching intent; it keys all three DAO queries and is passed to the page
     * adapter and to the listen screen.
     */
    String lessonTag;

    private static final String TAG = "LessonDetailActivity";
    private ViewPager vp_essence;
    /**
     * These static views are assigned in onCreate and initPlayerUI; the static handlers
     * dereference them, so they must be set before any message arrives.
     */
    private static TextView tv_lesson_detail_title;
    private TabLayout tab_essence;
    private static ImageView bt_play,bt_pause,bt_con;
    private static TextView tv_player_total_time,tv_player_current_time;
    private static SeekBar sb_progress;
    private static View ll_player_dialog;
    private static boolean isAdShow = false;
    LessonDetailFragmentPageAdapter adapter;
    /**
     * Null until onServiceConnected runs; every play, pause, seek and listen path calls through
     * it.
     */
    public static PlayerServiceBinder iService;

    ServiceConnection connection=new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "iService5:" + iService);
            // The cast works only if PlayerService's binder is a PlayerServiceBinder.
            iService=(PlayerServiceBinder) service;
        }
    };
    @SuppressLint("HandlerLeak")
    public static Handler handler= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            int duration = bundle.getInt("duration");
            int currentPosition = bundle.getInt("currentPosition");
            boolean isPlay = bundle.getBoolean("isPlaying");
            String list = bundle.getString("list");
            Log.i(TAG, "duration:" + DateUtil.timeParse(duration));
            Log.i(TAG, "currentPosition:" + DateUtil.timeParse(currentPosition));
            // The seek bar max equals duration, so progress maps straight to position, e.g.
            // duration 90000 and position 30000 puts the thumb a third of the way along.
            sb_progress.setMax(duration);
            sb_progress.setProgress(currentPosition);
            tv_player_total_time.setText(DateUtil.timeParse(duration));
            tv_player_current_time.setText(DateUtil.timeParse(currentPosition));
            if(isPlay){
                bt_play.setVisibility(View.GONE);
                bt_con.setVisibility(View.GONE);
                bt_pause.setVisibility(View.VISIBLE);
            }else{
                // When playback is not running, both fragment adapters get -1 so no row stays
                // highlighted, and only the continue button is shown.
                DialogueFragment.adapter.setPlayItem(-1);
                WordsFragment.adapter.setPlayItem(-1);
                bt_play.setVisibility(View.GONE);
                bt_pause.setVisibility(View.GONE);
                bt_con.setVisibility(View.VISIBLE);
            }
            // A fresh message is built because the incoming one belongs to the looper and is
            // recycled after handleMessage returns, so it cannot be sent on.
            Message message = Message.obtain();
            Bundle b = new Bundle();
            b.putInt("duration",duration);
            b.putInt("currentPosition", currentPosition);
            b.putBoolean("isPlaying",isPlay);
            message.setData(b);
            // list must be non-null; any value containing "words" goes to WordsFragment, every
            // other value to DialogueFragment.
            if(list.contains("words")){
                WordsFragment.handlerPlayer.sendMessage(message);
            }else{
                DialogueFragment.handlerPlayer.sendMessage(message);
            }
        }
    };
    @SuppressLint("HandlerLeak")
    public static Handler handlerPlayer= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = msg.getData();
                int seekToPos = bundle.getInt("seekToPos");
                String audioPath = bundle.getString("audioPath");
                ll_player_dialog.setVisibility(View.VISIBLE);
                Log.i(TAG, "audioPath = " + audioPath);
                Log.i(TAG, "seekToPos = " + seekToPos);
                iService.startPlayback(audioPath, 1f);
                // Seeking comes after startPlayback so it applies to the track that call just
                // loaded.
                iService.seekPlayback(seekToPos);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    private void initFragmentDatas() {
        // The three database queries run on a background thread instead of the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    LessonDialogueDao dao = AppDataBase.getInstance(LessonDetailActivity.this).getLessonDialogueDao();
                    listDialogue = dao.findByLessonTag(lessonTag);
                    if(listDialogue != null){
                        for (LessonDialogue it: listDialogue){
                            Log.i("LessonsCatalogueDao", "item="+it.getContent());
                        }
                    }
                    LessonGrammarDao dao2 = AppDataBase.getInstance(LessonDetailActivity.this).getLessonGrammarDao();
                    listGrammar = dao2.findByLessonTag(lessonTag);
                    if(listGrammar != null){
                        for (LessonGrammar it: listGrammar){
                            Log.i("lessonGrammarDao", "item="+it);
                        }
                    }
                    LessonWordsDao dao3 = AppDataBase.getInstance(LessonDetailActivity.this).getLessonWordsDao();
                    listWords = dao3.findByLessonTag(lessonTag);
                    if(listWords != null){
                        for (LessonWord it: listWords){
                        }
                    }
                    // The three lists are handed to the adapter together, after all queries; an
                    // exception in any query skips this call and the tabs keep their earlier data.
                    adapter.setFragmentData(listDialogue,listGrammar,listWords);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).start();

        Button bt_listen = (Button) findViewById(R.id.bt_listen);
        // Stops the current audio and opens ListenCourceActivity for the same lesson, passing
        // duration, position and play state as extras.
        bt_listen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseBundle extras = Message.obtain().getData();
                Bundle bundle = new Bundle();
                int duration = extras.getInt("duration");
                int currentPosition = extras.getInt("currentPosition");
                boolean isPlaying = extras.getBoolean("isPlaying");
                Intent intent = new Intent(LessonDetailActivity.this, ListenCourceActivity.class);
                intent.putExtra("lessonTag",lessonTag);
                intent.putExtra("duration", duration);
                intent.putExtra("currentPosition", currentPosition);
                intent.putExtra("isPlaying", isPlaying);
                // Pausing then stopping leaves the service silent before the listen screen opens.
                iService.pausePlayback();
                iService.stopPlayback();
                startActivity(intent);
            }
        });
    }

    /**
     * Binds the player views and this activity as their click listener, starting with only the
     * pause button visible and the whole bar hidden until handlerPlayer shows it.
     */
    private void initPlayerUI() {
        bt_play = (ImageView) findViewById(R.id.bt_player_play);
        bt_pause = (ImageView) findViewById(R.id.bt_player_pause);
        bt_con = (ImageView) findViewById(R.id.bt_player_continue);
        tv_player_total_time = (TextView) findViewById(R.id.tv_player_total_time);
        tv_player_current_time = (TextView) findViewById(R.id.tv_player_current_time);
        sb_progress = (SeekBar) findViewById(R.id.sb_progress);
        bt_play.setOnClickListener(this);
        bt_pause.setOnClickListener(this);
        bt_con.setOnClickListener(this);
        bt_play.setVisibility(View.GONE);
        bt_pause.setVisibility(View.VISIBLE);
        bt_con.setVisibility(View.GONE);
        ll_player_dialog = findViewById(R.id.ll_player_dialog);
        //拦截事件，不让事件向下转发
        ll_player_dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_player_dialog.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.bt_player_play:
                    Log.i(TAG, "iService4:" + iService);
                    Log.i(TAG, "bt_play");
                    iService.startPlayback("lesson1", 1f);
                    break;
                case R.id.bt_player_pause:
                    Log.i(TAG, "bt_pause");
                    iService.pausePlayback();
                    bt_play.setVisibility(View.GONE);
                    bt_pause.setVisibility(View.GONE);
                    bt_con.setVisibility(View.VISIBLE);
                    break;
                case R.id.bt_player_continue:
                    Log.i(TAG, "bt_con");
                    iService.resumePlayback();
                    bt_play.setVisibility(View.GONE);
                    bt_pause.setVisibility(View.VISIBLE);
                    bt_con.setVisibility(View.GONE);
                    break;
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialogue);

        Intent intent = getIntent();
        String lessonTitle = intent.getStringExtra("lessonTitle");
        lessonTag = intent.getStringExtra("lessonTag");
        Log.i(TAG, "iService5:onCreate");

        tv_lesson_detail_title = (TextView) findViewById(R.id.tv_title);
        tv_lesson_detail_title.setText(StringUtils.getStringResource(lessonTitle, this));

        RelativeLayout back = (RelativeLayout) findViewById(R.id.rl_back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tab_essence = (TabLayout) findViewById(R.id.tab_essence);
        vp_essence = (ViewPager) findViewById(R.id.vp_essence_list);
        String[] titles = getResources().getStringArray(R.array.essence_title);
        List<String> tabList = Arrays.asList(titles);
        adapter = new LessonDetailFragmentPageAdapter(getSupportFragmentManager(),
                tabList, lessonTag, this);
        vp_essence.setAdapter(adapter);
        // Keeping every tab alive means each tab's fragment, and the static adapters and handlers
        // the handler calls into, is not destroyed when it is off screen.
        vp_essence.setOffscreenPageLimit(tabList.size());
        tab_essence.setupWithViewPager(vp_essence);
        initPlayerUI();
        initFragmentDatas();
        try{
            //开启服务
            Intent intentPlayer = new Intent(this, PlayerService.class);
            // The service is both started and bound, so it keeps running independently of the
            // binding until stopService in onDestroy.
            startService(intentPlayer);
            //绑定音乐播放服务
            bindService(intentPlayer,connection,BIND_AUTO_CREATE);
            sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeks only when the user releases the thumb, using progress in the same
                    // units as the duration set by handler.
                    iService.seekPlayback(seekBar.getProgress());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        // mAdView and sp come from BaseActivity; the banner loads only for users whose stored
        // state is not member.
        mAdView = findViewById(R.id.ad_view);
        //广告
        if(!sp.isMember()){
            loadBannerAdmob();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(connection);
        iService.stopPlayback();
        iService.pausePlayback();
        stopService(new Intent(this, PlayerService.class));
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

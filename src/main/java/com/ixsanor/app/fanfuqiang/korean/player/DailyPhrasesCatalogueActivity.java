/*
 * Reads the topic index from PRAME_TYPE (0 when absent) and uses it for the title, the
 * icon_<index> drawable and the unit name in dailyPhrase_packageType. A background thread loads
 * that unit's phrases from the Room DAO, then a main-thread message wires the four cards. Each
 * card starts its screen with the index, PHRASES_TYPE 0, and the phrases as Gson JSON in
 * phrasesArray. Microphone permission is asked for at once and checked again on the pronunciation
 * card.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;

import app.util2.AppUtils;
import app.util2.OssFileDownloader;
import app.util2.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The exercises of one daily-phrase topic (PRAME_TYPE), opened from the Lessons tab: the phrase
 * player, pronunciation, writing and the match game. They get PHRASES_TYPE 0, so the phrase audio
 * comes from the course files.
 */
public class DailyPhrasesCatalogueActivity extends BaseActivity {
    /**
     * The same index picks from daily_phrase_themes, from dailyPhrase_packageType and for the icon
     * name, so the arrays must line up entry by entry and the index must be below their length.
     */
    public int lessonIndex;
    /**
     * Replaced by the loaded list on the loader thread; open() serialises whatever it holds when a
     * card is tapped.
     */
    public List phrases = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_phrases_catalogue);
        lessonIndex = getIntent().getIntExtra("PRAME_TYPE", 0);
        String[] themes = getResources().getStringArray(R.array.daily_phrase_themes);
        ((TextView) findViewById(R.id.tv_title)).setText(ResourcesUtils.getStringOrName(this, themes[lessonIndex]));
        ((ImageView) findViewById(R.id.ig_catalogue_img)).setImageResource(ResourcesUtils.getDrawableId(this, "icon_" + lessonIndex));
        findViewById(R.id.rl_nav_back).setOnClickListener(v -> finish());

        if (!OssFileDownloader.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            OssFileDownloader.requestRecordAudioPermission(this);
        }

        // The cards open their screens once the topic's phrases are loaded.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                findViewById(R.id.cv_class_reading).setOnClickListener(v -> open(PlayerListActivity.class));
                findViewById(R.id.cv_class_pronunciation).setOnClickListener(v -> {
                    // Checked again at tap time, since the request above may have been refused.
                    // Missing permission opens the settings dialog, low storage shows a notice,
                    // and only with both in order does the practice open.
                    if (!OssFileDownloader.hasPermission(DailyPhrasesCatalogueActivity.this, Manifest.permission.RECORD_AUDIO)) {
                        AppUtils.showSettingsDialog(DailyPhrasesCatalogueActivity.this);
                    } else if (!AppUtils.hasEnoughStorage()) {
                        AppUtils.showNoticeDialog(DailyPhrasesCatalogueActivity.this);
                    } else {
                        open(DailyPhrasesPronunciationPraticeActivity.class);
                    }
                });
                findViewById(R.id.cv_class_writing).setOnClickListener(v -> open(WritingPracticeActivity.class));
                findViewById(R.id.cv_class_match).setOnClickListener(v -> open(MatchPracticeActivity.class));
            }
        };
        String unitName = getResources().getStringArray(R.array.dailyPhrase_packageType)[lessonIndex];
        new Thread(() -> {
            phrases = AppDataBase.getInstance(this).getDailyPhrasesDao().findByLessonTag(unitName);
            // The message carries nothing the handler reads; its arrival alone triggers the
            // wiring.
            handler.sendEmptyMessage(0);
        }).start();
    }

    private void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("PRAME_TYPE", lessonIndex);
        intent.putExtra("PHRASES_TYPE", 0);
        intent.putExtra("phrasesArray", new Gson().toJson(phrases));
        startActivity(intent);
    }
}

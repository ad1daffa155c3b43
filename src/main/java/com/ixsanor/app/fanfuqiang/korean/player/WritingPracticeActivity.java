/*
 * Walks a topic's phrases one at a time on a handwriting pad. The phrases arrive as JSON in the
 * phrasesArray extra and are parsed once. position indexes that list and is shared by showPhrase,
 * playAudio and the continue button. On start, position is read from sp for this PHRASES_TYPE and
 * PRAME_TYPE pair, and each continue tap advances it and writes it back before the screen changes.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.hangul.PaintView;

import app.util2.CourseFiles;
import app.util2.OssCallbackDownloader;
import app.util2.PlayerUtil;
import model.DailyPhrase;

import java.util.List;

/**
 * Writing practice: the topic's phrases one after another, each written by hand on the pad. The
 * phrase reached is kept per PHRASES_TYPE and topic (KEY_WRITING_PROCESS_*), so the practice goes
 * on where it was left; after the last phrase it starts again from the first.
 */
public class WritingPracticeActivity extends BaseActivity {
    public List<DailyPhrase> phrases;
    public int phrasesType;
    public int lessonIndex;
    public int position;
    public PaintView paintView;
    public PlayerUtil player;
    private OssCallbackDownloader downloader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hangul_hand_writing);
        phrasesType = getIntent().getIntExtra("PHRASES_TYPE", -1);
        lessonIndex = getIntent().getIntExtra("PRAME_TYPE", 0);
        // Gson fills the list from the JSON text; the list must hold at least one phrase, since
        // showPhrase reads the entry at position as soon as the screen is set up.
        phrases = new Gson().fromJson(getIntent().getStringExtra("phrasesArray"), new TypeToken<List<DailyPhrase>>() {}.getType());
        player = new PlayerUtil(this);
        // A clip missing from the course files is fetched first; it plays once the download succeeds.
        downloader = new OssCallbackDownloader(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only arg1 1 plays the clip; any other reply from the downloader is ignored, so a
                // failed fetch plays nothing.
                if (msg.arg1 == 1)
                    playAudio();
            }
        });
        paintView = findViewById(R.id.paintView);
        paintView.setEventUpListener(() -> {
        });

        findViewById(R.id.rl_nav_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_eraser).setOnClickListener(v -> paintView.resetCanvas());
        findViewById(R.id.bt_hand_writing_play_audio).setOnClickListener(v -> playAudio());
        findViewById(R.id.bt_con).setOnClickListener(v -> {
            // Past the last phrase, position wraps to 0. That 0 is stored, so the next visit
            // starts from the first phrase, and this visit ends here instead of showing it.
            position = position + 1 < phrases.size() ? position + 1 : 0;
            sp.setWritingProcess(phrasesType, lessonIndex, position);
            if (position == 0) {
                finish();
            } else {
                showPhrase();
            }
        });

        position = sp.getWritingProcess(phrasesType, lessonIndex);
        // With 5 phrases the valid positions are 0 to 4, so a stored 5 or more restarts at 0
        // rather than indexing past the end.
        if (position >= phrases.size()) {
            position = 0;
        }
        showPhrase();
    }

    private void playAudio() {
        String audioName = phrases.get(position).getAudioName();
        // The clip plays from course storage when its .mp3 is there; otherwise the download
        // starts, and the handler above plays it on success, using position as it is at that
        // moment.
        if (CourseFiles.fileExists(this, audioName + ".mp3")) {
            player.playViaStorage(audioName, this);
        } else {
            downloader.fetchDownloadUrl(audioName + ".mp3");
        }
    }

    private void showPhrase() {
        DailyPhrase phrase = phrases.get(position);
        ((TextView) findViewById(R.id.tv_hand_writing_original)).setText(phrase.getPhraseText());
        ((TextView) findViewById(R.id.tv_hand_writing_transliterated)).setText(phrase.getTranscription());
        ProgressBar progressBar = findViewById(R.id.pb_handwriting_progress_bar);
        progressBar.setMax(phrases.size());
        // Progress counts from 1: the third of ten phrases (position 2) shows 3 of 10. The pad is
        // then cleared so each phrase starts on a blank page.
        progressBar.setProgress(position + 1);
        paintView.resetCanvas();
    }
}

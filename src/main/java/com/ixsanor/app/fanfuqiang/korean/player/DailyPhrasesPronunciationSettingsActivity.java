/*
 * Binds two seek bars through PlayListSettingActivity.bindSpeed. Each call gets its seek bar and
 * title view, the title string, the current value from getPronunciationSpeed or getPlayerSpeed,
 * and the matching setter as a method reference.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.os.Bundle;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;

/**
 * Speeds of the pronunciation practice: the phrase clip and the playback of one's own recording.
 */
public class DailyPhrasesPronunciationSettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_phrases_pronunciation_settings);
        findViewById(R.id.rl_nav_back).setOnClickListener(v -> finish());
        // The current speed is read once, when the screen is created.
        PlayListSettingActivity.bindSpeed(this, R.id.sb_pronunciation_speed, R.id.tv_pronunciation_speed_title,
                R.string.setting_pronunciation_speed, sp.getPronunciationSpeed(), sp::setPronunciationSpeed);
        PlayListSettingActivity.bindSpeed(this, R.id.sb_player_speed, R.id.tv_player_speed_title,
                R.string.setting_recording_speed, sp.getPlayerSpeed(), sp::setPlayerSpeed);
    }
}

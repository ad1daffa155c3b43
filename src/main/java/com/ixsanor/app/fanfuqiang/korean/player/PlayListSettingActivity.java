/*
 * Shows four player settings and writes each one back through sp the moment it changes, so nothing
 * needs saving on exit. The three switches share one pattern: each starts checked from its stored
 * flag, then stores the new flag on every toggle. The speed bar goes through bindSpeed, which is
 * static and takes the activity, the view ids and a store callback, so it can bind a bar on any
 * screen whose layout has one.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;

import java.util.function.Consumer;

/**
 * Settings the phrase player reads: whether the translation is read aloud (only daily phrases,
 * PHRASES_TYPE 0, have translated clips), whether the translation and the transliteration are
 * shown, and the playback speed.
 */
public class PlayListSettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_list_setting);
        findViewById(R.id.rl_nav_back).setOnClickListener(v -> finish());

        Switch readTranslate = findViewById(R.id.sw_dont_read_translate);
        // The read-translation switch is hidden when PHRASES_TYPE is not 0 or is missing (-1), but
        // it is still bound below, so its stored flag stays as it was.
        if (getIntent().getIntExtra("PHRASES_TYPE", -1) != 0) {
            readTranslate.setVisibility(View.GONE);
        }
        readTranslate.setChecked(sp.isDonotSpeakTranslate());
        readTranslate.setOnCheckedChangeListener((button, checked) -> sp.setDonotSpeakTranslate(checked));
        Switch showTranslate = findViewById(R.id.sw_dont_show_translate);
        showTranslate.setChecked(sp.isDonotShowTranslate());
        showTranslate.setOnCheckedChangeListener((button, checked) -> sp.setDonotShowTranslate(checked));
        Switch showTransliterate = findViewById(R.id.sw_dont_show_transliterate);
        showTransliterate.setChecked(sp.isDonotShowTransliterate());
        showTransliterate.setOnCheckedChangeListener((button, checked) -> sp.setDonotShowTransliterate(checked));

        bindSpeed(this, R.id.sb_player_speed, R.id.tv_player_speed_title, R.string.setting_player_speed, sp.getPlayerSpeed(), sp::setPlayerSpeed);
    }

    /**
     * A speed bar: its steps 0 to 6 are the speeds 0.5 to 2.0 in quarters, shown in the label and
     * stored as they change.
     */
    static void bindSpeed(Activity activity, int seekBarId, int labelId, int textId, float speed, Consumer<Float> store) {
        TextView label = activity.findViewById(labelId);
        SeekBar seekBar = activity.findViewById(seekBarId);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress 3 gives 0.5 + 3 × 0.25 = 1.25; every move, from the user or from
                // setProgress, is stored at once, not only when the thumb is released.
                float value = 0.5f + progress * 0.25f;
                label.setText(activity.getString(textId, String.valueOf(value)));
                store.accept(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // The listener is set first, so this call both stores and labels the value; a stored 1.5
        // gives (1.5 − 0.5) / 0.25 = 4. When the bar already sits at that step, as for 0.5 at step
        // 0, no change is reported, so the next line sets the label itself.
        seekBar.setProgress(Math.round((speed - 0.5f) / 0.25f));
        label.setText(activity.getString(textId, String.valueOf(speed)));
    }
}

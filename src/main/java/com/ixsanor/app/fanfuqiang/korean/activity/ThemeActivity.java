/*
 * Builds three theme rows with codes 0 (light), 1 (dark) and 2 (follow system), then checks the
 * row whose code equals the stored "position". A tap stores that row's code and switches
 * AppCompat's default night mode to match. The screen stays open after a choice.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixsanor.app.fanfuqiang.korean.R;

import java.util.ArrayList;
import java.util.List;

import model.ThemeItem;

/**
 * Light, dark or follow the system: the code goes to "position" in the "korean" preferences that
 * the application reads at start, and the night mode is applied at once.
 */
public class ThemeActivity extends BaseActivity {
    /**
     * Row order is list order, so the tapped position indexes this list to get the code; the code,
     * not the position, is what gets stored.
     */
    public List<ThemeItem> themeItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        themeItems.add(new ThemeItem(getString(R.string.theme_light), 0));
        themeItems.add(new ThemeItem(getString(R.string.theme_dark), 1));
        themeItems.add(new ThemeItem(getString(R.string.theme_follow_system), 2));
        final SharedPreferences positionrec = getSharedPreferences("korean", MODE_PRIVATE);
        List<String> labels = new ArrayList<>();
        for (ThemeItem item : themeItems) {
            labels.add(item.getLabel());
        }
        ListView themeList = findViewById(R.id.theme_list);
        themeList.setAdapter(new ArrayAdapter<>(this, R.layout.dn_item, labels));
        for (int i = 0; i < themeItems.size(); i++) {
            // With nothing stored, the default 0 checks the light row.
            if (themeItems.get(i).getCode() == positionrec.getInt("position", 0)) {
                themeList.setItemChecked(i, true);
            }
        }
        themeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int code = themeItems.get(position).getCode();
                // apply() writes in the background; the mode switch below does not wait for the
                // write.
                positionrec.edit().putInt("position", code).apply();
                if (code == 1) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else if (code == 2) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    // Any code other than 1 or 2 falls back to light, so code 0 lands here.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            }
        });
    }
}

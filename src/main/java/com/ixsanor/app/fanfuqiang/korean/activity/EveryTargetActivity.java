/*
 * Lists the daily goals as minute labels and checks the row whose minutes times 60000 equal
 * getEvDayPlTime(). A tap stores the picked minutes in ms through setEvDayPlTime and closes the
 * screen.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixsanor.app.fanfuqiang.korean.R;

/**
 * Daily study goal: 10, 15, 20 or 30 minutes, kept in milliseconds under EV_DAY_PL_TIME, which the
 * profile and the calendar show and against which a day's played time is clocked in.
 */
public class EveryTargetActivity extends BaseActivity {
    /**
     * Minutes, in list order. Row i shows and stores entry i, so the goal 20 is row 2 and is
     * stored as 1200000 ms.
     */
    public long[] targetMinutes = {10, 15, 20, 30};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_every_target);

        String[] labels = new String[targetMinutes.length];
        for (int i = 0; i < targetMinutes.length; i++) {
            labels[i] = getString(R.string.target_minutes, targetMinutes[i]);
        }
        ListView targetList = findViewById(R.id.every_target_list);
        targetList.setAdapter(new ArrayAdapter<>(this, R.layout.everyday_target_item, labels));
        for (int i = 0; i < targetMinutes.length; i++) {
            // A stored value that matches no entry, such as 25 minutes, leaves no row checked.
            if (targetMinutes[i] * 60000L == sp.getEvDayPlTime()) {
                targetList.setItemChecked(i, true);
            }
        }
        targetList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sp.setEvDayPlTime(targetMinutes[position] * 60000L);
                // Closing right after storing lets one tap both save the goal and leave.
                finish();
            }
        });
    }
}

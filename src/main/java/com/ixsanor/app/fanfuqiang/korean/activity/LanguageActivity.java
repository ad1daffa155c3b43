package com.ixsanor.app.fanfuqiang.korean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixsanor.app.fanfuqiang.korean.MainActivity;
import com.ixsanor.app.fanfuqiang.korean.R;

import app.util2.LanguageUtil;

/**
 * Picks one of the app's UI languages. The choice is stored by LanguageUtil and applied by going
 * back to the home screen with ACTION_LANGUAGE_CAHNGE, which builds it again in the new language.
 */
public class LanguageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        ListView languageList = findViewById(R.id.language_list);
        languageList.setAdapter(new ArrayAdapter<>(this, R.layout.language_item, LanguageUtil.languageNames));
        // The stored language index must be a valid position in languageNames.
        languageList.setItemChecked(LanguageUtil.getLanguageIndex(), true);
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is the index LessonUtil keeps, the same one getLanguageIndex
                // returns.
                LanguageUtil.setLanguage(LanguageActivity.this, position);
                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                intent.setAction(ACTION_LANGUAGE_CAHNGE);
                startActivity(intent);
                // Finishing means Back from the rebuilt home screen does not land on this list.
                finish();
            }
        });
    }
}

/*
 * Runs one four-choice listening question inside a chain of practice screens that pass their state
 * through Intent extras. progressIndex is 1-based: the entry of letterArray at progressIndex − 1
 * is a list of letter ids whose first is the answer, and each id indexes the letter table at id −
 * 1. onCreate picks and shuffles the options, loads the letter table on a worker thread, and
 * builds the screen in showQuestion once the table is back. check scores the pick and charges
 * lives; the right and wrong buttons then call next, which queues a miss and starts the following
 * screen with progressIndex + 1.
 */
package com.ixsanor.app.fanfuqiang.korean.practice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;

import app.util2.KeyValuePair;
import app.util2.PlayerUtil;
import model.LetterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One dictation step: a letter is heard (a syllable also shown as the letters it is built from)
 * and the learner picks it from four. Like the other steps it reads its options from letterArray
 * at progressIndex (answer first), passes letterArray and errorLetterIndexArray on, queues a
 * missed question to be asked again, and goes on along the fixed route: 2 to 3, 4 to 5, 12 to 13;
 * after that the queued questions, then the finish screen.
 */
public class PracticeSelectRightLetterTwoActivity extends BaseActivity {
    public int progressIndex;
    public ArrayList letterArray;
    public ArrayList errorLetterIndexArray;
    public ArrayList options;
    public int answer;
    public int selected;
    public Button selectedButton;
    public List letters;
    public PlayerUtil soundPlayer;
    public long startTime;
    public TextView livesText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_select_right_letter);
        startTime = System.currentTimeMillis();
        progressIndex = getIntent().getIntExtra("progressIndex", 0);
        letterArray = (ArrayList) getIntent().getSerializableExtra("letterArray");
        errorLetterIndexArray = (ArrayList) getIntent().getSerializableExtra("errorLetterIndexArray");
        // Only the first four ids are taken. The copy keeps the shuffle below from reordering the
        // list inside letterArray, which is passed on to later screens, and answer is read before
        // the shuffle while it is still first.
        options = new ArrayList(((ArrayList) letterArray.get(progressIndex - 1)).subList(0, 4));
        answer = (int) options.get(0);
        Collections.shuffle(options);
        soundPlayer = new PlayerUtil(this);
        findViewById(R.id.ig_practise_detail_x).setOnClickListener(v -> finish());

        // Bound to the main looper so that showQuestion, which touches views, runs on the UI
        // thread after the database read; nothing on screen is built before letters is set.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                showQuestion();
            }
        };
        new Thread(() -> {
            letters = AppDataBase.getInstance(this).getLettersDao().getAll();
            handler.sendEmptyMessage(0);
        }).start();
    }

    private void showQuestion() {
        ProgressBar progressBar = findViewById(R.id.pb_practise_detail_progress_bar);
        progressBar.setMax(letterArray.size());
        // Shows the questions before this one as done; the max grows whenever a missed question is
        // appended to letterArray.
        progressBar.setProgress(progressIndex - 1);
        livesText = findViewById(R.id.tv_practise_detail_life_count);
        // Members see the unlimited-life icon instead of the count; livesText is still fetched
        // here because check updates it.
        if (sp.isMember()) {
            findViewById(R.id.ig_practise_title_unlimited_life).setVisibility(View.VISIBLE);
            livesText.setVisibility(View.GONE);
        } else {
            livesText.setText(String.valueOf(sp.getLifeCount()));
        }
        // The letter is heard (tap the prompt to hear it again); a syllable also shows the two
        // letters it is built from, "ㄱ + ㅏ" for 가.
        LetterItem item = (LetterItem) letters.get(answer - 1);
        TextView prompt = findViewById(R.id.tv_practise_detail_select_correct_letter);
        if (item.getFirstPart() != null && item.getSecondPart() != null) {
            prompt.setText(partText(item.getFirstPart()) + " + " + partText(item.getSecondPart()));
        }
        prompt.setOnClickListener(v -> soundPlayer.playLesson(answer, this));
        soundPlayer.playLesson(answer, this);

        Button check = findViewById(R.id.bt_practise_detail_check);
        check.setEnabled(false);
        int[] buttonIds = {R.id.bt_select_correct_letter1, R.id.bt_select_correct_letter2, R.id.bt_select_correct_letter3, R.id.bt_select_correct_letter4};
        // Button i shows option i, so after the shuffle the answer can be on any of the four. Each
        // tap plays that letter, moves the purple highlight from the last picked button to this
        // one, and enables Check, which stays off until a pick is made.
        for (int i = 0; i < buttonIds.length; i++) {
            int letterId = (int) options.get(i);
            Button button = findViewById(buttonIds[i]);
            button.setText(((LetterItem) letters.get(letterId - 1)).getText());
            button.setOnClickListener(v -> {
                soundPlayer.playLesson(letterId, this);
                selected = letterId;
                if (selectedButton != null) {
                    selectedButton.setBackgroundResource(R.drawable.shape_rectangle_white);
                }
                selectedButton = (Button) v;
                selectedButton.setBackgroundResource(R.drawable.shape_rectangle_purple1);
                check.setEnabled(true);
            });
        }
        check.setOnClickListener(v -> check());
        findViewById(R.id.bt_practise_detail_right).setOnClickListener(v -> next(false));
        findViewById(R.id.bt_practise_detail_wrong).setOnClickListener(v -> next(true));
    }

    /** A part is named by its chart position: "11" is row 11, "12two" chart 2's 12th, row 219 + 12. */
    private String partText(String part) {
        // For "12two" the last three characters are dropped to give 12, then 219 + 12 = 231, and
        // letters.get(230) is read; a plain "11" reads letters.get(10).
        int id = part.endsWith("two") ? 219 + Integer.parseInt(part.substring(0, part.length() - 3)) : Integer.parseInt(part);
        return ((LetterItem) letters.get(id - 1)).getText();
    }

    /** A wrong answer costs a life and starts the 5-hour clock; with none left a non-member is sent to the no-life screen. */
    private void check() {
        findViewById(R.id.bt_practise_detail_check).setVisibility(View.GONE);
        // Records the time from opening the screen to pressing Check, for right and wrong picks
        // alike.
        new PlayTimeRecorder().recordPlayTime(this, startTime, System.currentTimeMillis());
        if (selected == answer) {
            findViewById(R.id.rl_practise_detail_right).setVisibility(View.VISIBLE);
            return;
        }
        findViewById(R.id.rl_practise_detail_wrong).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_right_answer)).setText(((LetterItem) letters.get(answer - 1)).getText());
        int count = sp.getLifeCount();
        // A life is taken whenever one is left, for members too; membership only matters when none
        // are left, and a member then goes on unchanged. The clock's start is written only when no
        // start time is stored yet, so later misses don't push it back.
        if (count > 0) {
            sp.setLifeCount(count - 1);
            if (sp.getLifeLeftTime().equals("")) {
                sp.setLifeLeftTime(String.valueOf(System.currentTimeMillis()));
            }
            livesText.setText(String.valueOf(sp.getLifeCount()));
        } else if (!sp.isMember()) {
            startActivity(new Intent(this, PracticeNoLifeActivity.class));
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            finish();
        }
    }

    private void next(boolean wrong) {
        if (wrong) {
            // A miss copies this question's option list to the end of letterArray and queues this
            // progress number with this class's name, to be resolved later.
            letterArray.add(letterArray.get(progressIndex - 1));
            errorLetterIndexArray.add(new KeyValuePair(String.valueOf(progressIndex), "PracticeSelectRightLetterTwoActivity"));
        }
        Class<?> nextScreen;
        if (progressIndex == 2) {
            nextScreen = PracticeWhatYouListenLetterOneActivity.class;
        } else if (progressIndex == 4) {
            nextScreen = PracticeTapThePairsThreeActivity.class;
        } else if (progressIndex == 12) {
            nextScreen = PracticeTranslateThisSentenceFourActivity.class;
        } else if (errorLetterIndexArray.size() != 0) {
            String name = ((KeyValuePair) errorLetterIndexArray.remove(0)).Value;
            try {
                nextScreen = Class.forName(getClass().getPackage().getName() + "." + name);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        } else {
            nextScreen = PracticeFinishActivity.class;
        }
        Intent intent = new Intent(this, nextScreen);
        intent.putExtra("progressIndex", progressIndex + 1);
        // The queue is passed on after the removal above, so each queued miss is used once.
        intent.putExtra("errorLetterIndexArray", errorLetterIndexArray);
        intent.putExtra("letterArray", letterArray);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        finish();
    }
}

/*
 * Runs one listening quiz screen of a practice lesson: it plays a letter's sound and asks the
 * learner to pick it from four shuffled letter buttons. onCreate reads the lesson state from the
 * Intent (progressIndex, the question list letterArray and the retry queue errorLetterIndexArray),
 * plays the answer, then loads every letter on a worker thread and posts to loadHandler, which
 * builds the UI only once letterList exists. The next button checks the choice and charges a life
 * on a miss. The proceed buttons pass both lists on to the next screen chosen by progressIndex or
 * by the retry queue.
 */
package com.ixsanor.app.fanfuqiang.korean.practice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.LettersDao;

import model.LetterItem;

import app.util2.KeyValuePair;
import app.util2.PlayerUtil;
import app.util2.SecurePrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Option buttons and the answer check rely on letter ids being 1-based, so id n is shown from
 * letterList.get(n - 1).
 */
public class PracticeWhatYouListenLetterOneActivity extends BaseActivity {

    public Button playButton;

    //header
    public int progressIndex;
    public ProgressBar progressBar;
    public TextView heartsText;
    public ImageView memberIcon;
    public ImageView closeImage;

    //body
    public android.widget.Button firstOptionButton, secondOptionButton, thirdOptionButton, fourthOptionButton;
    /**
     * Shuffled copy of the current question's letter ids; it needs at least four entries, one per
     * option button.
     */
    public ArrayList currentQuestion;

    public PlayerUtil soundPlayer;
    /**
     * Letter id of the right answer, taken from element 0 of the question before the shuffle.
     */
    public int currentLetter;

    //bottom
    public android.widget.Button nextButton;

    /**
     * Every letter row from the database, filled on the worker thread in onCreate; null until that
     * thread finishes.
     */
    public List letterList;
    /**
     * Letter id of the last option tapped, compared with currentLetter rather than a button
     * position, so the shuffle cannot change the result.
     */
    public int selectedIndex;

    public Button selectedOptionButton;
    /**
     * Questions for the whole lesson, each a list of letter ids with the answer first; retries are
     * appended to its end.
     */
    public ArrayList letterArray;
    /**
     * Retry queue of KeyValuePair entries, keyed by the progressIndex as text, with the name of
     * the activity that asked the question as the value.
     */
    public ArrayList errorLetterIndexArray;

    /**
     * Set in onCreate and closed by the next button; both go to PlayTimeRecorder to log time spent
     * on this question.
     */
    public long startTime;
    public long endTime;

    public RelativeLayout correctLayout, wrongLayout;
    public Button proceedButton;
    public Button proceedAltButton;
    public TextView questionText;

    /**
     * Created as the activity is constructed, so it runs on the main thread; the worker thread
     * posts here because views may only be touched on that thread.
     */
    public Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                //draw the screen

                initHeader();
                // Must run after letterList is loaded, since each option's text is looked up in
                // it.
                initOptionButtons();
                initCloseButton();
                // Runs last so the next and proceed controls are wired after the options that
                // enable them.
                initNextControls();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void initCloseButton() {
        closeImage = findViewById(R.id.close_image);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initNextControls() {

        correctLayout = findViewById(R.id.correct_layout);
        proceedButton = findViewById(R.id.btn_proceed);
        wrongLayout = findViewById(R.id.wrong_layout);
        proceedAltButton = findViewById(R.id.btn_proceed1);
        questionText = findViewById(R.id.question_text);

        //------pay attention to this----------------------------------------------------------------------
        nextButton = findViewById(R.id.practice_next_button);
        // Stays disabled until an option is tapped; each option listener enables it and restyles
        // it.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button lets the answer be checked only once per screen.
                nextButton.setVisibility(View.GONE);

                endTime = System.currentTimeMillis();
                PlayTimeRecorder playTimeRecorder = new PlayTimeRecorder();
                playTimeRecorder.recordPlayTime(PracticeWhatYouListenLetterOneActivity.this, startTime, endTime);

                // Both values are letter ids; for example, with answer 7 shuffled into the third
                // slot, tapping that button sets selectedIndex to 7 and it matches.
                if (getSelectedIndex() == getCurrentLetter()) {
                    //right answer
                    correctLayout.setVisibility(View.VISIBLE);
                } else {
                    //wrong answer
                    wrongLayout.setVisibility(View.VISIBLE);
                    getQuestionText().setVisibility(View.VISIBLE);
                    // Shows the right letter's text; currentLetter is 1-based, hence the - 1.
                    getQuestionText().setText(((LetterItem) getLetterList().get(getCurrentLetter() - 1)).getText());

                    // A life is taken only while the count is above zero; at zero, non-members are
                    // sent to PracticeNoLifeActivity and this screen closes, while members stay
                    // here with the wrong layout shown.
                    int count = getPrefs().getLifeCount();
                    if (count > 0) {
                        getPrefsForLives().setLifeCount(count - 1);

                        Log.i("PracticeWhatYouListenLetterOneActivity", "wrong time" + getPrefsForMember().getLifeLeftTime());
                        // The time of loss is stored only when no timestamp is saved yet, so later
                        // misses keep the time of the first.
                        if (getPrefsForLifeLeft().getLifeLeftTime().equals("")) {
                            long time = System.currentTimeMillis();
                            Log.i("PracticeWhatYouListenLetterOneActivity", "wrong time" + time);
                            getPrefsForLeftTime().setLifeLeftTime(String.valueOf(time));
                        }

                        // Re-reads the count so the header shows the value just saved.
                        getHeartsText().setText(String.valueOf(getPrefsForCount().getLifeCount()));
                    } else {
                        if (!getPrefsForMembership().isMember()) {
                            Intent intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeNoLifeActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        }
                    }

                }
            }
        });

        //------pay attention to this----------------------------------------------------------------------
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //continuing after a wrong answer queues this question to be asked again
                if (view.getId() == R.id.btn_proceed1) {
                    // Appends a copy of this question to the end of the lesson, which also raises
                    // the progress bar maximum on the next screen.
                    getLetterArray().add(getLetterArray().get(getProgressIndex() - 1));
                    KeyValuePair keyValuePair = new KeyValuePair(String.valueOf(getProgressIndex()), "PracticeWhatYouListenLetterOneActivity");
                    getErrorLetterIndexArray().add(keyValuePair);
                }

                // Progress points 1, 3, 11 and 14 always go to
                // PracticeSelectRightLetterTwoActivity at the next index, whatever the retry queue
                // holds; the queue, including any entry just added, is carried along.
                if (getProgressIndex() == 1) {
                    Intent intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeSelectRightLetterTwoActivity.class);
                    intent.putExtra("progressIndex", 2);
                    intent.putExtra("errorLetterIndexArray", getErrorLetterIndexArray());
                    intent.putExtra("letterArray", getLetterArray());
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();

                } else if (getProgressIndex() == 3) {
                    Intent intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeSelectRightLetterTwoActivity.class);
                    intent.putExtra("progressIndex", 4);
                    intent.putExtra("errorLetterIndexArray", getErrorLetterIndexArray());
                    intent.putExtra("letterArray", getLetterArray());
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();

                } else if (getProgressIndex() == 11) {
                    Intent intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeSelectRightLetterTwoActivity.class);
                    intent.putExtra("progressIndex", 12);
                    intent.putExtra("errorLetterIndexArray", getErrorLetterIndexArray());
                    intent.putExtra("letterArray", getLetterArray());
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();

                } else if (getProgressIndex() == 14) {
                    Intent intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeSelectRightLetterTwoActivity.class);
                    intent.putExtra("progressIndex", 15);
                    intent.putExtra("errorLetterIndexArray", getErrorLetterIndexArray());
                    intent.putExtra("letterArray", getLetterArray());
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();

                } else {
                    //if wrong
                    if (getErrorLetterIndexArray().size() != 0) {
                        KeyValuePair keyValuePair = (KeyValuePair) getErrorLetterIndexArray().get(0);
                        int index = Integer.valueOf(keyValuePair.Key);
                        String activityName = keyValuePair.Value;

                        Intent intent = null;
                        // The queued activity name picks the screen that replays the question; the
                        // comparisons must match the strings stored when entries are queued, like
                        // the one built above.
                        if (activityName.equals("PracticeWhatYouListenLetterOneActivity")) {
                            intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeWhatYouListenLetterOneActivity.class);
                        } else if (activityName.equals("PracticeSelectRightLetterTwoActivity")) {
                            intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeSelectRightLetterTwoActivity.class);
                        } else if (activityName.equals("PracticeWhatYouListenWordsFiveActivity")) {
                            intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeWhatYouListenWordsFiveActivity.class);
                        } else if (activityName.equals("PracticeTranslateThisSentenceFourActivity")) {
                            intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeTranslateThisSentenceFourActivity.class);
                        } else if (activityName.equals("PracticeTapThePairsThreeActivity")) {
                            intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeTapThePairsThreeActivity.class);
                        }

                        // The entry is removed before the list is sent, so the next screen does
                        // not serve it again.
                        getErrorLetterIndexArray().remove(0);
                        // The next screen reads its question at this index minus one, that is, the
                        // element after the current one.
                        intent.putExtra("progressIndex", getProgressIndex() + 1);
                        intent.putExtra("errorLetterIndexArray", getErrorLetterIndexArray());
                        intent.putExtra("letterArray", getLetterArray());
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        finish();
                    } else {

                        Intent intent = new Intent(PracticeWhatYouListenLetterOneActivity.this, PracticeFinishActivity.class);
                        intent.putExtra("progressIndex", getProgressIndex() + 1);
                        intent.putExtra("errorLetterIndexArray", getErrorLetterIndexArray());
                        intent.putExtra("letterArray", getLetterArray());
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        finish();
                    }
                }
            }
        };

        // Both proceed buttons share one listener; only the wrong-answer button queues a retry.
        proceedButton.setOnClickListener(onClickListener);
        proceedAltButton.setOnClickListener(onClickListener);
    }

    private void initHeader() {

        progressBar = findViewById(R.id.progress_bar);
        // Maximum is the current question count, so appended retries make the bar longer; progress
        // shows questions finished, e.g. 2 of 10 at progressIndex 3.
        progressBar.setMax(getLetterArray().size());
        progressBar.setProgress(getProgressIndex() - 1);

        heartsText = findViewById(R.id.hearts_text);
        memberIcon = findViewById(R.id.heart_icon);

        // Members see the member icon in place of the life count.
        if(getPrefs().isMember()){
            Log.i("PracticeWhatYouListenLetterOneActivity", "Is member!");
            memberIcon.setVisibility(View.VISIBLE);
            heartsText.setVisibility(View.GONE);
        }else {
            heartsText.setText(String.valueOf(getPrefs().getLifeCount()));
        }

    }

    /**
     * Wires the replay button and the four options; all four listeners repeat the same steps for
     * their own letter id.
     */
    public final void initOptionButtons() {

        playButton = findViewById(R.id.play_button);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replays the answer letter, not the one last tapped.
                soundPlayer.playLesson(getCurrentLetter(), PracticeWhatYouListenLetterOneActivity.this);
            }
        });

        // Each option id is read once and captured as final for its listener; the list order is
        // the shuffled one.
        final int firstOption = (int)currentQuestion.get(0);
        firstOptionButton = findViewById(R.id.first_button);
        firstOptionButton.setText(((LetterItem) letterList.get(firstOption - 1)).getText());
        firstOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping any option enables and restyles the next button, plays that letter and
                // marks it as the selection.
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.shape_rectangle_purple);
                nextButton.setTextColor(Color.WHITE);

                soundPlayer.playLesson(firstOption, PracticeWhatYouListenLetterOneActivity.this);

                setSelectedIndex(firstOption);

                // Only one option is highlighted at a time: the earlier selection is reset to
                // white before the new one is marked.
                if(getSelectedOptionButton()!=null){
                    getSelectedOptionButton().setBackgroundResource(R.drawable.shape_rectangle_white);
                }
                setSelectedOptionButton(getFirstOptionButton());
                getFirstOptionButton().setBackgroundResource(R.drawable.shape_rectangle_purple1);
            }
        });

        final int secondOption = (int)currentQuestion.get(1);
        secondOptionButton = findViewById(R.id.second_button);
        secondOptionButton.setText(((LetterItem) letterList.get(secondOption - 1)).getText());
        secondOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.shape_rectangle_purple);
                nextButton.setTextColor(Color.WHITE);

                soundPlayer.playLesson(secondOption, PracticeWhatYouListenLetterOneActivity.this);
                setSelectedIndex(secondOption);

                if(getSelectedOptionButton()!=null){
                    getSelectedOptionButton().setBackgroundResource(R.drawable.shape_rectangle_white);
                }
                setSelectedOptionButton(getSecondOptionButton());
                getSecondOptionButton().setBackgroundResource(R.drawable.shape_rectangle_purple1);
            }
        });

        final int thirdOption = (int)currentQuestion.get(2);
        thirdOptionButton = findViewById(R.id.third_button);
        thirdOptionButton.setText(((LetterItem) letterList.get(thirdOption - 1)).getText());
        thirdOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.shape_rectangle_purple);
                nextButton.setTextColor(Color.WHITE);

                soundPlayer.playLesson(thirdOption, PracticeWhatYouListenLetterOneActivity.this);
                setSelectedIndex(thirdOption);

                if(getSelectedOptionButton()!=null){
                    getSelectedOptionButton().setBackgroundResource(R.drawable.shape_rectangle_white);
                }
                // getOption2Button returns the third button, so this highlights the button that
                // was tapped.
                setSelectedOptionButton(getOption2Button());
                getOption2Button().setBackgroundResource(R.drawable.shape_rectangle_purple1);
            }
        });

        final int fourthOption = (int)currentQuestion.get(3);
        fourthOptionButton = findViewById(R.id.forth_button);
        fourthOptionButton.setText(((LetterItem) letterList.get(fourthOption - 1)).getText());
        fourthOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.shape_rectangle_purple);
                nextButton.setTextColor(Color.WHITE);

                soundPlayer.playLesson(fourthOption, PracticeWhatYouListenLetterOneActivity.this);
                setSelectedIndex(fourthOption);

                if(getSelectedOptionButton()!=null){
                    getSelectedOptionButton().setBackgroundResource(R.drawable.shape_rectangle_white);
                }
                // getOption3Button returns the fourth button.
                setSelectedOptionButton(getOption3Button());
                getOption3Button().setBackgroundResource(R.drawable.shape_rectangle_purple1);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the handler later looks up views in it.
        setContentView(R.layout.activity_practice_what_you_listen_letter);

        //--------------the page should get following information--------------------
        Intent getIntent = getIntent();
        // Defaults to 0 when absent, which would make the letterArray lookup below use index -1.
        progressIndex = getIntent.getIntExtra("progressIndex", 0);
        letterArray = (ArrayList) getIntent.getSerializableExtra("letterArray");
        errorLetterIndexArray = (ArrayList) getIntent.getSerializableExtra("errorLetterIndexArray");
        Log.i("PracticeWhatYouListenLetterOneActivity", String.valueOf(letterArray));

        soundPlayer = new PlayerUtil(this);

        // A copy, so the shuffle below leaves the question in letterArray with its answer first.
        currentQuestion = new ArrayList((ArrayList) letterArray.get(getProgressIndex() - 1));
        // Read before the shuffle, because element 0 of each question is its answer.
        currentLetter = (int) currentQuestion.get(0);

        // Plays the answer as soon as the screen opens, before the letters finish loading.
        soundPlayer.playLesson(currentLetter, this);

        // Shuffles the copy only; a queued retry takes the question from letterArray.
        Collections.shuffle(currentQuestion);

        // Timing starts here, so the database load counts toward recorded play time.
        startTime = System.currentTimeMillis();

        //load all letters
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppDataBase dataBase = AppDataBase.getInstance(PracticeWhatYouListenLetterOneActivity.this);
                    LettersDao lettersDao = dataBase.getLettersDao();
                    letterList = lettersDao.getAll();
                    Log.i("PracticeWhatYouListenLetterOneActivity", letterList.toString());

                    // Posted only on success; if the query throws, the UI is never built and the
                    // screen stays without listeners.
                    loadHandler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The three lifecycle overrides only log and keep the superclass behavior.
        Log.i("LissonDestroy", "onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("LissonResume", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("LissonPause", "onPause");
    }

    public List getLetterList() {
        return letterList;
    }

    /**
     * Returns its argument so a caller can assign and use the list in one expression.
     */
    public List setLetterList(List letterList) {
        this.letterList = letterList;
        return letterList;
    }

    /**
     * Returns the third option button.
     */
    private Button getOption2Button() {
        return thirdOptionButton;
    }

    /**
     * Returns the fourth option button.
     */
    private Button getOption3Button() {
        return fourthOptionButton;
    }

    private android.widget.TextView getQuestionText() {
        return questionText;
    }

    /**
     * This and every getPrefsFor accessor below return the same SecurePrefs object from
     * BaseActivity, so lives, loss time and membership all share one store.
     */
    private SecurePrefs getPrefs() {
        return super.sp;
    }

    private SecurePrefs getPrefsForLives() {
        return super.sp;
    }

    private SecurePrefs getPrefsForMember() {
        return super.sp;
    }

    private SecurePrefs getPrefsForLifeLeft() {
        return super.sp;
    }

    private SecurePrefs getPrefsForLeftTime() {
        return super.sp;
    }

    private SecurePrefs getPrefsForCount() {
        return super.sp;
    }

    private TextView getHeartsText() {
        return heartsText;
    }

    private SecurePrefs getPrefsForMembership() {
        return super.sp;
    }

    private ArrayList getCurrentQuestion() {
        return currentQuestion;
    }

    private ArrayList getLetterArray() {
        return letterArray;
    }

    private int getProgressIndex() {
        return progressIndex;
    }

    private ArrayList getErrorLetterIndexArray() {
        return errorLetterIndexArray;
    }

    private int getCurrentLetter() {
        return currentLetter;
    }

    private int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns the stored id so callers can chain it.
     */
    private int setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    private Button getSelectedOptionButton() {
        return selectedOptionButton;
    }

    /**
     * Returns the stored button, which may be any of the four options.
     */
    private Button setSelectedOptionButton(Button selectedOption) {
        this.selectedOptionButton = selectedOption;
        return selectedOption;
    }

    private Button getFirstOptionButton() {
        return firstOptionButton;
    }

    private Button getSecondOptionButton() {
        return secondOptionButton;
    }
}

/*
 * Runs a guided listening lesson on one screen by swapping panels inside contentLayout: an intro,
 * a line-by-line dialogue with record-and-compare, a fill-in-the-blank word quiz, grammar notes, a
 * dictation of a translated line, and a listen-and-record pass over speaker-merged sentences.
 * Lesson rows are read on a worker thread and handed to dataHandler, which derives the quiz words,
 * the progress maximum and the merged sentence list. Lesson audio plays through the bound
 * PlayerServiceForListenCourse binder. For each line the code seeks to the line's start time and
 * posts a Handler task that pauses playback after the line's duration. The learner's takes are
 * written by MediaRecorder to .3gp files under audioDir and played back with a local MediaPlayer.
 * Which panel comes next depends on the current panel when speakerIcon, nextButton or
 * nextOptionButton is tapped, and attemptCount decides whether the grammar panel leads back to a
 * repeat-a-random-line step or to the end panel.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.LessonDialogueAllDao;
import com.ixsanor.app.fanfuqiang.korean.dao.LessonDialogueDao;
import com.ixsanor.app.fanfuqiang.korean.dao.LessonGrammarDao;
import com.ixsanor.app.fanfuqiang.korean.dao.LessonWordsDao;
import com.ixsanor.app.fanfuqiang.korean.service.PlayerServiceForListenCourse;
import com.ixsanor.app.fanfuqiang.korean.util.ProjectApplication;
import com.ixsanor.app.fanfuqiang.korean.util.ZQImageViewRoundOval;

import model.LessonDialogue;
import model.LessonGrammar;
import model.LessonWord;
import binder.ListenCourseServiceBinder;
import app.util2.CourseFiles;
import app.util2.PlayerUtil;
import app.util2.ResourcesUtils;
import app.util2.RoundedBackgroundSpan;
import app.util2.SecurePrefs;
import app.util2.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jaygoo.widget.wlv.WaveLineView;

public class ListenCourceActivity extends BaseActivity {

    /**
     * Download directory path with a trailing slash, set in onCreate; every recording path is
     * built by appending lessonTag and a suffix to it.
     */
    public static String audioDir;
    public RelativeLayout contentLayout;
    public RelativeLayout sideLayout;
    public Button submitButton;
    /**
     * Dialogue line picked for the repeat step after the first grammar pass; playRandomDialogue
     * plays it and the take's completion shows its text.
     */
    public int randomIndex;
    public Button nextButton;
    public Button recordButton;
    public RelativeLayout controlPanel;
    public RelativeLayout recordPanel;
    public RelativeLayout resultPanel;
    /**
     * Row the learner last tapped in the sentence list; once playbackDone is set, getView returns
     * the text of every other row to the dark color.
     */
    public int selectedIndex;
    public TextView titleText;
    public ListView listView;
    public Button retryButton;
    /**
     * Rows shown by ListenCourseAdapter; created in buildSentenceList with the first merged
     * sentence, grown during the recording pass, then rebuilt with all sentences for automatic
     * playback.
     */
    public List<DialogueItem> items;
    public ImageView playButton;
    /**
     * Set only when the service connection completes; until then it is null, and every handler
     * that pauses, starts or seeks lesson audio goes through it.
     */
    public ListenCourseServiceBinder playerBinder;
    public LayoutInflater layoutInflater;
    public ListenCourseAdapter adapter;
    /**
     * Wall-clock times taken in onResume and onPause; each pause hands the pair to
     * PlayTimeRecorder.
     */
    public long resumeTime;
    public TextView answerText;
    public long pauseTime;
    public TextView promptText;
    public TextView hintText;
    public RelativeLayout answerLayout;
    public ImageView speakerIcon;
    public ImageView replayIcon;
    /**
     * Supplies the speed used when replaying the learner's own recordings; lesson audio speed
     * comes from playbackRate or a fixed 1.0 instead.
     */
    public SecurePrefs playbackSettings;
    public ImageView speedToggle;
    public View closeOverlayButton;
    public View closeHelpButton;
    public SwitchCompat toggleSwitch;
    public TextView sentenceText;
    public RelativeLayout overlayLayout;
    public RelativeLayout extraLayout;
    public RelativeLayout helpLayout;
    public LinearLayout hintLayout;
    public RelativeLayout backLayout;
    public TextView labelTextOverlay1;
    public TextView labelTextOverlay2;
    public TextView labelTextOverlay3;
    public TextView questionText;
    public LayoutInflater inflater;
    public RelativeLayout optionsLayout;
    /**
     * Content of the current dialogue line; with currentTranslation, the keyword part after the
     * first comma, it drives the highlight in sentenceText.
     */
    public String currentText;
    public RelativeLayout currentPanel;
    public RelativeLayout replayLayout;
    public String currentTranslation;
    public RelativeLayout lessonPanel;
    /**
     * Deduplicated, shuffled keywords; each one is the answer of one fill-in question, indexed by
     * optionIndex.
     */
    public List<String> optionWords;
    public ProgressBar progressBar;
    public ZQImageViewRoundOval avatarView2;
    public RelativeLayout dialoguePanel;
    public RelativeLayout repeatLayout;
    public Button confirmButton;
    public String lessonTag;
    public Button nextOptionButton;
    public TextView correctAnswerText;
    public RelativeLayout tapLayout;
    public ImageView playIcon;
    public ImageView pauseIcon;
    /**
     * Shared by playDialogueLine (pauseIcon) and playRandomDialogue (replayIcon);
     * stopPronounceTask and stopGrammarAnimTask stop whichever animation was assigned last.
     */
    public AnimationDrawable speakAnim1;
    public ImageView helpButton;
    /**
     * Speaker animation of the list row played by playSentenceAt, stopped by stopSpeakTask.
     */
    public AnimationDrawable speakAnim2;
    public RelativeLayout gradePanel;
    public WaveLineView waveView;
    /**
     * Animation of the row highlighted by playSentenceAnim during automatic playback, reset by
     * removeTextHighlightRunnable.
     */
    public AnimationDrawable speakAnim3;
    public RelativeLayout recordLayout;
    public ZQImageViewRoundOval avatarView;
    /**
     * Shuffled copy of dialogues, searched for the first line containing a quiz answer.
     */
    public List<LessonDialogue> shuffledDialogues;
    /**
     * Millisecond bounds of the current dialogue line from parseTimeMs; durationMs is their
     * difference and sets when stopPronounceTask fires.
     */
    public int startMs;
    public RelativeLayout vocabPanel;
    public int endMs;
    public RelativeLayout grammarPanel;
    public TextView highlightedText;
    public RelativeLayout endPanel;
    public RelativeLayout quizPanel;
    /**
     * Random dialogue line used by the dictation panel; the submit check compares the typed text
     * with its content.
     */
    public int promptIndex;
    /**
     * Counts dictation submissions. While it is 0, leaving the grammar panel leads back to the
     * dialogue panel for the repeat step, and the recordLayout, playIcon and playAudio handlers
     * treat currentIndex past the end as that step. After any submit, leaving the grammar panel
     * goes to endPanel.
     */
    public int attemptCount = 0;
    /**
     * Dialogue line being studied; -1 means the whole lesson recording is playing before the first
     * line, and a value equal to dialogues.size() means the line steps are done.
     */
    public int currentIndex = -1;
    /**
     * Number of wrong dictation submissions; at 0 a wrong answer gets another try, and from 1 on
     * the answer is revealed.
     */
    public int wrongCount = 0;
    /**
     * True during the recording pass; getView reads it when a row is built to choose between the
     * learning layout and the playback layout.
     */
    public boolean isLearning = true;
    /**
     * Set on entering the repeat step and whenever playAudio starts a repeat take; the next
     * recordLayout tap clears it and shows the replay and continue controls.
     */
    public boolean finalReplayPending = false;
    /**
     * Corner radius and padding, in dp, for the blank and answer chips drawn by
     * RoundedBackgroundSpan; converted with dpToPx.
     */
    public int dpRadius = 18;
    public int dpPadding = 10;
    /**
     * Lesson lines in the order the DAO returns them; replaced as a whole by the loader thread.
     */
    public List<LessonDialogue> dialogues = new ArrayList<>();
    /**
     * Consecutive lines of one speaker merged into one entry by buildSentenceList; the list pass
     * and automatic playback index this list.
     */
    public List<LessonDialogue> sentences = new ArrayList<>();
    public List<LessonGrammar> grammarItems = new ArrayList<>();
    public List<Object> spareList = new ArrayList<>();
    /**
     * Pool of lines whose keywords supply the wrong choices in the fill-in quiz; shuffled before
     * each question.
     */
    public List<LessonDialogue> allDialogues = new ArrayList<>();
    public List<LessonWord> wordItems = new ArrayList<>();
    /**
     * Speed passed to the binder when the whole lesson plays: 1.0 normally, 0.75 while slowMode is
     * on. The single-line and sentence players pass 1.0 instead.
     */
    public float playbackRate = 1.0F;
    public boolean slowMode = false;
    /**
     * Index into optionWords of the quiz question on screen.
     */
    public int optionIndex = 0;
    /**
     * Grammar item on screen; reset to 0 when the list pass ends, so the grammar panel is walked a
     * second time.
     */
    public int grammarIndex = 0;
    public int durationMs = 0;
    /**
     * Next sentence for autoPlayNextStep. It ends at sentences.size() + 1, and the list's tap
     * handlers act only once it has reached sentences.size().
     */
    public int autoPlayIndex = 0;
    /**
     * Set when automatic playback passes the last sentence; from then on getView resets the color
     * of rows other than selectedIndex.
     */
    public boolean playbackDone = false;
    /**
     * Next sentence for the recording pass. playNextSentence advances it before the learner
     * records, so a take is saved under the index of the sentence that addNextSentenceTask
     * appended.
     */
    public int playIndex = 0;
    /**
     * Two row layouts: typeDialogue (item_left) and typeWord (item_right); getViewTypeCount
     * returns viewTypeCount, so it must equal the number of distinct values getItemViewType
     * returns.
     */
    public int viewTypeCount = 2;
    public int typeDialogue = 0;
    public int typeWord = 1;
    /**
     * Steps finished so far, pushed to progressBar after each increment; the maximum is computed
     * in dataHandler.
     */
    public int progressCount = 0;
    /**
     * True while a MediaRecorder take is running; the mic and record buttons ignore taps while it
     * is set, and releaseRecorder clears it.
     */
    public boolean recording = false;
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Plays the learner's own .3gp takes; lesson audio goes through playerBinder.
     */
    public MediaPlayer audioPlayer = new MediaPlayer();
    /**
     * Current MediaRecorder, created per take by startRecordingTo and released and cleared by
     * releaseRecorder.
     */
    public MediaRecorder recorder = null;
    /**
     * Quiz sentence with the answer replaced by a padded " -- " blank; the choice and confirm
     * handlers fill the blank by replacing " -- ".
     */
    public String fullSentence = "";
    /**
     * Word the learner last tapped among the quiz choices; confirm compares it with the answer.
     */
    public String selectedAnswer = "";
    /**
     * Toggle state of playIcon; it is boxed, so it must stay non-null for the !isPaused checks.
     */
    public Boolean isPaused = false;
    /**
     * Consecutive wrong confirms on the current quiz question; a second one reveals the answer,
     * and a correct answer or moving on resets it.
     */
    public int wrongStreak = 0;
    public List<String> sentenceCache = new ArrayList<>();
    public List<String> wordCache = new ArrayList<>();
    public int pendingCount = 0;

    /**
     * Runs on the main thread after loadLessonData finishes, including when the load threw. It
     * builds the title, the fill-in options, the progress maximum and (once) the sentence list.
     */
    public Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Grammar titles are joined with two spaces before each, so titles A and B give "  A
            // B", appended to the intro string.
            Iterator<LessonGrammar> grammarIterator = grammarItems.iterator();
            String grammarTitles = "";
            while (grammarIterator.hasNext()) {
                grammarTitles = grammarTitles + "  " + grammarIterator.next().getTitle();
            }
            // The title view lives in lessonPanel, so it is looked up only while that panel is
            // attached; if the learner has already left it, the text is skipped.
            if (currentPanel == lessonPanel) {
                titleText = findViewById(R.id.course_introduction_detail);
                titleText.setText(getString(R.string.course_grammar_intro) + grammarTitles);
            }

            optionWords = new ArrayList<>();
            shuffledDialogues = new ArrayList<LessonDialogue>();
            for (LessonDialogue dialogue : dialogues) {
                shuffledDialogues.add(dialogue);
            }

            // Only the part after the first comma of a keyword is a quiz answer: "x,y" gives "y"
            // and "x,y,z" gives "y,z"; lines without a keyword are skipped.
            for (int i = 0; i < shuffledDialogues.size(); i++) {
                if (shuffledDialogues.get(i).getKeyword() != null) {
                    String optionWord = shuffledDialogues.get(i).getKeyword();
                    if (optionWord.contains(",")) {
                        optionWord = optionWord.substring(optionWord.indexOf(",") + 1);
                    }
                    optionWords.add(optionWord);
                    Log.i("wordsSelectList11", optionWord);
                }
            }
            Log.i("changeSbjqian", String.valueOf(optionWords.size()));
            // Removes repeated words while keeping first-seen order, so each answer is asked once.
            Set<String> set = new HashSet<>();
            List<String> newList = new ArrayList<>();
            for (String element : optionWords) {
                if (set.add(element)) {
                    newList.add(element);
                }
            }
            optionWords.clear();
            optionWords = newList;
            Log.i("changeSbjhou", String.valueOf(newList.size()));
            Collections.shuffle(shuffledDialogues);
            Collections.shuffle(optionWords);
            progressBar = findViewById(R.id.listen_course_progressbar);
            // One step per dialogue line and per quiz word, one per grammar item for each of the
            // two grammar passes, plus 6 fixed steps; for example 5 lines, 3 words and 2 grammar
            // items give 5+2+3+2+3+2+1 = 18.
            int count = dialogues.size() + 2 + optionWords.size() + grammarItems.size() + 3 + grammarItems.size() + 1;
            progressBar.setMax(count);
            progressBar.setProgress(progressCount);
            // This handler runs after each load, so the guard keeps the merged sentences from
            // being appended twice.
            if (sentences.isEmpty()) buildSentenceList();
        }
    };

    /**
     * True until the recording pass ends; while set, onSentenceReplay lets row taps replay
     * sentences before automatic playback has run.
     */
    public boolean isFirstPass = true;

    public OnPlayClickListener playClickListener = new OnPlayClickListener() {
        @Override
        public void onSentenceClick(int position, TextView view, ImageView view2) {
            // Tapping a row's lesson-voice button replays that sentence only after automatic
            // playback has finished.
            if (autoPlayIndex >= sentences.size()) {
                view.setTextColor(getResources().getColor(R.color.colorRightGreen));
                playSentenceAt(position, view2);
                selectedIndex = position;
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSentenceSelect(int position, TextView view) {
            // Marks a row as chosen when the learner plays back their own take; no lesson audio is
            // started here.
            if (autoPlayIndex >= sentences.size()) {
                view.setTextColor(getResources().getColor(R.color.colorRightGreen));
                selectedIndex = position;
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSentenceReplay(int position, TextView view, ImageView view2) {
            // Row taps also work during the recording pass; the non-short-circuit | evaluates both
            // operands but gives the same result as ||.
            if (autoPlayIndex >= sentences.size() | isFirstPass) {
                view.setTextColor(getResources().getColor(R.color.colorRightGreen));
                selectedIndex = position;
                playSentenceAt(position, view2);
                adapter.notifyDataSetChanged();
            }
        }
    };

    public ServiceConnection playerConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the service to return a ListenCourseServiceBinder from onBind.
            playerBinder = (ListenCourseServiceBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_cource);
        playbackSettings = SecurePrefs.getInstance(this);
        audioDir = CourseFiles.getDownloadDir(this).getAbsolutePath() + "/";
        Intent intent = getIntent();
        // lessonTag keys every per-lesson DAO query, the lesson audio played by the binder, the
        // avatar drawable name and all recording file names.
        lessonTag = intent.getStringExtra("lessonTag");
        int duration = intent.getIntExtra("duration", 0);
        int currentPosition = intent.getIntExtra("currentPosition", 0);
        boolean isPlaying = intent.getBooleanExtra("isPlaying", false);
        // This load runs on a background thread; dataHandler builds the sentence list from it.
        loadLessonData();

        // Recording needs RECORD_AUDIO; the user's answer is handled in
        // onRequestPermissionsResult.
        requestRecordPermission();
        try {
            // The service is started as well as bound, so onDestroy both unbinds it and stops it.
            Intent intent2 = new Intent(ListenCourceActivity.this, PlayerServiceForListenCourse.class);
            startService(intent2);
            bindService(intent2, playerConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        inflater = LayoutInflater.from(this);
        contentLayout = findViewById(R.id.father_course);
        sideLayout = findViewById(R.id.pro_rl);
        // Each panel is inflated once and kept. Only the panel added to contentLayout is in the
        // window, so the findViewById calls in the setup methods find its views only after it has
        // been added.
        lessonPanel = this.inflater.inflate(R.layout.text1, null).findViewById(R.id.test1);
        dialoguePanel = this.inflater.inflate(R.layout.text2, null).findViewById(R.id.test2);
        gradePanel = this.inflater.inflate(R.layout.text3, null).findViewById(R.id.test3);
        vocabPanel = this.inflater.inflate(R.layout.text4, null).findViewById(R.id.test4);
        grammarPanel = this.inflater.inflate(R.layout.text5, null).findViewById(R.id.test5);
        endPanel = this.inflater.inflate(R.layout.text6, null).findViewById(R.id.test6);
        quizPanel = this.inflater.inflate(R.layout.text7, null).findViewById(R.id.test7);
        currentPanel = lessonPanel;
        this.contentLayout.addView(currentPanel);
        this.layoutInflater = LayoutInflater.from(this);
        controlPanel = findViewById(R.id.listen_course_bottom_nav);
        submitButton = findViewById(R.id.listen_course_commit);
        nextButton = findViewById(R.id.listen_course_continue);
        resultPanel = findViewById(R.id.listen_course_continue_rl);
        retryButton = findViewById(R.id.listen_course_resay_record);
        replayLayout = findViewById(R.id.listen_course_record_again);
        playButton = findViewById(R.id.listen_course_mic);
        setOnPlayClickListener(playClickListener);

        helpButton = findViewById(R.id.listen_course_save);
        pauseIcon = findViewById(R.id.listen_course_play_img);
        waveView = findViewById(R.id.waveLineView);
        recordLayout = findViewById(R.id.waveLineView_rl);
        // The mic and replay-line icons belong to the dialogue steps and stay hidden until the
        // first line is shown.
        playButton.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.GONE);
        closeHelpButton = findViewById(R.id.main_view);
        backLayout = findViewById(R.id.save_quit);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        helpLayout = findViewById(R.id.quit_main_view_rl);
        closeHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpLayout.setVisibility(View.GONE);
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpLayout.setVisibility(View.VISIBLE);
            }
        });

        // Checks the dictation answer against the prompt line's content with punctuation ignored;
        // attemptCount rises on every submit, which later sends the end of the grammar panel to
        // endPanel.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressCount = progressCount + 1;
                progressBar.setProgress(progressCount);
                attemptCount = attemptCount + 1;
                submitButton.setVisibility(View.GONE);
                controlPanel.setVisibility(View.GONE);
                PlayerUtil playerUtil = new PlayerUtil(ProjectApplication.getAppContext());

                if (!StringUtils.equalsIgnoringPunctuation(dialogues.get(promptIndex).getContent(),
                        answerText.getText().toString())) {
                    playerUtil.playAsset(ListenCourceActivity.this, "answer_wrong");
                    answerText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    // First wrong answer: after one second the field is cleared and submit returns
                    // disabled until the TextWatcher sees new text. Any later wrong answer shows
                    // the correct line after one second and offers next instead.
                    if (wrongCount < 1) {
                        answerText.setTextColor(getResources().getColor(R.color.colortest3red));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                answerText.setText("");
                                submitButton.setVisibility(View.VISIBLE);
                                submitButton.setEnabled(false);
                                submitButton.setBackground(getResources().getDrawable(R.drawable.button_radius_btn_gray));
                                answerText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                            }
                        }, 1000);
                        wrongCount++;
                    } else {
                        answerText.setTextColor(getResources().getColor(R.color.colortest3red));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                answerText.setTextColor(getResources().getColor(R.color.colorRightGreen));
                                answerText.setText(getResources().getString(R.string.correct_answer) + "\n"
                                        + dialogues.get(promptIndex).getContent());
                                answerText.setEnabled(false);
                                nextButton.setVisibility(View.VISIBLE);
                            }
                        }, 1000);
                    }
                } else {
                    playerUtil.playAsset(ListenCourceActivity.this, "answer_right");
                    answerText.setTextColor(getResources().getColor(R.color.colorRightGreen));
                    nextButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // The current panel decides the next one: the list pass leads to the grammar panel, the
        // dialogue repeat step leads to dictation, and any other panel (dictation) opens the list
        // pass.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressCount = progressCount + 1;
                progressBar.setProgress(progressCount);
                nextButton.setVisibility(View.GONE);
                // Pending automatic-playback and row-stop tasks are cancelled so none fires after
                // the list panel is detached.
                if (currentPanel == quizPanel) {
                    playerBinder.pausePlayback();
                    autoPlayHandler.removeCallbacks(autoPlayTask);
                    speakHandler.removeCallbacks(stopSpeakTask);
                    playButton.setVisibility(View.GONE);
                    pauseIcon.setVisibility(View.GONE);
                    contentLayout.removeView(currentPanel);
                    currentPanel = grammarPanel;
                    // grammarIndex restarts at 0 for the second grammar walk.
                    grammarIndex = 0;
                    contentLayout.addView(currentPanel);
                    controlPanel.setVisibility(View.VISIBLE);
                    bindGrammarItem();
                } else if (currentPanel == dialoguePanel) {
                    playerBinder.pausePlayback();
                    pronounceHandler.removeCallbacks(stopPronounceTask);
                    grammarAnimHandler.removeCallbacks(stopGrammarAnimTask);
                    contentLayout.removeView(currentPanel);
                    currentPanel = vocabPanel;
                    contentLayout.addView(currentPanel);
                    replayLayout.setVisibility(View.GONE);
                    correctAnswerText.setVisibility(View.GONE);
                    setupReviewPanel();
                } else {
                    retryButton.setVisibility(View.GONE);
                    controlPanel.setVisibility(View.GONE);
                    contentLayout.removeView(currentPanel);
                    currentPanel = quizPanel;
                    contentLayout.addView(currentPanel);
                    // Builds the list on the items made by buildSentenceList and plays the first
                    // merged sentence; when it ends, addNextSentenceTask appends the next sentence
                    // and shows the record button.
                    adapter = new ListenCourseAdapter();
                    listView = findViewById(R.id.listview);
                    listView.setAdapter(adapter);
                    recordButton = findViewById(R.id.read_text_aloud);
                    recordPanel = findViewById(R.id.read_text_aloud_rl);
                    playNextSentence();

                    recordPanel.setVisibility(View.GONE);
                    recordButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            recordPanel.setVisibility(View.GONE);
                            Log.i("isRecording", String.valueOf(recording));
                            if (!recording) {
                                // playIndex was already advanced by playNextSentence, so the take
                                // is named after the appended sentence. For example, sentence 0
                                // plays, playIndex becomes 1, sentence 1 is appended, and the take
                                // is saved as ...position1.3gp, the file that row 1's play button
                                // opens later.
                                String audioPath = audioDir + lessonTag + "position" + playIndex + ".3gp";
                                startRecordingTo(audioPath);
                                recordLayout.setVisibility(View.VISIBLE);
                                waveView.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        waveView.startAnim();
                                    }
                                }, 50);
                                recording = true;
                            }
                        }
                    });

                    // setOnClickListener keeps a single listener, so this replaces the
                    // dialogue-panel handler set on recordLayout in onCreate; from here on a tap
                    // acts only while the list panel is current.
                    recordLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (currentPanel == quizPanel) {
                                recordPanel.setVisibility(View.VISIBLE);
                                releaseRecorder();

                                recordLayout.setVisibility(View.GONE);
                                waveView.setVisibility(View.GONE);
                                waveView.stopAnim();
                                recording = false;
                                // The next sentence is appended and played by the app; then
                                // addNextSentenceTask appends the one after it for the learner to
                                // record, so app and learner alternate sentences.
                                playIndex = playIndex + 1;
                                if (playIndex < sentences.size()) {
                                    DialogueItem dialogueItem = new DialogueItem();
                                    dialogueItem.setIndex(currentIndex);
                                    dialogueItem.setSpeaker("\u5f20\u4e09");
                                    dialogueItem.setText(sentences.get(playIndex).getSpeaker());
                                    dialogueItem.dialogue = sentences.get(playIndex);
                                    items.add(dialogueItem);
                                    adapter.notifyDataSetChanged();
                                    playNextSentence();
                                } else {
                                    // All sentences are handled: the list is rebuilt with one row
                                    // per sentence in order, so row positions equal sentence
                                    // indexes, and automatic playback starts.
                                    isFirstPass = false;

                                    items.clear();
                                    Log.i("lei2", String.valueOf(sentences.size()));
                                    for (int i = 0; i < sentences.size(); i++) {
                                        DialogueItem dialogueItem = new DialogueItem();
                                        dialogueItem.setIndex(i);
                                        dialogueItem.setSpeaker("\u5f20\u4e09");
                                        dialogueItem.setText(sentences.get(i).getSpeaker());
                                        dialogueItem.dialogue = sentences.get(i);
                                        items.add(dialogueItem);
                                    }
                                    // Setting the adapter again drops recycled rows, so the rows
                                    // are rebuilt; isLearning is cleared before the next layout
                                    // pass calls getView, so they use the playback layout.
                                    listView.setAdapter(null);
                                    listView.setAdapter(adapter);
                                    isLearning = false;
                                    recordPanel.setVisibility(View.GONE);
                                    autoPlayNextStep();
                                }
                            }
                        }
                    });
                }
            }
        });
        // Used in the repeat step: records the learner's try at the random line into a single
        // resay.3gp that is reused on every try.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerBinder.pausePlayback();
                pronounceHandler.removeCallbacks(stopPronounceTask);
                grammarAnimHandler.removeCallbacks(stopGrammarAnimTask);
                retryButton.setVisibility(View.GONE);
                waveView.setVisibility(View.VISIBLE);
                recordLayout.setVisibility(View.VISIBLE);
                String audioPath = audioDir + lessonTag + "resay.3gp";
                startRecordingTo(audioPath);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        waveView.startAnim();
                    }
                }, 50);
                progressCount = progressCount + 1;
                progressBar.setProgress(progressCount);
            }
        });
        // Stops a take on the dialogue panel and plays it back. In the repeat step (lines done, no
        // dictation yet) the take is resay.3gp; otherwise it is the current line's test2 file, and
        // the controls return.
        recordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentPanel == dialoguePanel) {
                    recordLayout.setVisibility(View.GONE);
                    waveView.setVisibility(View.GONE);
                    pauseIcon.setVisibility(View.VISIBLE);
                    releaseRecorder();
                    waveView.stopAnim();
                    // reachedEnd together with noAttempt identifies the repeat step; & on two
                    // booleans gives the same result as && here.
                    boolean reachedEnd = currentIndex >= dialogues.size();
                    boolean noAttempt = attemptCount == 0;
                    if ((noAttempt & reachedEnd)) {
                        playAudio(audioDir + lessonTag + "resay.3gp");
                    } else {
                        controlPanel.setVisibility(View.VISIBLE);
                        playAudio(audioDir + lessonTag + "test2" + currentIndex + ".3gp");
                    }
                    Log.i("playRecordNoImg", finalReplayPending + "----" + "test2" + currentIndex + ".3gp");
                    // playAudio has just set finalReplayPending for a repeat take, so the replay
                    // and continue buttons appear while the take plays.
                    if (finalReplayPending) {
                        replayLayout.setVisibility(View.VISIBLE);
                        resultPanel.setVisibility(View.VISIBLE);
                        replayLayout.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        finalReplayPending = false;
                    }
                }
            }
        });

        // Replays the current lesson line from its start time; ignored before the first line,
        // while currentIndex is -1.
        pauseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentPanel == dialoguePanel && currentIndex != -1) {
                    playDialogueLine();
                }
            }
        });

        // Records the learner reading the current line into a file numbered by currentIndex, which
        // the recordLayout handler plays back afterwards.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controlPanel.setVisibility(View.GONE);
                Log.i("isRecording", String.valueOf(recording));
                if (!recording) {
                    playerBinder.pausePlayback();
                    pronounceHandler.removeCallbacks(stopPronounceTask);
                    String audioPath = audioDir + lessonTag + "test2" + currentIndex + ".3gp";
                    startRecordingTo(audioPath);
                    waveView.setVisibility(View.VISIBLE);
                    recordLayout.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            waveView.startAnim();
                        }
                    }, 50);
                    recording = true;
                }
            }
        });

        // Lets the learner record the random line again after hearing their take; the result
        // controls stay hidden until the new take is stopped.
        replayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerBinder.pausePlayback();
                if (speakAnim1 != null) {
                    speakAnim1.stop();
                    speakAnim1.selectDrawable(0);
                }
                pronounceHandler.removeCallbacks(stopPronounceTask);
                grammarAnimHandler.removeCallbacks(stopGrammarAnimTask);
                replayLayout.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                resultPanel.setVisibility(View.GONE);
                replayLayout.setVisibility(View.GONE);
                correctAnswerText.setVisibility(View.GONE);
                recordLayout.setVisibility(View.VISIBLE);
                waveView.setVisibility(View.VISIBLE);
                String audioPath = audioDir + lessonTag + "resay.3gp";
                startRecordingTo(audioPath);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        waveView.startAnim();
                    }
                }, 50);
                progressCount = progressCount + 1;
                progressBar.setProgress(progressCount);
            }
        });

        // Main advance button. On the intro it opens the dialogue panel and plays the whole
        // lesson; on the dialogue panel it steps currentIndex; on the grammar panel it steps
        // grammarIndex.
        speakerIcon = findViewById(R.id.listen_course_next);
        speakerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressCount = progressCount + 1;
                progressBar.setProgress(progressCount);
                if (currentPanel == lessonPanel) {
                    contentLayout.removeView(currentPanel);
                    currentPanel = dialoguePanel;
                    contentLayout.addView(currentPanel);
                    showVocabView();

                    playButton.setVisibility(View.GONE);
                    pauseIcon.setVisibility(View.GONE);
                    playerBinder.pausePlayback();
                    // Lesson audio is restarted at playbackRate and positioned at 0 ms.
                    playerBinder.startPlayback(lessonTag, playbackRate, playIcon);
                    playerBinder.resumePlayback();
                    playerBinder.seekPlayback(0);
                    closeOverlayButton = findViewById(R.id.half_grammar_view);
                    overlayLayout = findViewById(R.id.half_grammar_rl);
                    overlayLayout.bringToFront();

                    labelTextOverlay1 = findViewById(R.id.words_original);
                    labelTextOverlay2 = findViewById(R.id.word_definition);
                    labelTextOverlay3 = findViewById(R.id.detail_definition);

                    closeOverlayButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            overlayLayout.setVisibility(View.GONE);
                            controlPanel.setVisibility(View.VISIBLE);
                        }
                    });

                } else if (currentPanel == dialoguePanel) {
                    playerBinder.pausePlayback();
                    // currentIndex goes from -1 to 0 on the first tap; the tap that makes it equal
                    // to dialogues.size() leaves the dialogue panel for the fill-in quiz.
                    currentIndex++;
                    Log.i("iService123", String.valueOf(currentIndex));
                    if (currentIndex >= dialogues.size()) {
                        pronounceHandler.removeCallbacks(stopPronounceTask);
                        if (currentIndex == dialogues.size()) {
                            playButton.setVisibility(View.GONE);
                            pauseIcon.setVisibility(View.GONE);
                            contentLayout.removeView(currentPanel);
                            currentPanel = gradePanel;
                            contentLayout.addView(currentPanel);
                            setupQuestionView();
                            controlPanel.setVisibility(View.GONE);
                            recordLayout.setVisibility(View.GONE);
                            waveView.setVisibility(View.GONE);
                        }
                    } else {
                        playIcon.setVisibility(View.GONE);
                        playButton.setVisibility(View.VISIBLE);
                        pauseIcon.setVisibility(View.VISIBLE);
                        playDialogueLine();
                        sentenceText.setVisibility(View.VISIBLE);
                        hintLayout.setVisibility(View.GONE);
                        currentText = dialogues.get(currentIndex).getContent();
                        currentTranslation = dialogues.get(currentIndex).getKeyword();
                        overlayLayout.setVisibility(View.GONE);
                        SpannableStringBuilder spannableString = new SpannableStringBuilder();
                        spannableString.append(currentText);
                        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.rgb(254, 58, 54));
                        // The keyword part after the first comma is colored in the sentence: for
                        // content "ABCDE" and keyword "x,CD" the span runs from 2 to 4. The red
                        // span is copied into the second builder, which lays a yellow span over
                        // the same range.
                        if (currentTranslation != null) {
                            if (currentTranslation.contains(",")) {
                                currentTranslation = currentTranslation.substring(currentTranslation.indexOf(",") + 1);
                            }
                            int end = currentText.indexOf(currentTranslation) + currentTranslation.length();
                            spannableString.setSpan(foregroundSpan, currentText.indexOf(currentTranslation), end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            SpannableStringBuilder spannableString2 = new SpannableStringBuilder();
                            spannableString2.append(spannableString);
                            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.parseColor("#F9C26B"));
                            spannableString2.setSpan(highlightSpan, currentText.indexOf(currentTranslation), end,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            sentenceText.setText(spannableString2);
                        } else {
                            sentenceText.setText(spannableString);
                        }
                    }
                } else if (currentPanel == grammarPanel) {
                    // Past the last grammar item the route depends on attemptCount: 0 means
                    // dictation has not been done yet, so the dialogue panel returns for the
                    // repeat step; otherwise the lesson ends.
                    grammarIndex = grammarIndex + 1;
                    Log.i("grammatExindex", String.valueOf(grammarItems.size()));
                    if (grammarIndex >= grammarItems.size()) {
                        if (attemptCount == 0) {
                            finalReplayPending = true;
                            contentLayout.removeView(currentPanel);
                            currentPanel = dialoguePanel;
                            contentLayout.addView(currentPanel);
                            showVocabView();
                            sentenceText.setVisibility(View.GONE);
                            retryButton.setVisibility(View.VISIBLE);
                            controlPanel.setVisibility(View.GONE);
                            extraLayout.setVisibility(View.GONE);
                            playIcon.setVisibility(View.VISIBLE);
                            repeatLayout.setVisibility(View.VISIBLE);
                            int rangeSize = dialogues.size();
                            Random random = new Random();
                            // nextInt(rangeSize) already lies in 0..rangeSize-1, so the modulo
                            // leaves it unchanged; rangeSize must be positive or nextInt throws
                            // IllegalArgumentException.
                            randomIndex = random.nextInt(rangeSize) % (rangeSize + 1);
                            replayIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    playRandomDialogue();
                                }
                            });
                            playRandomDialogue();
                        } else {
                            sideLayout.setVisibility(View.GONE);
                            controlPanel.setVisibility(View.GONE);
                            contentLayout.removeView(currentPanel);
                            currentPanel = endPanel;
                            contentLayout.addView(currentPanel);
                            Button goBack = findViewById(R.id.bt_finish);
                            goBack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                        }
                    } else {
                        // Shows the next grammar item's title, explanation and first example
                        // sentence in the views that bindGrammarItem filled for the first item.
                        TextView headerView = findViewById(R.id.course_grammar_example);
                        TextView blockText = findViewById(R.id.course_grammar_detail);
                        TextView rubricText = findViewById(R.id.course_grammar_word_title);
                        rubricText.setText("" + grammarItems.get(grammarIndex).getTitle());
                        blockText.setText(ResourcesUtils.getStringOrName(ProjectApplication.getAppContext(),
                                "" + grammarItems.get(grammarIndex).getExplanation()));
                        headerView.setText("" + grammarItems.get(grammarIndex).grammarExOriginalText1);
                    }
                }
            }
        });
        // Starts a second load; its completion reruns dataHandler, which rebuilds and reshuffles
        // the quiz words and recomputes the progress maximum, while the isEmpty guard there skips
        // rebuilding the sentences.
        loadLessonData();
    }

    /**
     * Stops and frees the current recorder. Any exception, such as recorder being null or
     * MediaRecorder.stop finding no audio, is logged, and recording is cleared either way.
     */
    public final void releaseRecorder() {
        try {
            recorder.stop();
            recorder.release();
            recorder = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        recording = false;
    }

    /**
     * 在Activity销毁时清理MediaPlayer
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(playerConnection);
        playerBinder.pausePlayback();
        // Pending stop and advance tasks are removed so none runs against the destroyed activity.
        pronounceHandler.removeCallbacks(stopPronounceTask);
        grammarAnimHandler.removeCallbacks(stopGrammarAnimTask);
        sentenceHandler.removeCallbacks(addNextSentenceTask);
        autoPlayHandler.removeCallbacks(autoPlayTask);
        Intent intent2 = new Intent(ListenCourceActivity.this, PlayerServiceForListenCourse.class);
        stopService(intent2);

        /**停止所有音频**/
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (recorder != null) {
            releaseRecorder();
        }
        Log.i("LISSonDestroy", "onDestroy");
    }

    // 在需要隐藏软键盘的地方调用此方法
    public void hideKeyboard(Context context) {
        // When no view has focus, getCurrentFocus returns null; the resulting exception is caught
        // and logged, so nothing happens.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置播放按钮点击监听
     */
    public void setOnPlayClickListener(OnPlayClickListener listener) {
        // onCreate passes playClickListener itself, so the listener defined above stays in effect;
        // the adapter rows call whatever is stored here.
        playClickListener = listener;
    }

    /**
     * 初始化对话页面
     */
    public final void showVocabView() {
        // Binds dialogue-panel views; it must run after dialoguePanel is added to contentLayout
        // because the views are found through the window.
        controlPanel.setVisibility(View.VISIBLE);
        toggleSwitch = findViewById(R.id.quick_switch);
        speedToggle = findViewById(R.id.slow_switch);
        sentenceText = findViewById(R.id.course_text2_text);
        playIcon = findViewById(R.id.listen_course_pause_music);
        hintLayout = findViewById(R.id.course_switch_ll);
        correctAnswerText = findViewById(R.id.sentence_context);
        repeatLayout = findViewById(R.id.img_background_rl_test2_rl);
        extraLayout = findViewById(R.id.img_background);
        replayIcon = findViewById(R.id.img_background_rl_test2_img);
        // The last two characters of lessonTag must be digits; a leading zero is dropped to form
        // the drawable name, so "abc07" becomes "abc7" while "abc12" stays as it is.
        String reversedLesson = lessonTag.substring(lessonTag.length() - 2);
        int lessonNum = Integer.parseInt(reversedLesson);
        String imageHandler;
        if (lessonNum < 10) {
            imageHandler = lessonTag.substring(0, lessonTag.length() - 2) + lessonNum;
        } else {
            imageHandler = lessonTag;
        }
        avatarView = findViewById(R.id.img_background_rl);
        avatarView.setType(1);
        avatarView.setRoundRadius(30);
        avatarView.setImageResource(ResourcesUtils.getDrawableId(ListenCourceActivity.this, imageHandler));
        avatarView2 = findViewById(R.id.img_background_rl_test2);
        avatarView2.setType(1);
        avatarView2.setRoundRadius(30);
        avatarView2.setImageResource(ResourcesUtils.getDrawableId(ListenCourceActivity.this, imageHandler));
        // Switching speed restarts the whole lesson audio from 0 ms at the new rate.
        speedToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!slowMode) {
                    speedToggle.setBackground(getResources().getDrawable(R.drawable.play_slow_on));
                    playbackRate = 0.75F;
                    slowMode = true;
                } else {
                    speedToggle.setBackground(getResources().getDrawable(R.drawable.play_slow_off));
                    playbackRate = 1F;
                    slowMode = false;
                }
                playerBinder.startPlayback(lessonTag, playbackRate, playIcon);
                playerBinder.seekPlayback(0);
            }
        });

        playIcon.setBackgroundResource(R.drawable.pause_listen_course);
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("handlerTest2sbj", String.valueOf(isPaused));
                // Pausing clears everything queued on grammarAnimHandler. Resuming restarts lesson
                // audio only before the first line; in the repeat step it clears that handler
                // again, dropping a pending stopGrammarAnimTask, and sends it an arg1 message.
                if (!isPaused) {
                    playIcon.setBackgroundResource(R.drawable.play_listen_course);
                    playerBinder.pausePlayback();
                    grammarAnimHandler.removeCallbacksAndMessages(null);
                    isPaused = true;
                } else {
                    playIcon.setBackgroundResource(R.drawable.pause_listen_course);
                    if (currentIndex == -1) {
                        playerBinder.resumePlayback();
                    }
                    boolean reachedEnd = currentIndex >= dialogues.size();
                    boolean noAttempt = attemptCount == 0;
                    if ((reachedEnd & noAttempt)) {
                        grammarAnimHandler.removeCallbacksAndMessages(null);
                        Message message = Message.obtain();
                        message.arg1 = 1;
                        grammarAnimHandler.sendMessage(message);
                    }
                    isPaused = false;
                }
            }
        });
    }

    /**
     * 选词填空页面
     */
    public final void setupQuestionView() {
        // Binds the quiz views of gradePanel; confirm stays hidden until a choice is tapped.
        questionText = findViewById(R.id.course_context);
        confirmButton = findViewById(R.id.handle_commit);
        nextOptionButton = findViewById(R.id.handle_commit_countiue);
        confirmButton.setVisibility(View.GONE);
        showQuizQuestion();
    }

    /**
     * 听写翻译页面
     */
    public final void setupReviewPanel() {
        // Picks a random line, shows its translation and waits for the learner to type the line;
        // submit stays disabled and gray while the field is empty.
        answerLayout = findViewById(R.id.test4);
        promptText = findViewById(R.id.course_translate_detail);
        answerText = findViewById(R.id.course_translate_edit_one);
        hintText = findViewById(R.id.listen_course_correct_answer);
        submitButton.setVisibility(View.VISIBLE);
        controlPanel.setVisibility(View.GONE);
        int currentMax = dialogues.size();
        // As in the grammar branch, the modulo does not change the value, and dialogues must not
        // be empty.
        promptIndex = new Random().nextInt(currentMax) % (currentMax + 1);
        promptText.setText(ResourcesUtils.getStringOrName(ProjectApplication.getAppContext(),
                dialogues.get(promptIndex).getTranslation()));
        // Tapping the panel, or the root layout below, closes the soft keyboard.
        answerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(ListenCourceActivity.this);
            }
        });
        tapLayout = findViewById(R.id.activity_listen_cource);
        tapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(ListenCourceActivity.this);
            }
        });
        submitButton.setEnabled(false);
        submitButton.setBackground(getResources().getDrawable(R.drawable.button_radius_btn_gray));
        answerText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String answer = answerText.getText().toString();
                if (answer.length() > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setBackground(getResources().getDrawable(R.drawable.button_radius_btn_pink));
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackground(getResources().getDrawable(R.drawable.button_radius_btn_gray));
                }
            }
        });
    }

    /**
     * 语法数据
     */
    public final void bindGrammarItem() {
        // Fills the grammar panel from grammarItems[grammarIndex], which must be a valid index.
        // The first example row is filled only when its translation is non-null, the second only
        // when its text is non-null; otherwise those views are left as they were.
        TextView headerView = findViewById(R.id.course_grammar_detail);
        TextView subHeaderView = findViewById(R.id.course_grammar_word_title);
        subHeaderView.setText(grammarItems.get(grammarIndex).getTitle());
        headerView.setText(ResourcesUtils.getStringOrName(ProjectApplication.getAppContext(),
                grammarItems.get(grammarIndex).getExplanation()));
        TextView titleView = findViewById(R.id.course_grammar_example);
        TextView titleView2 = findViewById(R.id.course_grammar_example_tran);
        TextView titleView3 = findViewById(R.id.course_grammar_example_tranlate);
        TextView contentView = findViewById(R.id.course_grammar_example2);
        TextView contentView2 = findViewById(R.id.course_grammar_example_tran2);
        TextView contentView3 = findViewById(R.id.course_grammar_example_tranlate2);
        if (grammarItems.get(grammarIndex).grammarExTranslateText1 != null) {
            titleView.setText("" + grammarItems.get(grammarIndex).grammarExOriginalText1);
            titleView2.setText(ResourcesUtils.getStringOrName(ProjectApplication.getAppContext(), ""
                    + grammarItems.get(grammarIndex).grammarExTranslateText1));
            titleView3.setText("" + grammarItems.get(grammarIndex).grammarExTransliterateText1);
        }
        if (grammarItems.get(grammarIndex).grammarExOriginalText2 != null) {
            contentView.setText("" + grammarItems.get(grammarIndex).grammarExOriginalText2);
            contentView2.setText(ResourcesUtils.getStringOrName(ProjectApplication.getAppContext(), ""
                    + grammarItems.get(grammarIndex).grammarExTranslateText2));
            contentView3.setText("" + grammarItems.get(grammarIndex).grammarExTransliterateText2);
        }
    }

    /**
     * 对话
     */
    public final void playDialogueLine() {
        // Plays one lesson line at normal speed by seeking to its start and posting
        // stopPronounceTask after its length; for example a start of 2500 ms and an end of 5750 ms
        // give a 3250 ms stop delay. Past the last line it only pauses and clears the pending
        // stop.
        playerBinder.pausePlayback();
        pronounceHandler.removeCallbacks(stopPronounceTask);
        if (currentIndex < dialogues.size()) {
            startMs = parseTimeMs(dialogues.get(currentIndex).getStartTime());
            endMs = parseTimeMs(dialogues.get(currentIndex).getEndTime());
            durationMs = endMs - startMs;
            pronounceHandler.postDelayed(stopPronounceTask, durationMs);
            playerBinder.startPlayback(lessonTag, 1.0F, playIcon);
            playerBinder.resumePlayback();
            playerBinder.seekPlayback(startMs);
            playIcon.setBackgroundResource(R.drawable.pause_listen_course);
            // The pauseIcon drawable must be an AnimationDrawable, or the cast throws.
            speakAnim1 = (AnimationDrawable) pauseIcon.getDrawable();
            speakAnim1.start();
        }
    }

    /**
     * 播放随机抽取的对话句
     */
    public final void playRandomDialogue() {
        // Plays dialogues[randomIndex] the same way, with stopGrammarAnimTask ending it;
        // speakAnim1 now refers to the replayIcon animation.
        playerBinder.pausePlayback();
        grammarAnimHandler.removeCallbacks(stopGrammarAnimTask);
        speakAnim1 = (AnimationDrawable) replayIcon.getDrawable();
        speakAnim1.start();
        int startTime = parseTimeMs(dialogues.get(randomIndex).getStartTime());
        int duration = parseTimeMs(dialogues.get(randomIndex).getEndTime()) - startTime;
        playIcon.setBackgroundResource(R.drawable.pause_listen_course);
        playerBinder.startPlayback(lessonTag, 1.0F, playIcon);
        playerBinder.resumePlayback();
        playerBinder.seekPlayback(startTime);
        Log.i("betweenTime.size()", String.valueOf(duration));
        grammarAnimHandler.postDelayed(stopGrammarAnimTask, duration);
        Log.i("mediaPlayer1234hand", String.valueOf(grammarAnimHandler));
    }

    /**
     * 动画
     */
    public Handler highlightHandler = new Handler();
    /**
     * Undoes playSentenceAnim once the sentence's length has passed: the text goes back to dark
     * brown and the animation to its first frame.
     */
    public Runnable removeTextHighlightRunnable = new Runnable() {
        @Override
        public void run() {
            speakAnim3.stop();
            highlightedText.setTextColor(getResources().getColor(R.color.colorDarkBrown));
            speakAnim3.selectDrawable(0);
        }
    };

    /**
     * Returns the start of each non-overlapping occurrence of key in string. For example, string
     * "ab -- cd -- " with key " -- " gives [2, 8]. key must be non-empty: indexOf of "" is always
     * 0, so the loop would never end.
     */
    public static List<Integer> findIndexes(String string, String key) {
        List<Integer> indexes = new ArrayList<Integer>();
        String rest = string;
        int start = 0;
        // 逐个查找 key 出现的位置，记录其在原字符串中的起始下标
        while (rest.indexOf(key) != -1) {
            // start becomes the index just past this match in the full string; subtracting the key
            // length gives the match start.
            start += rest.substring(0, rest.indexOf(key) + key.length()).length();
            indexes.add(start - key.length());
            rest = rest.substring(rest.indexOf(key) + key.length());
        }
        return indexes;
    }

    /**
     * 播放音频
     */
    public final void playAudio(String path) {
        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            path = resolveAudioPath(path);
            if (!new File(path).exists()) {
                return;
            }
            // Marks the repeat step, so the recordLayout handler shows the replay and continue
            // buttons.
            boolean reachedEnd = currentIndex >= dialogues.size();
            boolean noAttempt = attemptCount == 0;
            if ((reachedEnd & noAttempt)) {
                finalReplayPending = true;
            }
            audioPlayer.reset();
            audioPlayer.setDataSource(path);
            audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // After a take ends on the dialogue panel, the lesson line is replayed for
                    // comparison; in the repeat step playDialogueLine does nothing, and the random
                    // line is played with its text shown instead.
                    if (currentPanel == dialoguePanel) {
                        if (currentIndex != -1) {
                            playDialogueLine();
                        }
                        boolean reachedEnd = (currentIndex >= dialogues.size());
                        boolean noAttempt = (attemptCount == 0);
                        if ((reachedEnd & noAttempt)) {
                            playRandomDialogue();
                            correctAnswerText.setVisibility(View.VISIBLE);
                            correctAnswerText.setText(dialogues.get(randomIndex).getContent());
                        }
                    }
                }
            });
            // prepare is synchronous and throws for unreadable files; the catch below logs that,
            // and nothing plays.
            audioPlayer.prepare();
            PlaybackParams params = audioPlayer.getPlaybackParams();
            // Takes are replayed at the speed stored in playbackSettings, independent of
            // playbackRate.
            params.setSpeed(playbackSettings.getPlayerSpeed());
            audioPlayer.setPlaybackParams(params);
            audioPlayer.start();
            audioPlayer.setVolume(2F, 2F);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 播放并播放动画
     */
    public final void playAudioWithAnim(String path, ImageView v2) {
        // Plays a take the same way as playAudio but drives v2's animation instead of the dialogue
        // flow; the completion listener returns the animation to its first frame.
        final AnimationDrawable anim = (AnimationDrawable) v2.getDrawable();
        anim.start();
        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            path = resolveAudioPath(path);
            if (!new File(path).exists()) {
                return;
            }
            audioPlayer.reset();
            audioPlayer.setDataSource(path);
            audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    anim.stop();
                    anim.selectDrawable(0);
                }
            });
            audioPlayer.prepare();
            PlaybackParams params = audioPlayer.getPlaybackParams();
            params.setSpeed(playbackSettings.getPlayerSpeed());
            audioPlayer.setPlaybackParams(params);
            audioPlayer.start();
            audioPlayer.setVolume(2F, 2F);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 播放单句并播放动画
     */
    public final void playSentenceAt(int index, ImageView imageView) {
        // Plays a merged sentence for a tapped row. Any earlier row animation and pending stop are
        // cancelled first, so only one row animates, and stopSpeakTask pauses audio after the
        // sentence's length.
        if (speakAnim2 != null) {
            speakAnim2.stop();
            speakAnim2.selectDrawable(0);
        }
        speakHandler.removeCallbacks(stopSpeakTask);
        playerBinder.pausePlayback();
        selectedIndex = index;
        int startTime = parseTimeMs(sentences.get(index).getStartTime());
        int duration = parseTimeMs(sentences.get(index).getEndTime()) - startTime;
        playerBinder.startPlayback(lessonTag, 1F, playIcon);
        playerBinder.seekPlayback(startTime);
        playerBinder.resumePlayback();
        speakAnim2 = (AnimationDrawable) imageView.getDrawable();
        speakAnim2.start();
        speakHandler.postDelayed(stopSpeakTask, duration);
    }

    /**
     * Runs when the sentence played by playNextSentence has ended: pauses audio and, if playIndex
     * is still in range, appends that sentence as a new row and shows the record button so the
     * learner reads it.
     */
    public Runnable addNextSentenceTask = new Runnable() {

        @Override
        public void run() {
            playerBinder.pausePlayback();
            if (playIndex < sentences.size()) {
                DialogueItem dialogueItem = new DialogueItem();
                dialogueItem.setIndex(1);
                dialogueItem.setSpeaker("\u674e\u56db");
                dialogueItem.setText(sentences.get(playIndex).getSpeaker());
                dialogueItem.dialogue = sentences.get(playIndex);
                items.add(dialogueItem);
                adapter.notifyDataSetChanged();
                recordPanel.setVisibility(View.VISIBLE);
            }
        }
    };

    public Handler sentenceHandler = new Handler();

    /**
     * 播放下一句
     */
    public final void playNextSentence() {
        // Plays sentences[playIndex], advances playIndex and schedules addNextSentenceTask after
        // the sentence's length; any earlier schedule is removed first, so at most one is pending.
        // Past the end it only pauses.
        playerBinder.pausePlayback();
        sentenceHandler.removeCallbacks(addNextSentenceTask);
        if (playIndex < sentences.size()) {
            int openHour = parseTimeMs(sentences.get(playIndex).getStartTime());
            int endPos = parseTimeMs(sentences.get(playIndex).getEndTime());
            int duration = endPos - openHour;
            playerBinder.startPlayback(lessonTag, 1F, playIcon);
            playerBinder.resumePlayback();
            playerBinder.seekPlayback(openHour);
            playIndex++;
            sentenceHandler.postDelayed(addNextSentenceTask, duration);
        }
    }

    /**
     * 开始录制
     */
    public final void startRecordingTo(String outputFile) {
        // Each take uses a new MediaRecorder that writes AMR narrowband audio in a 3GPP container
        // to outputFile, and RECORD_AUDIO must be granted. A failure in prepare or start is
        // logged, and recording is still set to true.
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setOutputFile(outputFile);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        recording = true;
    }

    /**
     * 随机句播放结束
     */
    public Handler grammarAnimHandler = new Handler();
    /**
     * Ends the random-line playback: pauses lesson audio, shows the play icon and resets
     * speakAnim1, which must be non-null when this runs.
     */
    public Runnable stopGrammarAnimTask = new Runnable() {
        @Override
        public void run() {
            playerBinder.pausePlayback();
            playIcon.setBackgroundResource(R.drawable.play_listen_course);
            speakAnim1.stop();
            speakAnim1.selectDrawable(0);
        }
    };

    /**
     * 停止朗读
     */
    public Runnable stopSpeakTask = new Runnable() {
        // Ends a row's sentence started by playSentenceAt and resets that row's animation.
        @Override
        public void run() {
            playerBinder.pausePlayback();
            speakAnim2.stop();
            speakAnim2.selectDrawable(0);
        }
    };
    public Handler speakHandler = new Handler();

    /**
     * 对话
     */
    public Handler pronounceHandler = new Handler();
    /**
     * Ends a dialogue line started by playDialogueLine; it shares speakAnim1 with
     * stopGrammarAnimTask.
     */
    public Runnable stopPronounceTask = new Runnable() {
        @Override
        public void run() {
            playerBinder.pausePlayback();
            playIcon.setBackgroundResource(R.drawable.play_listen_course);
            speakAnim1.stop();
            speakAnim1.selectDrawable(0);
        }
    };

    /**
     * Shows items for the list pass. The row layout is chosen per position from the item's text,
     * and what a newly built row shows depends on isLearning at that moment.
     */
    public class ListenCourseAdapter extends BaseAdapter {
        @Override
        public int getViewTypeCount() {
            return viewTypeCount;
        }

        @Override
        public int getItemViewType(int position) {
            Log.i("Params1 getItem pe", String.valueOf(position));
            // Rows whose text, taken from the speaker via setText, equals "a" use the dialogue
            // layout; every other row uses the word layout. This must stay consistent with
            // viewTypeCount = 2.
            if (items.get(position).getText().equals("a")) {
                return typeDialogue;
            } else {
                return typeWord;
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            Log.i("Params1 getItem", String.valueOf(position));
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            final DialogueItem item = (DialogueItem) getItem(position);
            Log.i("Params1 convertView", String.valueOf(position));
            final int type = getItemViewType(position);
            if (type == typeDialogue) {
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = layoutInflater.inflate(R.layout.item_left, null);
                    holder.titleText = (TextView) convertView.findViewById(R.id.orignalText_text);
                    holder.translationText = (TextView) convertView.findViewById(R.id.tranlate_flag_btn);
                    holder.durationText = (TextView) convertView.findViewById(R.id.result_tranlate_text);
                    holder.itemIcon = (ImageView) convertView.findViewById(R.id.replay_test7_img);
                    holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.test7_rl);
                    // A learning row shows a voice bubble whose width grows with the sentence
                    // length in whole seconds, and its speaker icon animates for that long while
                    // automatic playback has not finished.
                    if (isLearning) {
                        int startTime = parseTimeMs(sentences.get(position).getStartTime());
                        int duration = parseTimeMs(sentences.get(position).getEndTime()) - startTime;
                        int seconds = duration / 1000;
                        if (autoPlayIndex < sentences.size()) {
                            final AnimationDrawable speakerAnim = (AnimationDrawable) holder.itemIcon.getDrawable();
                            speakerAnim.start();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    speakerAnim.stop();
                                    speakerAnim.selectDrawable(0);
                                }
                            }, duration);
                        }

                        // Width in pixels by length: 1 s gives 80, 5 s gives 225, 12 s gives 360,
                        // and 20 s or more gives 600. A sentence under one second gives seconds 0,
                        // which matches no range and leaves the width at 0.
                        boolean underTwo = seconds > 0 & seconds < 2;
                        boolean underTen = seconds >= 2 & seconds < 10;
                        boolean underTwenty = seconds >= 10 & seconds < 20;
                        boolean atLeastTwenty = seconds >= 20;
                        int itemWidth = 0;
                        if (underTwo) {
                            itemWidth = 80;
                        } else if (underTen) {
                            itemWidth = 45 * seconds;
                        } else if (underTwenty) {
                            itemWidth = 30 * seconds;
                        } else if (atLeastTwenty) {
                            itemWidth = 600;
                        }
                        holder.durationText.setText(seconds + "''");
                        holder.titleText.setText(item.dialogue.getContent());
                        holder.translationText.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        holder.durationText.setLayoutParams(params);
                    }
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // In the playback pass, the row just started by autoPlayNextStep is autoPlayIndex
                // - 1, because the index is advanced before getView runs.
                if (!isLearning) {
                    if ((autoPlayIndex - 1) == position) {
                        playSentenceAnim(position, holder.itemIcon, holder.durationText);
                    }

                    if (playbackDone && (selectedIndex != position)) {
                        holder.durationText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                    Log.i("Params1 betweenTime9", items.size() + "-------" + position + " -- " + item.dialogue.getContent());

                    holder.durationText.setText(item.dialogue.getContent());
                    holder.translationText.setVisibility(View.GONE);
                    holder.titleText.setVisibility(View.GONE);
                }
                // Row taps go through playClickListener, which replays the sentence only during
                // the recording pass or after automatic playback.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playClickListener.onSentenceReplay(position, holder.durationText, holder.itemIcon);
                    }
                });

                // The translate button reveals the sentence text in the row's title view.
                holder.translationText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.titleText.setVisibility(View.VISIBLE);
                        holder.titleText.setText(item.dialogue.getContent());
                    }
                });
            } else {
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = layoutInflater.inflate(R.layout.item_right, null);
                    holder.titleText = (TextView) convertView.findViewById(R.id.orignalText_text);
                    holder.optionLayout = (RelativeLayout) convertView.findViewById(R.id.reasay_rl);
                    holder.optionText = (TextView) convertView.findViewById(R.id.split_line_test7);
                    holder.optionIcon = (ImageView) convertView.findViewById(R.id.correct_voice_play_img);
                    holder.optionRow = (RelativeLayout) convertView.findViewById(R.id.correct_voice_play_text);
                    holder.optionPlayIcon = (ImageView) convertView.findViewById(R.id.record_voice_play_img);
                    holder.optionPlayRow = (RelativeLayout) convertView.findViewById(R.id.record_voice_play_text);
                    // The controls for the learner's take are hidden in rows built during the
                    // recording pass and shown in rows built afterwards.
                    if (isLearning) {
                        holder.optionLayout.setVisibility(View.GONE);
                        holder.optionText.setVisibility(View.GONE);
                    } else {
                        holder.optionLayout.setVisibility(View.VISIBLE);
                        holder.optionText.setVisibility(View.VISIBLE);
                    }
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                // Uses the same highlight rule as the dialogue rows.
                if ((autoPlayIndex - 1) == position) {
                    playSentenceAnim(position, holder.optionIcon, holder.titleText);
                }

                if (playbackDone && (selectedIndex != position)) {
                    holder.titleText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }

                holder.titleText.setText(item.dialogue.getContent());
                holder.optionRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playClickListener.onSentenceClick(position, holder.titleText, holder.optionIcon);
                    }
                });

                holder.optionPlayRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Plays the learner's own take for this row, only after automatic playback
                        // has ended. All other playback and row animations are stopped first; if a
                        // take was already playing, the tap only stops it.
                        if (autoPlayIndex >= sentences.size()) {
                            playerBinder.pausePlayback();
                            if (speakAnim2 != null) {
                                speakAnim2.stop();
                                speakAnim2.selectDrawable(0);
                            }
                            if (speakAnim3 != null) {
                                speakAnim3.stop();
                                speakAnim3.selectDrawable(0);
                            }
                            speakHandler.removeCallbacks(stopSpeakTask);
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            if (audioPlayer.isPlaying()) {
                                audioPlayer.stop();
                            } else {
                                playerBinder.pausePlayback();
                                Log.i("isRecording p", String.valueOf(position));
                                // Files are named by list position, which equals the sentence
                                // index once the list is rebuilt for playback.
                                playAudioWithAnim(audioDir + lessonTag + "position" + position + ".3gp",
                                        holder.optionPlayIcon);
                                playClickListener.onSentenceSelect(position, holder.titleText);
                            }
                        }
                    }
                });
            }
            return convertView;
        }

        /**
         * Caches the child views of one row; the two layouts fill different subsets of these
         * fields.
         */
        public class ViewHolder {
            public TextView titleText;
            public TextView durationText;
            public TextView translationText;
            public ImageView itemIcon;
            public RelativeLayout optionLayout;
            public TextView optionText;
            public ImageView optionIcon;
            public RelativeLayout optionRow;
            public ImageView optionPlayIcon;
            public RelativeLayout optionPlayRow;
            public RelativeLayout itemLayout;
        }
    }

    /**
     * 自动播放下一句
     */
    public final void autoPlayNextStep() {
        // Plays sentence autoPlayIndex and schedules itself again through autoPlayTask after that
        // sentence's length, so the whole list plays in order; past the end it shows next and sets
        // playbackDone. For example, with autoPlayIndex 0, sentence 0 plays, the index becomes 1,
        // and getView highlights row 0.
        playerBinder.pausePlayback();
        if (autoPlayIndex < sentences.size()) {
            int startTime = parseTimeMs(sentences.get(autoPlayIndex).getStartTime());
            int duration = parseTimeMs(sentences.get(autoPlayIndex).getEndTime()) - startTime;
            playerBinder.startPlayback(lessonTag, 1.0F, playIcon);
            playerBinder.resumePlayback();
            playerBinder.seekPlayback(startTime);
            adapter.notifyDataSetChanged();
            autoPlayHandler.postDelayed(autoPlayTask, duration);
            // The posted scroll runs after autoPlayIndex is incremented below, so it moves to the
            // row after the one now playing.
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.smoothScrollToPosition(autoPlayIndex);
                }
            });
        } else {
            autoPlayHandler.removeCallbacks(autoPlayTask);
            nextButton.setVisibility(View.VISIBLE);
            playbackDone = true;
        }
        autoPlayIndex++;
    }

    public Handler autoPlayHandler = new Handler();
    public Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            autoPlayNextStep();
        }
    };

    /**
     * Splits s into maximal runs of one repeated character: "AABA" gives ["AA", "B", "A"], and an
     * empty string gives an empty array. "." does not match line terminators, so such characters
     * are left out.
     */
    public static String[] splitRuns(String s) {
        List<String> tokens = new ArrayList<String>();
        Pattern p = Pattern.compile("(.)\\1*");
        Matcher m = p.matcher(s);
        while (m.find()) {
            tokens.add(m.group());
        }
        return tokens.toArray(new String[0]);
    }

    /**
     * 按说话人合并连续的对话句
     */
    public final void buildSentenceList() {
        List<String> strings2 = new ArrayList<String>();
        int index = 0;
        String talk = "";
        for (int i = 0; i < dialogues.size(); i++) {
            talk = talk + dialogues.get(i).getSpeaker();
        }
        String[] strings = splitRuns(talk);
        for (String talk2 : strings) {
            Log.i("listDialogue--mm", talk2);
            strings2.add(talk2);
        }
        //在strings2中循环：
        for (int i = 0; i < strings2.size(); i++) {
            String talk2 = "";
            String talk3 = "";
            String talk4 = "";
            String talk5 = "";
            String talk6 = "";
            String talk7 = "";
            // Content and translation are concatenated without a separator; the end time comes
            // from the last line in the run.
            for (int j = 0; j < strings2.get(i).length(); j++) {
                if ((index + j) < dialogues.size()) {
                    talk2 = talk2 + dialogues.get(index + j).getContent();
                    talk3 = talk3 + dialogues.get(index + j).getTranslation();
                    talk7 = talk7 + dialogues.get(index + j).getKeyword();
                    talk4 = talk4 + "-" + dialogues.get(index + j).getStartTime();
                    talk5 = dialogues.get(index + j).getEndTime();
                    talk6 = talk6 + dialogues.get(index + j).getSpeaker();
                }
            }
            LessonDialogue dialogue = new LessonDialogue();
            dialogue.setContent(talk2);
            dialogue.setTranslation(talk3);
            // Each start time is prefixed with "-", so this takes the 8 characters after the first
            // dash, which is the first line's start cut to 8 characters; for example "00:00:03.25"
            // becomes "00:00:03".
            String talkX = talk4.substring(talk4.indexOf("-") + 1, talk4.indexOf("-") + 9);
            dialogue.setStartTime(talkX);
            dialogue.setEndTime(talk5);
            // The merged sentence's speaker is the run's character, which getItemViewType later
            // compares with "a".
            dialogue.setSpeaker(String.valueOf(talk6.charAt(0)));
            Log.i("DialogueS--startTime", talkX);
            Log.i("DialogueS--endTime", talk5);
            // index moves past the lines just merged.
            index = index + strings2.get(i).length();
            sentences.add(dialogue);
        }

        // Starts the list with the first sentence; with no dialogue lines, sentences stays empty
        // and this get throws IndexOutOfBoundsException.
        items = new ArrayList<DialogueItem>();
        DialogueItem dialogueItem = new DialogueItem();
        dialogueItem.setIndex(currentIndex);
        dialogueItem.setSpeaker("\u5f20\u4e09");
        dialogueItem.setText(sentences.get(playIndex).getSpeaker());
        dialogueItem.dialogue = sentences.get(playIndex);
        items.add(dialogueItem);
        for (int i = 0; i < sentences.size(); i++) {
            Log.i("listMo s", sentences.get(i).getStartTime());
            Log.i("listMo t", sentences.get(i).getEndTime());
        }
    }

    /**
     * One list row: dialogue supplies the text to show, and text holds the sentence's speaker
     * character, which picks the row layout.
     */
    public static class DialogueItem {
        public String speaker;
        public int index;
        public String text;
        public LessonDialogue dialogue;

        public String getText() {
            return this.text;
        }

        public void setIndex(int i) {
            index = i;
        }

        public void setSpeaker(String str) {
            this.speaker = str;
        }

        public void setText(String str) {
            this.text = str;
        }
    }

    /**
     * 高亮正在播放的句子
     */
    public final void playSentenceAnim(int index, ImageView view, TextView view2) {
        // Highlights a sentence's row during automatic playback. The previous highlight and
        // animation are reset first; this row's text turns green and its icon animates, and
        // removeTextHighlightRunnable undoes both after the sentence's length.
        highlightHandler.removeCallbacks(removeTextHighlightRunnable);
        if (highlightedText != null) {
            highlightedText.setTextColor(getResources().getColor(R.color.colorDarkBrown));
        }
        if (speakAnim3 != null) {
            speakAnim3.stop();
            speakAnim3.selectDrawable(0);
        }
        int startTime = parseTimeMs(sentences.get(index).getStartTime());
        int duration = parseTimeMs(sentences.get(index).getEndTime()) - startTime;
        speakAnim3 = (AnimationDrawable) view.getDrawable();
        speakAnim3.start();
        view2.setTextColor(getResources().getColor(R.color.colorRightGreen));
        highlightedText = view2;
        highlightHandler.postDelayed(removeTextHighlightRunnable, duration);
    }

    /**
     * 选词填空题
     */
    public final void showQuizQuestion() {
        // Builds one fill-in question from optionWords[optionIndex] and wires the choice, confirm
        // and next buttons for it; each call replaces those listeners, so they capture the current
        // answer. With no option words nothing is drawn.
        Log.i("changeSbjl", String.valueOf(optionIndex));
        if (optionWords.size() > 0) {
            final String answer = optionWords.get(optionIndex);
            Log.i("changeSbj text3Count l", String.valueOf(optionIndex));
            Log.i("changeSbj text3size s", String.valueOf(answer));
            Log.i("changeSbj text3Count", String.valueOf(wrongStreak));
            // The sentence is the first shuffled line that contains the answer.
            for (int k = 0; k < shuffledDialogues.size(); k++) {
                if (shuffledDialogues.get(k).getContent().contains(answer)) {
                    fullSentence = shuffledDialogues.get(k).getContent();
                    break;
                }
            }
            fullSentence = fullSentence.replaceAll(answer, "     --     ");
            SpannableStringBuilder spannableString = new SpannableStringBuilder(fullSentence);
            List<Integer> list = findIndexes(fullSentence, " -- ");
            for (int i = 0; i < list.size(); i++) {
                int num = list.get(i) + 4;
                spannableString.setSpan(new RoundedBackgroundSpan(ListenCourceActivity.this,
                                getResources().getColor(R.color.fill_in_blank), getResources().getColor(R.color.fill_in_blank),
                                dpToPx(dpRadius), dpToPx(dpPadding), dpToPx(1.0F)),
                        list.get(i), num, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            questionText.setText(spannableString);

            // Three wrong choices come from the keywords of the shuffled pool (the part after the
            // first comma), skipping empty ones and the answer itself; the pool must yield three
            // such keywords, or get runs past its end.
            Collections.shuffle(allDialogues);
            final List<String> words = new ArrayList<String>();
            words.add(answer);
            int index = 0;
            while (words.size() < 4) {
                String word = allDialogues.get(index).getKeyword();
                if (word == null) {
                    word = "";
                }
                if (word.contains(",")) {
                    word = word.substring(word.indexOf(",") + 1);
                }
                if (!word.equals(answer) && word.length() > 0) {
                    words.add(word);
                }
                index++;
            }
            Collections.shuffle(words);
            optionsLayout = findViewById(R.id.word_lay_text);
            optionsLayout.removeAllViews();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            int len = words.size();
            final TextView[] optionViews = new TextView[len];
            int rowOffset = -1;
            for (int i = 0; i < words.size(); i++) {
                optionViews[i] = new TextView(this);
                optionViews[i].setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((screenWidth - 50) / 4, 50);
                // i % 1 is always 0, so every choice starts a new row at the left edge; topMargin
                // is row * 200 + 20 px, so the third choice sits at 420 px.
                int col = i % 1;
                if (col == 0) {
                    rowOffset = rowOffset + 1;
                }
                // The 60 by 200 dp size replaces the width and height given to the constructor.
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0f, getResources().getDisplayMetrics());
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, getResources().getDisplayMetrics());
                layoutParams.leftMargin = (screenWidth - 40) * col;
                layoutParams.topMargin = (rowOffset * 200) + 20;
                optionViews[i].setText(words.get(i));
                optionViews[i].setPadding(5, 5, 5, 5);
                optionViews[i].setTextSize(14.0f);
                TextViewCompat.setAutoSizeTextTypeWithDefaults(optionViews[i], 1);
                // Text shrinks uniformly from 16 down to 5 sp in 1 sp steps to fit the fixed box.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(optionViews[i], 5, 16, 1, 2);
                optionViews[i].setBackgroundResource(R.drawable.bg);
                optionViews[i].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                optionViews[i].setLayoutParams(layoutParams);
                optionsLayout.addView(optionViews[i]);
            }

            for (int col = 0; col <= len - 1; col++) {
                optionViews[col].setTag(Integer.valueOf(col));
                optionViews[col].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        // Fills the blank with the tapped word and outlines it; findIndexes marks
                        // every occurrence of that word in the filled sentence, not only the
                        // blank. The other choices return to the plain style.
                        int selectedIndex = (Integer) view2.getTag();
                        selectedAnswer = words.get(selectedIndex);

                        optionViews[selectedIndex].setBackgroundResource(R.drawable.selector_search_tag);
                        optionViews[selectedIndex].setTextColor(getResources().getColor(R.color.lineGray));
                        SpannableStringBuilder spannableString3 = new SpannableStringBuilder();
                        String sentence = fullSentence.replaceAll(" -- ", " " + words.get(selectedIndex) + " ");
                        spannableString3.append(sentence);
                        List<Integer> matchStarts = findIndexes(sentence, words.get(selectedIndex));
                        for (int i = 0; i < matchStarts.size(); i++) {
                            int matchEnd = matchStarts.get(i) + words.get(selectedIndex).length();
                            spannableString3.setSpan(new RoundedBackgroundSpan(ListenCourceActivity.this,
                                            getResources().getColor(R.color.white), getResources().getColor(R.color.colorPrimaryDark),
                                            dpToPx(dpRadius), dpToPx(dpPadding), dpToPx(1.0F)),
                                    matchStarts.get(i), matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }

                        questionText.setText(spannableString3);
                        confirmButton.setVisibility(View.VISIBLE);
                        for (int other = 0; other < optionViews.length; other++) {
                            if (selectedIndex != other) {
                                optionViews[other].setBackgroundResource(R.drawable.bg);
                                optionViews[other].setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                            }
                        }
                    }
                });
            }
            optionsLayout = findViewById(R.id.word_lay_text);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlayerUtil playerUtil = new PlayerUtil(ProjectApplication.getAppContext());
                    // Correct: green chip, options disabled, next shown and wrongStreak reset.
                    // Wrong: red chip, and after one second the streak decides what follows.
                    boolean equals = selectedAnswer.equals(answer);
                    if (equals) {
                        playerUtil.playAsset(ListenCourceActivity.this, "answer_right");
                        SpannableStringBuilder spannableString3 = new SpannableStringBuilder();
                        String sentence = fullSentence.replaceAll(" -- ", " " + selectedAnswer + " ");
                        spannableString3.append(sentence);
                        List<Integer> matchStarts = findIndexes(sentence, selectedAnswer);
                        for (int i = 0; i < matchStarts.size(); i++) {
                            int matchEnd = matchStarts.get(i) + selectedAnswer.length();
                            spannableString3.setSpan(new RoundedBackgroundSpan(ListenCourceActivity.this,
                                            getResources().getColor(R.color.colorRightGreen), getResources().getColor(R.color.white),
                                            dpToPx(dpRadius), dpToPx(dpPadding), dpToPx(1.0F)),
                                    matchStarts.get(i), matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        questionText.setText(spannableString3);
                        confirmButton.setVisibility(View.GONE);
                        nextOptionButton.setVisibility(View.VISIBLE);
                        for (TextView optionView : optionViews) {
                            optionView.setEnabled(false);
                        }
                        wrongStreak = 0;
                    } else {
                        playerUtil.playAsset(ListenCourceActivity.this, "answer_wrong");
                        SpannableStringBuilder spannableString4 = new SpannableStringBuilder();
                        String sentence = fullSentence.replaceAll(" -- ", " " + selectedAnswer + " ");
                        spannableString4.append(sentence);
                        List<Integer> matchStarts = findIndexes(sentence, selectedAnswer);
                        for (int i = 0; i < matchStarts.size(); i++) {
                            int matchEnd = matchStarts.get(i) + selectedAnswer.length();
                            spannableString4.setSpan(new RoundedBackgroundSpan(ListenCourceActivity.this,
                                            getResources().getColor(R.color.colortest3red), getResources().getColor(R.color.white),
                                            dpToPx(dpRadius), dpToPx(dpPadding), dpToPx(1.0F)),
                                    matchStarts.get(i), matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        questionText.setText(spannableString4);
                        confirmButton.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                wrongStreak = wrongStreak + 1;
                                // First miss: the question is shown again, moved back one position
                                // when optionIndex is above 2, so 4 becomes 3 and optionWords[3]
                                // is asked. Second miss in a row: the answer is filled in green
                                // and next is offered.
                                if (wrongStreak < 2) {
                                    if (wrongStreak == 1) {
                                        if (optionIndex > 2) {
                                            optionIndex = optionIndex - 1;
                                        }
                                    }
                                    showQuizQuestion();
                                } else {
                                    SpannableStringBuilder spannableString5 = new SpannableStringBuilder();
                                    String sentence = fullSentence.replaceAll(" -- ", " " + answer + " ");
                                    spannableString5.append(sentence);
                                    List<Integer> matchStarts = findIndexes(sentence, answer);
                                    for (int i = 0; i < matchStarts.size(); i++) {
                                        int matchEnd = matchStarts.get(i) + answer.length();
                                        spannableString5.setSpan(new RoundedBackgroundSpan(ListenCourceActivity.this,
                                                        getResources().getColor(R.color.colorRightGreen),
                                                        getResources().getColor(R.color.white),
                                                        dpToPx(dpRadius), dpToPx(dpPadding), dpToPx(1.0F)),
                                                matchStarts.get(i), matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                    }
                                    questionText.setText(spannableString5);
                                    confirmButton.setVisibility(View.GONE);
                                    nextOptionButton.setVisibility(View.VISIBLE);
                                    for (TextView optionView : optionViews) {
                                        optionView.setEnabled(false);
                                    }
                                }
                            }
                        }, 1000);
                    }
                }
            });

            nextOptionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After the last word, the grammar panel opens at the current grammarIndex,
                    // which is still 0 on this first pass.
                    if (currentPanel == gradePanel) {
                        optionIndex = optionIndex + 1;
                        if (optionIndex >= optionWords.size()) {
                            playButton.setVisibility(View.GONE);
                            pauseIcon.setVisibility(View.GONE);
                            controlPanel.setVisibility(View.VISIBLE);

                            playButton.setVisibility(View.GONE);
                            pauseIcon.setVisibility(View.GONE);
                            contentLayout.removeView(currentPanel);
                            currentPanel = grammarPanel;
                            contentLayout.addView(currentPanel);

                            bindGrammarItem();
                            confirmButton.setVisibility(View.GONE);
                        } else {
                            for (int i = 0; i < optionWords.size(); i++) {
                                Log.i("changeSbj text3 arr", Arrays.toString(optionWords.toArray()));
                            }
                            wrongStreak = 0;
                            showQuizQuestion();
                        }
                        nextOptionButton.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Callbacks the list rows use for sentence taps: replay a lesson sentence, mark a row as
     * chosen, or replay during the recording pass.
     */
    public interface OnPlayClickListener {

        void onSentenceClick(int position, TextView view, ImageView view2);

        void onSentenceSelect(int position, TextView view);

        void onSentenceReplay(int position, TextView view, ImageView view2);
    }

    /**
     * Asks for RECORD_AUDIO under request code 200 when it is not yet granted.
     */
    public final void requestRecordPermission() {
        String[] permissions = {"android.permission.RECORD_AUDIO"};
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 200);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // If any requested permission is refused, the app's system settings page opens, again
        // under code 200; the loop stops at the first refusal.
        if (requestCode == 200) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 200);
                    return;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return from that page checks the permission again.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    requestRecordPermission();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, so 1 dp at density 1.5 gives 2
     * px.
     */
    public int dpToPx(float dp) {
        float f = getResources().getDisplayMetrics().density;
        return (int) (dp * f + 0.5f);
    }

    /**
     * Reads the lesson's lines, grammar items, the pool of all lines and the words on a new thread
     * and assigns them to the fields, then messages dataHandler, which runs on the main thread.
     * The message is sent even when a query throws, so the handler may see field values from
     * before the load.
     */
    private void loadLessonData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LessonDialogueDao dialogueDao;
                    dialogueDao = AppDataBase.getInstance(ListenCourceActivity.this).getLessonDialogueDao();
                    dialogues = dialogueDao.findByLessonTag(lessonTag);
                    if (dialogues != null) {
                        for (LessonDialogue item : dialogues) {
                            Log.i("LessonsCatalogueDao1", "item=" + item.getContent());
                        }
                    }
                    LessonGrammarDao grammarDao;
                    grammarDao = AppDataBase.getInstance(ListenCourceActivity.this).getLessonGrammarDao();
                    grammarItems = grammarDao.findByLessonTag(lessonTag);
                    if (grammarItems != null) {
                        for (LessonGrammar item : grammarItems) {
                            Log.i("lessonGrammarDao1", "item=" + item.getTitle());
                        }
                    }
                    LessonDialogueAllDao dialogueAllDao;
                    dialogueAllDao = AppDataBase.getInstance(ListenCourceActivity.this).getLessonAllDialogueDao();
                    allDialogues = dialogueAllDao.findAllDialogueByLessonTag();
                    if (allDialogues != null) {
                        for (LessonDialogue item : allDialogues) {
                            Log.i("lessonGrammarDao1", "item=" + item.getContent());
                        }
                    }
                    LessonWordsDao wordsDao;
                    wordsDao = AppDataBase.getInstance(ListenCourceActivity.this).getLessonWordsDao();
                    wordItems = wordsDao.findByLessonTag(lessonTag);
                    if (wordItems != null) {
                        for (LessonWord item : wordItems) {
                            Log.i("lessonWordsDao1", "item=" + item);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Message msg = new Message();
                msg.what = 0;
                dataHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        pauseTime = System.currentTimeMillis();
        // The span from the last resume to this pause is passed to PlayTimeRecorder.
        new PlayTimeRecorder().recordPlayTime(this, resumeTime, pauseTime);
        super.onPause();
    }

    /**
     * 将时间字符串转换为毫秒
     */
    public final int parseTimeMs(String timeStr) {
        // Converts a time string to whole milliseconds by removing every "00:" and reading the
        // rest as seconds: "00:00:03.25" gives 3.25 s, then 3250.0, then 3250. A non-zero hour or
        // minute leaves a colon, and Float.parseFloat throws NumberFormatException.
        Log.i("betweenTime-------jin", String.valueOf(timeStr));
        String reg = "00\\:";
        int duration;
        String ss = timeStr.replaceAll(reg, "");
        Float value = Float.parseFloat(ss) * 1000;
        String ss2 = String.valueOf(value);
        String middleString = ss2;
        if (ss2.contains(".")) {
            int a = ss2.indexOf(".");
            middleString = ss2.substring(0, a);
        }
        Log.i("betweenTime-------huan", String.valueOf(value));
        // middleString has no dot by now, so the replacements leave it unchanged and the rounding
        // is of a whole number.
        duration = Math.round(Float.parseFloat(middleString.replaceAll("\\.0", "").replaceAll("\\.00", "")));
        Log.i("betweenTime-------xia", String.valueOf(duration));

        return duration;
    }

    public final String resolveAudioPath(String path) {
        // Empty or null paths are returned as given; otherwise only the file name is kept, and the
        // path CourseFiles.findCourseFile returns for it is used.
        if (TextUtils.isEmpty(path)) return path;
        return CourseFiles.findCourseFile(this, new File(path).getName()).getAbsolutePath();
    }
}

/*
 * Runs one multiple-choice step of a practice lesson: five buttons offer items from the letters
 * table, and the user picks the one that matches a prompt sentence before moving on to the next
 * step. onCreate reads the step position and the shared lesson lists from the launching intent,
 * then starts a background load of all letters. When the load finishes it posts to handler, which
 * on the main thread binds views, fills the header, shows the prompt and wires the five choice
 * buttons. Choosing a button records selectedSlot; submit compares the chosen index with
 * sentenceIndex, shows a complete or hint panel, and charges a life on a wrong answer. The
 * continue buttons pick the next activity from progressIndex and errorLetterIndexArray, and pass
 * progressIndex, letterArray and errorLetterIndexArray on as extras.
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
import app.util2.ResourcesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sp member used by submit and setupHeader is not declared here, so it is inherited; all other
 * step state lives in the instance fields below and is shared by the listeners.
 */
public class PracticeTranslateThisSentenceFourActivity extends BaseActivity {
    public ImageView backButton;
    public TextView livesText;
    public ProgressBar progressBar;
    public ImageView memberIcon;
    public TextView hintText;
    public Button submitButton;
    public Button choiceButtonOne;
    public Button choiceButtonTwo;
    public RelativeLayout completeLayout;
    public RelativeLayout hintLayout;
    public PlayerUtil soundPlayer;
    public Button answerButton;
    public Button letterButtonOne;
    public Button letterButtonTwo;
    public Button letterButtonThree;
    public Button letterButtonFour;
    public Button letterButtonFive;
    public TextView translationText;
    public ArrayList selectionList = new ArrayList();
    /**
     * 1-based index into letters of the correct item, taken in onCreate from the first element of
     * this step's letterArray entry before that copy is shuffled.
     */
    public int sentenceIndex;
    /**
     * This step's 1-based letters indices in shuffled order; position k-1 is the item shown on
     * letter button k, so slot 2 maps to get(1).
     */
    public ArrayList shuffledIndices;
    /**
     * Wall-clock millis taken in onCreate and at the submit press, handed to PlayTimeRecorder as
     * the span of this step.
     */
    public long startTime;
    public long endTime;
    /**
     * Every row returned by LettersDao.getAll(), filled on the loader thread and null until then;
     * it is always indexed with index - 1 because step indices start at 1.
     */
    public List letters;
    /**
     * One entry per lesson step, each a list of letters indices whose first element is the correct
     * answer; its size sets the progress bar maximum, and a retry appends to it.
     */
    public ArrayList letterArray;
    /**
     * 1-based position of this step in letterArray, taken from the intent; 6 and 13 are fixed
     * hand-off points to other step types.
     */
    public int progressIndex;
    /**
     * Queue of KeyValuePair retries, each keyed by a progress index as text, with the simple name
     * of the activity to relaunch as its value; the continue listener reads and removes entries
     * from the front.
     */
    public ArrayList errorLetterIndexArray;
    /**
     * Which letter button, 1 to 5, is the current choice, or -1 before any choice; submit stays
     * disabled until a letter click sets this, so get(selectedSlot - 1) never sees -1.
     */
    public int selectedSlot = -1;

    /**
     * Created in a field initializer, so it binds to the looper of the main thread that constructs
     * the activity; a message from the loader thread therefore runs here on the UI thread, and
     * only after onCreate has returned and set shuffledIndices and sentenceIndex.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            // Order matters: setupHeader must assign livesText before a submit can write to it,
            // and setupAnswerButtons assigns the letter buttons that the submit listener disables;
            // any exception stops the rest of the chain and is only printed, leaving a partly
            // bound screen.
            try {
                bindLetterViews();
                setupHeader();
                showTranslation();
                setupAnswerButtons();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * The back arrow only calls finish(), so no play time is recorded and no lists are passed on.
     */
    private void setupBackButton() {
        this.backButton = (ImageView) this.findViewById(R.id.imgBack);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PracticeTranslateThisSentenceFourActivity.this.finish();
            }
        });

    }

    /**
     * Binds the result panels and both continue buttons and attaches the submit and continue
     * listeners; submit starts disabled and only a letter click enables it.
     */
    private void bindLetterViews() {
        this.completeLayout = (RelativeLayout) this.findViewById(R.id.complete_pop_up);
        this.choiceButtonOne = (Button) this.findViewById(R.id.button_choices_1);
        this.hintLayout = (RelativeLayout) this.findViewById(R.id.hint_pop_up);
        this.choiceButtonTwo = (Button) this.findViewById(R.id.button_choices_2);
        this.hintText = (TextView) this.findViewById(R.id.hint_text);
        this.submitButton = (Button) this.findViewById(R.id.btSubmit);
        this.submitButton.setEnabled(false);
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding submit keeps it from being pressed twice.
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setVisibility(View.GONE);
                // endTime is taken at submit, so the span given to PlayTimeRecorder ends before
                // the result panel is read.
                PracticeTranslateThisSentenceFourActivity.this.endTime = System.currentTimeMillis();
                PlayTimeRecorder playTimeRecorder = new PlayTimeRecorder();
                playTimeRecorder.recordPlayTime(PracticeTranslateThisSentenceFourActivity.this, PracticeTranslateThisSentenceFourActivity.this.startTime, PracticeTranslateThisSentenceFourActivity.this.endTime);
                // All five letter buttons are disabled, so the choice cannot change once it has
                // been judged.
                PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setEnabled(false);
                PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setEnabled(false);
                PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setEnabled(false);
                PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setEnabled(false);
                PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setEnabled(false);
                // Maps the chosen button back to its letters index through the shuffled order:
                // with shuffledIndices [3, 1, 5, 2, 4] and sentenceIndex 1, picking button 2 reads
                // get(1) = 1, which counts as correct.
                if ((Integer) PracticeTranslateThisSentenceFourActivity.this.shuffledIndices.get(PracticeTranslateThisSentenceFourActivity.this.selectedSlot - 1) == PracticeTranslateThisSentenceFourActivity.this.sentenceIndex) {
                    PracticeTranslateThisSentenceFourActivity.this.completeLayout.setVisibility(View.VISIBLE);
                } else {
                    hintLayout.setVisibility(View.VISIBLE);
                    // The hint shows the answer text of the correct item, found through
                    // sentenceIndex rather than through the chosen slot.
                    String correctAnswer = ((LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(PracticeTranslateThisSentenceFourActivity.this.sentenceIndex - 1)).getAnswerText();
                    PracticeTranslateThisSentenceFourActivity.this.hintText.setVisibility(View.VISIBLE);
                    PracticeTranslateThisSentenceFourActivity.this.hintText.setText(correctAnswer);
                    // A wrong answer spends one life only while the count is above zero, so the
                    // count never drops below zero; this branch does not check membership, so
                    // members spend lives here too.
                    int lCount = PracticeTranslateThisSentenceFourActivity.this.sp.getLifeCount();
                    if (lCount > 0) {
                       PracticeTranslateThisSentenceFourActivity.this.sp.setLifeCount(lCount - 1);
                        // The first life spent while the stored time string is empty writes the
                        // current millis as text; a non-empty value is left alone, so later wrong
                        // answers keep the first stamp.
                        if (PracticeTranslateThisSentenceFourActivity.this.sp.getLifeLeftTime().equals("")) {
                            long lifeLeftTime = System.currentTimeMillis();
                            Log.i("PracticeTranslateThisSentenceFourActivity","wrong time" + lifeLeftTime);
                            PracticeTranslateThisSentenceFourActivity.this.sp.setLifeLeftTime(String.valueOf(lifeLeftTime));
                        }

                        // The label is refreshed from the stored count, not from lCount - 1.
                        PracticeTranslateThisSentenceFourActivity.this.livesText.setText(String.valueOf(PracticeTranslateThisSentenceFourActivity.this.sp.getLifeCount()));
                    } else {
                        // With no lives left, a non-member leaves for PracticeNoLifeActivity and
                        // this step ends; a member stays on the hint panel with the count at zero.
                        if (!PracticeTranslateThisSentenceFourActivity.this.sp.isMember()) {
                            Intent intent = new Intent(PracticeTranslateThisSentenceFourActivity.this, PracticeNoLifeActivity.class);
                            PracticeTranslateThisSentenceFourActivity.this.startActivity(intent);
                            PracticeTranslateThisSentenceFourActivity.this.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
                            PracticeTranslateThisSentenceFourActivity.this.finish();
                        }
                    }
                }

            }
        });
        // One listener serves both continue buttons; choice button two first queues this step for
        // a retry, and then the same routing runs for both.
        View.OnClickListener translateListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyValuePair item;
                Intent intent;
                String listPracticeInCompleteClassName;
                if (v.getId() == R.id.button_choices_2) {
                    // The retry entry is this step's list, answer first, appended to the end of
                    // letterArray, which grows the progress bar maximum.
                    PracticeTranslateThisSentenceFourActivity.this.letterArray.add(PracticeTranslateThisSentenceFourActivity.this.letterArray.get(PracticeTranslateThisSentenceFourActivity.this.progressIndex - 1));
                    // The key is the current progressIndex as text and the value names this
                    // activity, so the routing below can come back to this step type.
                    KeyValuePair kvp = new KeyValuePair(String.valueOf(PracticeTranslateThisSentenceFourActivity.this.progressIndex),"PracticeTranslateThisSentenceFourActivity");
                    PracticeTranslateThisSentenceFourActivity.this.errorLetterIndexArray.add(kvp);
                }
                // Fixed hand-offs are checked first, whatever the retry queue holds: after step 6
                // the lesson goes to PracticeTapThePairsThreeActivity at 7, and after step 13 to
                // PracticeWhatYouListenLetterOneActivity at 14.
                if (PracticeTranslateThisSentenceFourActivity.this.progressIndex == 6) {
                    intent = new Intent(PracticeTranslateThisSentenceFourActivity.this, PracticeTapThePairsThreeActivity.class);
                    intent.putExtra("progressIndex", 7);
                    intent.putExtra("errorLetterIndexArray", PracticeTranslateThisSentenceFourActivity.this.errorLetterIndexArray);
                    intent.putExtra("letterArray", PracticeTranslateThisSentenceFourActivity.this.letterArray);
                    PracticeTranslateThisSentenceFourActivity.this.startActivity(intent);
                    PracticeTranslateThisSentenceFourActivity.this.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
                    PracticeTranslateThisSentenceFourActivity.this.finish();
                } else if (PracticeTranslateThisSentenceFourActivity.this.progressIndex == 13) {
                    intent = new Intent(PracticeTranslateThisSentenceFourActivity.this, PracticeWhatYouListenLetterOneActivity.class);
                    intent.putExtra("progressIndex", 14);
                    intent.putExtra("errorLetterIndexArray", PracticeTranslateThisSentenceFourActivity.this.errorLetterIndexArray);
                    intent.putExtra("letterArray", PracticeTranslateThisSentenceFourActivity.this.letterArray);
                    PracticeTranslateThisSentenceFourActivity.this.startActivity(intent);
                    PracticeTranslateThisSentenceFourActivity.this.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
                    PracticeTranslateThisSentenceFourActivity.this.finish();
                } else if (PracticeTranslateThisSentenceFourActivity.this.errorLetterIndexArray.size() != 0) {
                    // Only the front of the queue is read, so it may hold an older retry rather
                    // than the one this press added.
                    item = (KeyValuePair) PracticeTranslateThisSentenceFourActivity.this.errorLetterIndexArray.get(0);
                    // The key must be a numeric progress index.
                    Integer.valueOf(item.Key);

                    // The value is matched by exact string against five activity names, and the
                    // matching class is the one started.
                    listPracticeInCompleteClassName = item.Value;
                    if (listPracticeInCompleteClassName.equals("PracticeWhatYouListenLetterOneActivity")) {
                        intent = new Intent(PracticeTranslateThisSentenceFourActivity.this, PracticeWhatYouListenLetterOneActivity.class);
                    } else if (listPracticeInCompleteClassName.equals("PracticeSelectRightLetterTwoActivity")) {
                        intent = new Intent(PracticeTranslateThisSentenceFourActivity.this, PracticeSelectRightLetterTwoActivity.class);
                    } else if (listPracticeInCompleteClassName.equals("PracticeWhatYouListenWordsFiveActivity")) {
                        intent = new Intent(PracticeTranslateThisSentenceFourActivity.this, PracticeWhatYouListenWordsFiveActivity.class);
                    } else if (listPracticeInCompleteClassName.equals("PracticeTranslateThisSentenceFourActivity")) {
                        intent = new Intent(PracticeTranslateThisSentenceFourActivity.this, PracticeTranslateThisSentenceFourActivity.class);
                    } else if (listPracticeInCompleteClassName.equals("PracticeTapThePairsThreeActivity")) {
                        intent = new Intent(PracticeTranslateThisSentenceFourActivity.this, PracticeTapThePairsThreeActivity.class);
                    } else {
                        intent = null;
                    }
                    // The entry is removed before the list is sent on, so the next step does not
                    // replay it; the index passed on is progressIndex + 1, not the entry's key.
                    PracticeTranslateThisSentenceFourActivity.this.errorLetterIndexArray.remove(0);
                    intent.putExtra("progressIndex", PracticeTranslateThisSentenceFourActivity.this.progressIndex + 1);
                    intent.putExtra("errorLetterIndexArray", PracticeTranslateThisSentenceFourActivity.this.errorLetterIndexArray);
                    intent.putExtra("letterArray", PracticeTranslateThisSentenceFourActivity.this.letterArray);
                    PracticeTranslateThisSentenceFourActivity.this.startActivity(intent);
                    PracticeTranslateThisSentenceFourActivity.this.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
                    PracticeTranslateThisSentenceFourActivity.this.finish();
                } else {
                    // With no fixed hand-off and no retries left, the lesson ends at
                    // PracticeFinishActivity, which still receives both lists.
                    intent = new Intent(PracticeTranslateThisSentenceFourActivity.this, PracticeFinishActivity.class);
                    intent.putExtra("progressIndex", PracticeTranslateThisSentenceFourActivity.this.progressIndex + 1);
                    intent.putExtra("errorLetterIndexArray", PracticeTranslateThisSentenceFourActivity.this.errorLetterIndexArray);
                    intent.putExtra("letterArray", PracticeTranslateThisSentenceFourActivity.this.letterArray);
                    PracticeTranslateThisSentenceFourActivity.this.startActivity(intent);
                    PracticeTranslateThisSentenceFourActivity.this.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
                    PracticeTranslateThisSentenceFourActivity.this.finish();
                }
            }
        };
        // Both continue buttons share this listener, which tells them apart by view id.
        this.choiceButtonOne.setOnClickListener(translateListener);
        this.choiceButtonTwo.setOnClickListener(translateListener);
    }

    /**
     * Fills letter buttons 1 to 5 from the first five shuffled indices and gives each a click
     * handler that plays its sound and makes it the single current choice; shuffledIndices must
     * hold at least five entries, and each must be a valid 1-based letters index.
     */
    private void setupAnswerButtons() {
        this.answerButton = (Button) this.findViewById(R.id.btAnswer);
        // The five indices are final so that the click handlers below can capture them.
        final int index1 = (Integer) this.shuffledIndices.get(0);
        final int index2 = (Integer) this.shuffledIndices.get(1);
        final int index3 = (Integer) this.shuffledIndices.get(2);
        final int index4 = (Integer) this.shuffledIndices.get(3);
        final int index5 = (Integer) this.shuffledIndices.get(4);
        this.letterButtonOne = (Button) this.findViewById(R.id.btLetter1);
        this.letterButtonOne.setTag(0);
        final LetterItem letterOne = (LetterItem) this.letters.get(index1 - 1);
        // A button shows the item's answer text when it has one and its plain text otherwise; the
        // same rule restores a button when another one is chosen.
        if (letterOne.getAnswerText() == null) {
            this.letterButtonOne.setText(letterOne.getText());
        } else {
            this.letterButtonOne.setText(letterOne.getAnswerText());
        }

        this.letterButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An item with no audio file name plays by its letters index through playLesson;
                // any other item plays its named asset.
                if (letterOne.getAudioFile() == null) {
                    PracticeTranslateThisSentenceFourActivity.this.soundPlayer.playLesson(index1, PracticeTranslateThisSentenceFourActivity.this);
                } else {
                    PracticeTranslateThisSentenceFourActivity.this.soundPlayer.playAsset(PracticeTranslateThisSentenceFourActivity.this, letterOne.getAudioFile());
                }

                // Any choice enables submit and gives it the active background and white text.
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setEnabled(true);
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setBackgroundResource(R.drawable.button_submit);
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setTextColor(Color.WHITE);
                // Only one letter button is chosen at a time: the previously chosen button gets
                // its text, color and enabled state back from its letters item, while nothing is
                // restored when selectedSlot is 1 or still -1.
                if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot != 1) {
                    if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 2) {
                        LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index2 - 1);
                        if (previous.getAnswerText() == null) {
                            PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setText(previous.getText());
                        } else {
                            PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setText(previous.getAnswerText());
                        }

                        PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setEnabled(true);
                    } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 3) {
                        LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index3 - 1);
                        if (previous.getAnswerText() == null) {
                            PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setText(previous.getText());
                        } else {
                            PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setText(previous.getAnswerText());
                        }

                        PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setEnabled(true);
                    } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 4) {
                        LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index4 - 1);
                        if (previous.getAnswerText() == null) {
                            PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setText(previous.getText());
                        } else {
                            PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setText(previous.getAnswerText());
                        }

                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setEnabled(true);
                    } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 5) {
                        LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index5 - 1);
                        if (previous.getAnswerText() == null) {
                            PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setText(previous.getText());
                        } else {
                            PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setText(previous.getAnswerText());
                        }

                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setEnabled(true);
                    }
                }

                // The chosen button gets the faded text color and is disabled, so it cannot be
                // clicked again, and answerButton echoes its text.
                PracticeTranslateThisSentenceFourActivity.this.selectedSlot = 1;
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setVisibility(View.VISIBLE);
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setText(PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.getText());
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setBackgroundColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_554a45));
                PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_faf7f5));
                PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setEnabled(false);
            }
        });
        Log.i("PracticeTranslateThisSentenceFourActivity", "btLetter1.setText: ");
        this.letterButtonTwo = (Button) this.findViewById(R.id.btLetter2);
        this.letterButtonTwo.setText("");
        this.letterButtonTwo.setTag(1);
        // Button two is filled by the same rule as button one, using index2 - 1 to reach its item.
        final LetterItem letterTwo = (LetterItem) this.letters.get(index2 - 1);
        if (letterTwo.getAnswerText() == null) {
            this.letterButtonTwo.setText(letterTwo.getText());
        } else {
            this.letterButtonTwo.setText(letterTwo.getAnswerText());
        }

        this.letterButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (letterTwo.getAudioFile() == null) {
                    PracticeTranslateThisSentenceFourActivity.this.soundPlayer.playLesson(index2, PracticeTranslateThisSentenceFourActivity.this);
                } else {
                    PracticeTranslateThisSentenceFourActivity.this.soundPlayer.playAsset(PracticeTranslateThisSentenceFourActivity.this, letterTwo.getAudioFile());
                }

                PracticeTranslateThisSentenceFourActivity.this.submitButton.setEnabled(true);
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setBackgroundResource(R.drawable.button_submit);
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setTextColor(Color.WHITE);
                // The restore follows the same rule as in button one's handler; the slot 2 case
                // does nothing because this button is already the choice.
                if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 1) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index1 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 2) {
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 3) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index3 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 4) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index4 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 5) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index5 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setEnabled(true);
                }

                PracticeTranslateThisSentenceFourActivity.this.selectedSlot = 2;
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setVisibility(View.VISIBLE);
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setText(PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.getText());
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setBackgroundColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_554a45));
                PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_faf7f5));
                PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setEnabled(false);
            }
        });
        Log.i("PracticeTranslateThisSentenceFourActivity", "btLetter2.setText: ");
        this.letterButtonThree = (Button) this.findViewById(R.id.btLetter3);
        this.letterButtonThree.setText("");
        this.letterButtonThree.setTag(2);
        // Button three uses index3 - 1, and its handler restores any other chosen button in the
        // same way.
        final LetterItem letterThree = (LetterItem) this.letters.get(index3 - 1);
        if (letterThree.getAnswerText() == null) {
            this.letterButtonThree.setText(letterThree.getText());
        } else {
            this.letterButtonThree.setText(letterThree.getAnswerText());
        }

        this.letterButtonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (letterThree.getAudioFile() == null) {
                    PracticeTranslateThisSentenceFourActivity.this.soundPlayer.playLesson(index3, PracticeTranslateThisSentenceFourActivity.this);
                } else {
                    PracticeTranslateThisSentenceFourActivity.this.soundPlayer.playAsset(PracticeTranslateThisSentenceFourActivity.this, letterThree.getAudioFile());
                }

                PracticeTranslateThisSentenceFourActivity.this.submitButton.setEnabled(true);
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setBackgroundResource(R.drawable.button_submit);
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setTextColor(Color.WHITE);
                if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 1) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index1 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 2) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index2 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 3) {
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 4) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index4 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 5) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index5 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setEnabled(true);
                }

                PracticeTranslateThisSentenceFourActivity.this.selectedSlot = 3;
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setVisibility(View.VISIBLE);
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setText(PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.getText());
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setBackgroundColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_554a45));
                PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_faf7f5));
                PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setEnabled(false);
            }
        });
        Log.i("PracticeTranslateThisSentenceFourActivity", "btLetter3.setText: ");
        this.letterButtonFour = (Button) this.findViewById(R.id.btLetter4);
        this.letterButtonFour.setText("");
        this.letterButtonFour.setTag(3);
        // Button four uses index4 - 1; its own slot 4 case is left empty in the restore chain
        // below.
        final LetterItem letterFour = (LetterItem) this.letters.get(index4 - 1);
        if (letterFour.getAnswerText() == null) {
            this.letterButtonFour.setText(letterFour.getText());
        } else {
            this.letterButtonFour.setText(letterFour.getAnswerText());
        }

        this.letterButtonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (letterFour.getAudioFile() == null) {
                    PracticeTranslateThisSentenceFourActivity.this.soundPlayer.playLesson(index4, PracticeTranslateThisSentenceFourActivity.this);
                } else {
                    PracticeTranslateThisSentenceFourActivity.this.soundPlayer.playAsset(PracticeTranslateThisSentenceFourActivity.this, letterFour.getAudioFile());
                }

                PracticeTranslateThisSentenceFourActivity.this.submitButton.setEnabled(true);
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setBackgroundResource(R.drawable.button_submit);
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setTextColor(Color.WHITE);
                if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 1) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index1 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 2) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index2 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 3) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index3 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 4) {
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 5) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index5 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setEnabled(true);
                }

                PracticeTranslateThisSentenceFourActivity.this.selectedSlot = 4;
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setVisibility(View.VISIBLE);
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setText(PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.getText());
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setBackgroundColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_554a45));
                PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_faf7f5));
                PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setEnabled(false);
            }
        });
        Log.i("PracticeTranslateThisSentenceFourActivity", "btLetter4.setText: ");
        this.letterButtonFive = (Button) this.findViewById(R.id.btLetter5);
        this.letterButtonFive.setText("");
        this.letterButtonFive.setTag(4);
        // Button five uses index5 - 1, which means shuffledIndices needs at least five entries or
        // get(4) above throws.
        final LetterItem letterFive = (LetterItem) this.letters.get(index5 - 1);
        if (letterFive.getAnswerText() == null) {
            this.letterButtonFive.setText(letterFive.getText());
        } else {
            this.letterButtonFive.setText(letterFive.getAnswerText());
        }

        this.letterButtonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (letterFive.getAudioFile() == null) {
                    PracticeTranslateThisSentenceFourActivity.this.soundPlayer.playLesson(index5, PracticeTranslateThisSentenceFourActivity.this);
                } else {
                    PracticeTranslateThisSentenceFourActivity.this.soundPlayer.playAsset(PracticeTranslateThisSentenceFourActivity.this, letterFive.getAudioFile());
                }

                PracticeTranslateThisSentenceFourActivity.this.submitButton.setEnabled(true);
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setBackgroundResource(R.drawable.button_submit);
                PracticeTranslateThisSentenceFourActivity.this.submitButton.setTextColor(Color.WHITE);
                if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 1) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index1 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonOne.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 2) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index2 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonTwo.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 3) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index3 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonThree.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 4) {
                    LetterItem previous = (LetterItem) PracticeTranslateThisSentenceFourActivity.this.letters.get(index4 - 1);
                    if (previous.getAnswerText() == null) {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setText(previous.getText());
                    } else {
                        PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setText(previous.getAnswerText());
                    }

                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_a0292d));
                    PracticeTranslateThisSentenceFourActivity.this.letterButtonFour.setEnabled(true);
                } else if (PracticeTranslateThisSentenceFourActivity.this.selectedSlot == 5) {
                }

                PracticeTranslateThisSentenceFourActivity.this.selectedSlot = 5;
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setVisibility(View.VISIBLE);
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setText(PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.getText());
                PracticeTranslateThisSentenceFourActivity.this.answerButton.setBackgroundColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_554a45));
                PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setTextColor(PracticeTranslateThisSentenceFourActivity.this.getResources().getColor(R.color.color_faf7f5));
                PracticeTranslateThisSentenceFourActivity.this.letterButtonFive.setEnabled(false);
            }
        });
        Log.i("PracticeTranslateThisSentenceFourActivity", "btLetter5.setText: ");
    }

    /**
     * Sets the progress bar and the life display; it must run before any submit, because submit
     * writes to livesText.
     */
    private void setupHeader() {
        this.progressBar = (ProgressBar) this.findViewById(R.id.progress_bar);
        // The bar counts finished steps against the current length of letterArray: with 15 entries
        // and progressIndex 6 it shows 5 of 15, and a retry appended by choice button two raises
        // the maximum for later steps.
        this.progressBar.setMax(this.letterArray.size());
        this.progressBar.setProgress(this.progressIndex - 1);
        this.livesText = (TextView) this.findViewById(R.id.tv_lifes);
        this.memberIcon = (ImageView) this.findViewById(R.id.imgMember);
        // Members see the member icon instead of the life count; submit still writes the count
        // into the hidden label.
        if (this.sp.isMember()) {
            Log.i("PracticeTranslateThisSentenceFourActivity", "Is member!");
            this.memberIcon.setVisibility(View.VISIBLE);
            this.livesText.setVisibility(View.GONE);
        } else {
            this.livesText.setText(String.valueOf(this.sp.getLifeCount()));
        }

    }

    /**
     * Shows the prompt for the correct item: its translation name resolved through
     * ResourcesUtils.getStringOrName when present, and the item's own text otherwise; any failure
     * is printed and leaves the prompt as it was.
     */
    public final void showTranslation(){
        try {
            this.translationText = (TextView) this.findViewById(R.id.txtNotes);
            // sentenceIndex is 1-based like every letters index, hence the - 1.
            String strTransalte = ((LetterItem) this.letters.get(sentenceIndex - 1)).getTranslationName();
            Log.i("PracticeTranslateThisSentenceFourActivity", "strTransalte:" + strTransalte);
            Log.i("PracticeTranslateThisSentenceFourActivity", "strTransalte model:" + this.letters.get(sentenceIndex - 1));
            if (strTransalte == null) {
                this.translationText.setText(((LetterItem) this.letters.get(sentenceIndex - 1)).getText());
            } else {
                this.translationText.setText(ResourcesUtils.getStringOrName(this, strTransalte));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the layout, starts the play-time clock and creates the sound player, then loads the
     * letters on a new thread while the intent extras are read here; the loaded data is used only
     * when the handler runs, after onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_practice_translate_this_sentence_four);
        this.startTime = System.currentTimeMillis();
        this.soundPlayer = new PlayerUtil(PracticeTranslateThisSentenceFourActivity.this);
        (new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The query runs on this background thread; the empty message then hands
                    // control to handler on the main thread, which reads letters, and if the query
                    // throws, no message is sent and the choices are never bound.
                    AppDataBase db = AppDataBase.getInstance(PracticeTranslateThisSentenceFourActivity.this);
                    LettersDao lettersDao = db.getLettersDao();
                    PracticeTranslateThisSentenceFourActivity.this.letters = lettersDao.getAll();
                    Log.i("PracticeTranslateThisSentenceFourActivity", PracticeTranslateThisSentenceFourActivity.this.letters.toString());
                    PracticeTranslateThisSentenceFourActivity.this.handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        })).start();
        Intent intent = this.getIntent();
        // Callers must pass a progressIndex of at least 1: with the default 0, letterArray.get(-1)
        // below throws IndexOutOfBoundsException.
        this.progressIndex = intent.getIntExtra("progressIndex", 0);
        Log.i("PracticeTranslateThisSentenceFourActivity", "progressIndex1:" + this.progressIndex);
        // Both lists arrive from the previous step as Serializable extras and are passed on, with
        // any changes, to whichever step comes next.
        this.letterArray = (ArrayList) intent.getSerializableExtra("letterArray");
        this.errorLetterIndexArray = (ArrayList) intent.getSerializableExtra("errorLetterIndexArray");
        // A copy, so the shuffle below leaves the entry in letterArray with its answer first.
        this.shuffledIndices = new ArrayList((ArrayList) this.letterArray.get(this.progressIndex - 1));
        // The first entry is the correct answer; remember it before the choices are shuffled.
        this.sentenceIndex = (Integer) this.shuffledIndices.get(0);
        // Shuffling the copy fixes the order used by the five letter buttons and by the submit
        // comparison.
        Collections.shuffle(this.shuffledIndices);
        // Only the back button is bound here; the other views wait for the data load.
        this.setupBackButton();
    }
}

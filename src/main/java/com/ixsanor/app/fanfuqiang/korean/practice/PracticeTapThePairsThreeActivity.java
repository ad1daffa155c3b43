/*
 * Runs one "tap the pairs" step of a practice sequence. onCreate reads the step number, the error
 * queue and the per-step letter index lists from the launching intent, then loads every letter row
 * from the database on a background thread. The handler then builds a shuffled list of
 * original/translation items on the UI thread and wires the views. Taps are matched two at a time
 * by the number after each item's three-character key prefix. After five matches the play time is
 * recorded and the completion panel appears, and the next button picks the following activity from
 * the step number or the error queue.
 */
package com.ixsanor.app.fanfuqiang.korean.practice;

import android.animation.ValueAnimator;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PracticeTapThePairsThreeActivity extends BaseActivity {
    /**
     * All letter rows from the database; a letter index n maps to element n-1, so the indexes in
     * letterIndexes are 1-based.
     */
    public List lettersList;
    /**
     * Step number in the sequence, 1-based: step 1 reads element 0 of letterArrays and sets the
     * progress bar to 0.
     */
    public int progressIndex;
    /**
     * One index list per step, received from the previous activity and passed unchanged to the
     * next one.
     */
    public ArrayList letterArrays;
    /**
     * Queue of KeyValuePair entries whose Key is a numeric string and whose Value is an activity's
     * simple class name; the next button consumes it from the front.
     */
    public ArrayList errorLetterIndexes;
    /**
     * Letter indexes for this step, taken from letterArrays in onCreate; each one yields two items
     * in pairItems.
     */
    public ArrayList letterIndexes = new ArrayList();
    public PlayerUtil soundPlayer;

    public TextView countText;
    public ImageView memberBadge;
    /**
     * Positions in pairItems of the first and second tapped buttons, which equal the buttons'
     * tags.
     */
    public int firstIndex,secondIndex;

    public Button firstSelectedButton;
    public Button secondSelectedButton;
    public Button letterButton1,letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10;

    public ImageView backImage;
    public ProgressBar progressBar;
    public RelativeLayout completionLayout;

    public Button nextButton, hintButton;
    /**
     * Timestamps of entering the screen and matching the fifth pair, handed to PlayTimeRecorder.
     */
    public long startTime;
    public long endTime;

    /**
     * Shuffled items keyed "ori<n>" for the original text and "tra<n>" for the translation of
     * letter n; each button shows the Value at its tag position.
     */
    public ArrayList pairItems = new ArrayList();

    /**
     * Taps in the current selection: 0 means nothing is selected, 1 means one button waits for its
     * partner.
     */
    public int clickCount = 0;
    /**
     * Matched pairs so far; reaching five ends the round.
     */
    public int correctCount = 0;

    private void setupBackButton(){
        backImage = (ImageView) findViewById(R.id.imageViewBack);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();//回到上个页面
            }
        });
    }

    /**
     * Must run before setupLetterButtons can receive a fifth match, because that path hides
     * hintButton and shows completionLayout, both found here.
     */
    private void setupNextButton(){

        completionLayout = (RelativeLayout)findViewById(R.id.completedLayout);
        nextButton = findViewById(R.id.nextButton);
        hintButton = findViewById(R.id.hintButton);

        hintButton.setEnabled(false);
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Steps 5, 7 and 9 go to a fixed next exercise with the step advanced by one; the
                // error queue is only used on other steps.
                if (progressIndex == 5){
                    Intent intent = new Intent(PracticeTapThePairsThreeActivity.this, PracticeTranslateThisSentenceFourActivity.class);
                    intent.putExtra("progressIndex", 6);
                    intent.putExtra("errorLetterIndexArray", errorLetterIndexes);
                    intent.putExtra("letterArray",letterArrays);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_fade_in,R.anim.activity_fade_out);
                    finish();
                }else if (progressIndex == 7){
                    Intent intent = new Intent(PracticeTapThePairsThreeActivity.this, PracticeWhatYouListenWordsFiveActivity.class);
                    intent.putExtra("progressIndex", 8);
                    intent.putExtra("errorLetterIndexArray", errorLetterIndexes);
                    intent.putExtra("letterArray",letterArrays);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_fade_in,R.anim.activity_fade_out);
                    finish();
                }else if (progressIndex == 9){
                    Intent intent = new Intent(PracticeTapThePairsThreeActivity.this, PracticeWhatYouListenWordsFiveActivity.class);
                    intent.putExtra("progressIndex", 10);
                    intent.putExtra("errorLetterIndexArray", errorLetterIndexes);
                    intent.putExtra("letterArray",letterArrays);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_fade_in,R.anim.activity_fade_out);
                    finish();
                }else{
                    // On any other step, a non-empty queue replays its first entry in the activity
                    // named by its Value; for example, a Value of
                    // "PracticeSelectRightLetterTwoActivity" opens that screen.
                    if (errorLetterIndexes.size()!=0){
                        //取出第一个
                        KeyValuePair keyValuePair = (KeyValuePair)errorLetterIndexes.get(0);


                        int letterIndex = Integer.valueOf(keyValuePair.Key);
                        String activityClass = keyValuePair.Value;
                        Intent intent = null;
                        if (activityClass.equals("PracticeWhatYouListenLetterOneActivity")){
                            intent = new Intent(PracticeTapThePairsThreeActivity.this, PracticeWhatYouListenLetterOneActivity.class);

                        }else if(activityClass.equals("PracticeSelectRightLetterTwoActivity"))
                        {
                            intent = new Intent(PracticeTapThePairsThreeActivity.this, PracticeSelectRightLetterTwoActivity.class);
                        }else if (activityClass.equals("PracticeWhatYouListenWordsFiveActivity"))
                        {
                            intent = new Intent(PracticeTapThePairsThreeActivity.this, PracticeWhatYouListenWordsFiveActivity.class);
                        }else if (activityClass.equals("PracticeTranslateThisSentenceFourActivity"))
                        {
                            intent = new Intent(PracticeTapThePairsThreeActivity.this, PracticeTranslateThisSentenceFourActivity.class);
                        }else if (activityClass.equals("PracticeTapThePairsThreeActivity"))
                        {
                            intent = new Intent(PracticeTapThePairsThreeActivity.this, PracticeTapThePairsThreeActivity.class);
                        }
                        //移除第一个
                        errorLetterIndexes.remove(0);

                        // The step keeps advancing during replays, so the count passed on grows
                        // past the last step in letterArrays.
                        intent.putExtra("progressIndex", progressIndex+1);
                        intent.putExtra("errorLetterIndexArray", errorLetterIndexes);
                        intent.putExtra("letterArray",letterArrays);
                        startActivity(intent);
                        overridePendingTransition(R.anim.activity_fade_in,R.anim.activity_fade_out);
                        finish();


                    }else
                    {
                        //没数据直接跳转到结束页面
                        Intent intent = new Intent(PracticeTapThePairsThreeActivity.this, PracticeFinishActivity.class);


                        // With the queue empty, the finish screen receives the advanced step and
                        // the empty queue.
                        intent.putExtra("progressIndex", progressIndex+1);
                        intent.putExtra("errorLetterIndexArray", errorLetterIndexes);
                        intent.putExtra("letterArray",letterArrays);
                        startActivity(intent);
                        overridePendingTransition(R.anim.activity_fade_in,R.anim.activity_fade_out);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Created on the UI thread, so the message sent by the loader thread runs here on that thread
     * and can touch views once lettersList is filled.
     */
    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);

            try {
                // For letterIndexes [3, 7], this adds ori3 and tra3 from lettersList element 2,
                // then ori7 and tra7 from element 6.
                for (int i=0;i<letterIndexes.size();i++){
                    int index = (int)letterIndexes.get(i);

                    KeyValuePair item1 = new KeyValuePair("ori"+String.valueOf(index),((LetterItem)lettersList.get(index-1)).getOriginal());
                    KeyValuePair item2 = new KeyValuePair("tra"+String.valueOf(index),((LetterItem)lettersList.get(index-1)).getTranslation());


                    pairItems.add(item1);
                    pairItems.add(item2);
                }
                // Shuffling before the buttons are filled spreads each original and its
                // translation over random buttons.
                Collections.shuffle(pairItems);

                Iterator iterator = letterIndexes.iterator();
                while (iterator.hasNext()) {
                    int i = ((Integer) iterator.next()).intValue();
                    Log.i("PracticeTapThePairsThreeActivity","letters item:" + i);
                }

                // Order matters: the progress views, the back and next buttons and the completion
                // views exist before the letter buttons can be tapped.
                setupProgressViews();

                setupBackButton();
                setupNextButton();
                setupLetterButtons();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Each button shows the item at its tag's position in pairItems, so all ten positions 0 to 9
     * must exist or setup throws.
     */
    private void setupLetterButtons(){

        View.OnClickListener letterClickListener = new View.OnClickListener() {
            public void onClick(View view) {

                Log.i("PracticeTapThePairsThreeActivity","correctCount:"+correctCount);
                //取出当前按钮的内容
                KeyValuePair keyValuePair = (KeyValuePair) pairItems.get((int) view.getTag());
                // Keys starting with "ori" play the letter's sound on every tap, whether it opens
                // or completes a selection.
                String key = keyValuePair.Key;
                if (key.contains("ori")){
                    // Drops the three-character prefix, so "ori12" plays sound 12.
                    int voiceIndex = Integer.valueOf(key.substring(3));
                    soundPlayer.playLesson(voiceIndex,PracticeTapThePairsThreeActivity.this);
                }

                // The first tap of a selection only records its position and button and highlights
                // it.
                if (clickCount == 0) {
                    Log.i("PracticeTapThePairsThreeActivity","clickTimes:"+clickCount);
                    clickCount++;
                    firstIndex = (int) view.getTag();
                    firstSelectedButton = (Button)view;

                    firstSelectedButton.setBackgroundResource(R.drawable.draw_correct_bg);
                } else if (clickCount == 1){
                    Log.i("PracticeTapThePairsThreeActivity","clickTimes:"+clickCount);

                    secondIndex = (int) view.getTag();
                    secondSelectedButton = (Button)view;

                    secondSelectedButton.setBackgroundResource(R.drawable.draw_correct_bg);

                    KeyValuePair firstKeyValuePair = (KeyValuePair) pairItems.get(firstIndex);
                    KeyValuePair secondeKeyValuePair = (KeyValuePair) pairItems.get(secondIndex);
                    String firstKey = firstKeyValuePair.Key;
                    String secondeKey = secondeKeyValuePair.Key;

                    // Keys are equal only when the same item was tapped twice; clickCount stays 1,
                    // so the first selection waits and the next tap is compared with it again.
                    if (firstKey.equals(secondeKey)){

                        Log.i("PracticeTapThePairsThreeActivity","同一个按钮");

                    }else {

                        // Resetting here makes every different second tap close the selection,
                        // whether or not it matches.
                        clickCount = 0;
                        String firstNum = firstKey.substring(3);
                        String secondNum = secondeKey.substring(3);
                        Log.i("PracticeTapThePairsThreeActivity", "preNum:"+firstNum+" nowNum:"+secondNum);
                        // Two items match when their numbers agree, as with "ori7" and "tra7", and
                        // one is an original and the other its translation, because the keys
                        // differ.
                        if (firstNum.equals(secondNum)){
                            Log.i("PracticeTapThePairsThreeActivity","选择正确");
                            firstSelectedButton.setBackgroundResource(R.drawable.draw_correct_selected_bg);
                            firstSelectedButton.setTextColor(getResources().getColor(R.color.colorRangerBlue));
                            // Disabling both matched buttons keeps them out of later selections,
                            // so each pair counts only once.
                            firstSelectedButton.setEnabled(false);

                            secondSelectedButton.setBackgroundResource(R.drawable.draw_correct_selected_bg);
                            secondSelectedButton.setTextColor(getResources().getColor(R.color.colorRangerBlue));
                            secondSelectedButton.setEnabled(false);

                            //新建一个背景过渡动画
                            ValueAnimator colorAnim = ValueAnimator.ofInt(R.drawable.draw_correct_selected_out_bg,R.drawable.draw_correct_selected_out_bg);
                            colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator valueAnimator) {

                                    firstSelectedButton.setBackgroundResource((Integer) valueAnimator.getAnimatedValue());
                                    secondSelectedButton.setBackgroundResource((Integer) valueAnimator.getAnimatedValue());

                                }
                            });
                            colorAnim.setDuration(500);
                            colorAnim.start();

                            correctCount += 1;
                            // Five matches use all ten buttons; the time from onCreate to now is
                            // then recorded and the completion panel with the next button appears.
                            if (correctCount == 5){
                                endTime = System.currentTimeMillis();
                                PlayTimeRecorder recorder = new PlayTimeRecorder();
                                recorder.recordPlayTime(PracticeTapThePairsThreeActivity.this,startTime,endTime);
                                hintButton.setVisibility(View.GONE);
                                completionLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            Log.i("PracticeTapThePairsThreeActivity","选择错误");
                            // A wrong pair stays enabled, so both buttons can be chosen again in a
                            // new selection.
                            firstSelectedButton.setBackgroundResource(R.drawable.draw_error_bg);

                            secondSelectedButton.setBackgroundResource(R.drawable.draw_error_bg);

                            // Moves the two buttons from the error background to the out
                            // background over 700 ms.
                            ValueAnimator colorAnim = ValueAnimator.ofInt(R.drawable.draw_error_bg,R.drawable.draw_correct_selected_out_bg);
                            colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator valueAnimator) {

                                    firstSelectedButton.setBackgroundResource((Integer) valueAnimator.getAnimatedValue());
                                    secondSelectedButton.setBackgroundResource((Integer) valueAnimator.getAnimatedValue());

                                }
                            });
                            colorAnim.setDuration(700);
                            colorAnim.start();
                        }
                    }
                    
                }
            }
        };

        // Button N shows the Value of pairItems[N-1], and its tag N-1 lets the shared listener
        // find that item again.
        letterButton1 = findViewById(R.id.btLetter1);
        letterButton1.setText((String)((KeyValuePair)pairItems.get(0)).Value);
        letterButton1.setTag(Integer.valueOf(0));
        letterButton1.setOnClickListener(letterClickListener);
        Log.i("PracticeTapThePairsThreeActivity","btLetter1.setText: "+((KeyValuePair)pairItems.get(0)).Value);

        letterButton2 = findViewById(R.id.btLetter2);
        letterButton2.setText((String)((KeyValuePair)pairItems.get(1)).Value);
        letterButton2.setTag(Integer.valueOf(1));
        letterButton2.setOnClickListener(letterClickListener);
        Log.i("PracticeTapThePairsThreeActivity","btLetter2.setText: "+((KeyValuePair)pairItems.get(1)).Value);

        letterButton3 = findViewById(R.id.btLetter3);
        letterButton3.setText((String)((KeyValuePair)pairItems.get(2)).Value);
        letterButton3.setTag(Integer.valueOf(2));
        letterButton3.setOnClickListener(letterClickListener);
        Log.i("PracticeTapThePairsThreeActivity","btLetter3.setText: "+((KeyValuePair)pairItems.get(2)).Value);

        letterButton4 = findViewById(R.id.btLetter4);
        letterButton4.setText((String)((KeyValuePair)pairItems.get(3)).Value);
        letterButton4.setTag(Integer.valueOf(3));
        letterButton4.setOnClickListener(letterClickListener);
        Log.i("PracticeTapThePairsThreeActivity","btLetter4.setText: "+((KeyValuePair)pairItems.get(3)).Value);

        letterButton5 = findViewById(R.id.btLetter5);
        letterButton5.setText((String)((KeyValuePair)pairItems.get(4)).Value);
        letterButton5.setTag(Integer.valueOf(4));
        letterButton5.setOnClickListener(letterClickListener);
        Log.i("PracticeTapThePairsThreeActivity","btLetter5.setText: "+((KeyValuePair)pairItems.get(4)).Value);


        letterButton6 = findViewById(R.id.btLetter6);
        letterButton6.setText((String)((KeyValuePair)pairItems.get(5)).Value);
        letterButton6.setTag(Integer.valueOf(5));
        letterButton6.setOnClickListener(letterClickListener);
        Log.i("PracticeTapThePairsThreeActivity","btLetter6.setText: "+((KeyValuePair)pairItems.get(5)).Value);

        letterButton7 = findViewById(R.id.btLetter7);
        letterButton7.setText((String)((KeyValuePair)pairItems.get(6)).Value);
        letterButton7.setTag(Integer.valueOf(6));
        letterButton7.setOnClickListener(letterClickListener);
        Log.i("PracticeTapThePairsThreeActivity","btLetter7.setText: "+((KeyValuePair)pairItems.get(6)).Value);

        letterButton8 = findViewById(R.id.btLetter8);
        letterButton8.setText((String)((KeyValuePair)pairItems.get(7)).Value);
        letterButton8.setTag(Integer.valueOf(7));
        letterButton8.setOnClickListener(letterClickListener);
        Log.i("PracticeTapThePairsThreeActivity","btLetter8.setText: "+((KeyValuePair)pairItems.get(7)).Value);
        
        letterButton9 = findViewById(R.id.btLetter9);
        letterButton9.setText((String)((KeyValuePair)pairItems.get(8)).Value);
        letterButton9.setTag(Integer.valueOf(8));
        letterButton9.setOnClickListener(letterClickListener);
        Log.i("PracticeTapThePairsThreeActivity","btLetter9.setText: "+((KeyValuePair)pairItems.get(8)).Value);
        
        
        letterButton10 = findViewById(R.id.btLetter10);
        letterButton10.setText((String)((KeyValuePair)pairItems.get(9)).Value);
        letterButton10.setTag(Integer.valueOf(9));
        letterButton10.setOnClickListener(letterClickListener);
        Log.i("PracticeTapThePairsThreeActivity","btLetter10.setText: "+((KeyValuePair)pairItems.get(9)).Value);
    }


    private void setupProgressViews(){
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setMax(letterArrays.size());
        // Progress counts the steps already finished, so step 1 shows an empty bar out of
        // letterArrays.size().
        progressBar.setProgress(progressIndex-1);

        countText = (TextView)findViewById(R.id.counterTextView);
        memberBadge = (ImageView)findViewById(R.id.imageViewMemberBadge);

        // When the isMember check is true the badge replaces the counter; otherwise the counter
        // shows the value from getLifeCount.
        if (sp.isMember()){
            Log.i("PracticeTapThePairsThreeActivity","Is member!");
            memberBadge.setVisibility(View.VISIBLE);
            countText.setVisibility(View.GONE);
        }else
        {
            countText.setText(String.valueOf(sp.getLifeCount()));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_tap_the_pairs_three);

        // Taken before the database load, so the recorded play time includes the loading wait.
        startTime = System.currentTimeMillis();
        Intent intent = getIntent();
        progressIndex = intent.getIntExtra("progressIndex",0);
        Log.i("PracticeTapThePairsThreeActivity","progressIndex:"+progressIndex);
        // Both lists come from the previous screen as serializable extras; they are modified and
        // forwarded, never rebuilt here.
        errorLetterIndexes = (ArrayList)intent.getSerializableExtra("errorLetterIndexArray");

        this.letterArrays = (ArrayList)intent.getSerializableExtra("letterArray");

        // A step past the end of letterArrays makes get throw here, before any view is set up.
        letterIndexes = (ArrayList) letterArrays.get(progressIndex-1);

        this.soundPlayer = new PlayerUtil(this);


        // The database query runs off the UI thread; the views are set up only after the handler
        // receives message 0.
        new Thread(new Runnable() {
            public void run() {
                //跑数据库
                try {

                    LettersDao lettersDao = AppDataBase.getInstance(PracticeTapThePairsThreeActivity.this).getLettersDao();
                    lettersList = lettersDao.getAll();
                    Log.i("PracticeTapThePairsThreeActivity",lettersList.toString());
                    // Sent only after lettersList is assigned; if the query throws, no message is
                    // sent and the buttons stay unset.
                    messageHandler.sendEmptyMessage(0);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}

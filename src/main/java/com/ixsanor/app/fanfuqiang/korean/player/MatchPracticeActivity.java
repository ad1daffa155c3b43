/*
 * Runs a timed matching game. Phrases arrive as JSON and are shuffled, then dealt in groups of up
 * to six. Each phrase gives two cards, one with its original text and one with its translation,
 * and the cards are shuffled across a grid of twelve. The player taps two cards. If their keys are
 * equal once the KR/TR tag is removed, both flash green and are disabled; otherwise both flash
 * pink and a one-second penalty is added. The twelve click listeners share selectState,
 * firstIndex, firstModel and the per-card toggle flags. When a group is fully matched, an
 * animation-end callback deals the next group, or opens the finish screen once no phrases are
 * left. A Timer ticks once a second through a main-thread Handler; it stops in onPause and
 * restarts in onResume.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;
import com.ixsanor.app.fanfuqiang.korean.practice.PracticeFinishActivity;
import com.ixsanor.app.fanfuqiang.test.SwipeActivity;

import app.util2.DisplayUtil;
import app.util2.KeyValuePair;
import app.util2.PlayerUtil;

import model.DailyPhrase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class MatchPracticeActivity extends BaseActivity{
    /**
     * Static list of DailyPhrase objects, set in onCreate from the intent's JSON and shuffled
     * there. phraseIndex walks through it, and every group is dealt from it by
     * loadNextGroupIfNeeded.
     */
    public static List phrases;
    /**
     * Read from the PRAME_TYPE extra, defaulting to 0, and handed back under the same key to the
     * finish screen. Being static, it is shared by every instance of this activity.
     */
    public static int practiceType;

    /**
     * Entries of the group now on screen, one KeyValuePair per card. Key is a KR or TR tag
     * followed by index digits, and Value is the text shown. loadNextGroupIfNeeded replaces the
     * list for each group, so card i always shows entry i of the current list.
     */
    public static List matchList = new ArrayList<>();
    /**
     * Length in milliseconds of every green or pink fade, both in the click handlers and in
     * animateMatchedPair and animateMismatchedPair.
     */
    public static int animDuration = 500;

    /**
     * Created in onCreate with this activity as its argument.
     */
    public PlayerUtil tracker;

    /**
     * Title view that timerHandler rewrites each second with the elapsed count followed by " s".
     */
    public TextView timerText;

    /**
     * The twelve cards of the grid. Card i shows matchList entry i, is hidden when the group has
     * fewer than i + 1 entries, and is disabled once matched until the next group.
     */
    public CardView card0;
    public CardView card1;
    public CardView card2;
    public CardView card3;
    public CardView card4;
    public CardView card5;
    public CardView card6;
    public CardView card7;
    public CardView card8;
    public CardView card9;
    public CardView card10;
    public CardView card11;
    /**
     * Text views inside the twelve cards. Each holds its entry's Value, in black18 while in play
     * and gray75 once matched.
     */
    public TextView text0;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    public TextView text6;
    public TextView text7;
    public TextView text8;
    public TextView text9;
    public TextView text10;
    public TextView text11;
    /**
     * Background ticker that exists only while counting. onPause cancels it and sets it to null,
     * and startTimer creates a new one.
     */
    public Timer timer;
    /**
     * Task run by timer each second; it only posts a message, because it runs off the main thread.
     */
    public TimerTask timerTask;
    /**
     * Read from the PHRASES_TYPE extra, defaulting to -1, and passed on unchanged to the finish
     * screen.
     */
    public int phrasesType;
    /**
     * Seconds shown in the title. Each timer tick adds one and each mismatch adds one more; the
     * total goes to the finish screen as "second".
     */
    public int elapsedSeconds = 0;
    public int phraseIndex = 0; // phrases에서 다음에 읽을 위치
    /**
     * Set to 1, not 0, when a group is dealt, so a group of n pairs is complete when the count
     * passes n. Twelve cards finish at 7.
     */
    public int matchedCount; // 이미 맞춘 쌍 개수

    public int selectState = 0; // 0: 첫 카드 선택 대기; 1: 첫 카드 선택됨
    public int cardToggled0 = 0; // (card0)카드의 선택 상태: 0 선택하지 않음; 1 선택됨
    public int cardToggled1 = 0;
    public int cardToggled2 = 0;
    public int cardToggled3 = 0;
    public int cardToggled4 = 0;
    public int cardToggled5 = 0;
    public int cardToggled6 = 0;
    public int cardToggled7 = 0;
    public int cardToggled8 = 0;
    public int cardToggled9 = 0;
    public int cardToggled10 = 0;
    public int cardToggled11 = 0;
    /**
     * The starting -1 names no card, so the very first click just starts a pair. After each
     * comparison it holds the index of the second card of that pair.
     */
    public int firstIndex = -1; // 첫 번째 선택된 카드의 인덱스
    public int toggleCount = 0;

    /**
     * Time of the last onPause in milliseconds, passed with resumeTime to PlayTimeRecorder.
     */
    public long pauseTime;
    /**
     * Time of the last onResume in milliseconds, the start of the interval recorded on the next
     * pause.
     */
    public long resumeTime;

    /**
     * Entry of the card chosen first in the pending pair. It is compared by key with the second
     * card's entry and is overwritten by every new first selection.
     */
    public KeyValuePair firstModel;

    /**
     * Created while the activity is being constructed on the main thread, so it handles messages
     * there and may update the title view. It ignores the message content: every message adds one
     * second, so anything posted to it counts as a tick. Exceptions from the update are printed
     * rather than thrown.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try{
                elapsedSeconds++;
                timerText.setText(elapsedSeconds + " s");
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Binds the twelve TextViews and CardViews and installs one click listener per card. It must
     * run after setContentView and before loadNextGroupIfNeeded, which writes text into these
     * views and sets their visibility. Field i binds the views numbered i + 1 in the layout, and
     * index i in matchList always goes with the field named with i.
     */
    public void bindViews() {
        // Views are looked up by id in activity_match_practice. If an id is absent, findViewById
        // gives null and the first call on that field throws.
        text0 = (TextView) findViewById(R.id.tv_match_card1);
        text1 = (TextView) findViewById(R.id.tv_match_card2);
        text2 = (TextView) findViewById(R.id.tv_match_card3);
        text3 = (TextView) findViewById(R.id.tv_match_card4);
        text4 = (TextView) findViewById(R.id.tv_match_card5);
        text5 = (TextView) findViewById(R.id.tv_match_card6);
        text6 = (TextView) findViewById(R.id.tv_match_card7);
        text7 = (TextView) findViewById(R.id.tv_match_card8);
        text8 = (TextView) findViewById(R.id.tv_match_card9);
        text9 = (TextView) findViewById(R.id.tv_match_card10);
        text10 = (TextView) findViewById(R.id.tv_match_card11);
        text11 = (TextView) findViewById(R.id.tv_match_card12);

        card0 = (CardView) findViewById(R.id.cv_match_card1);
        card1 = (CardView) findViewById(R.id.cv_match_card2);
        card2 = (CardView) findViewById(R.id.cv_match_card3);
        card3 = (CardView) findViewById(R.id.cv_match_card4);
        card4 = (CardView) findViewById(R.id.cv_match_card5);
        card5 = (CardView) findViewById(R.id.cv_match_card6);
        card6 = (CardView) findViewById(R.id.cv_match_card7);
        card7 = (CardView) findViewById(R.id.cv_match_card8);
        card8 = (CardView) findViewById(R.id.cv_match_card9);
        card9 = (CardView) findViewById(R.id.cv_match_card10);
        card10 = (CardView) findViewById(R.id.cv_match_card11);
        card11 = (CardView) findViewById(R.id.cv_match_card12);

        // Card 0's handler sets the pattern for all twelve. Clicking an unselected card either
        // records it as the first of a pair or compares it with the recorded one. Clicking a card
        // already marked selected undoes that selection. Only the index, the card and text fields
        // and the toggle flag differ between the copies, so any change to the matching rules has
        // to be made in each copy.
        card0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("MatchPracticeActivity", "clickTime1:" + cardToggled0);
                // cardToggled0 is 0 here, so this click selects card 0. The orange background
                // stays until a fade or a deselect overwrites it.
                if (cardToggled0 == 0) { // 선택되지 않음
                    card0.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled0 = 1;

                    Log.i("MatchPracticeActivity", "firstIndex1:" + firstIndex);
                    // If firstIndex already names this card, then card 0 closed the last
                    // comparison or was a deselected first card, and this click must start a new
                    // pair instead of comparing the card with itself. For example, after card 3
                    // was chosen first and card 0 missed against it, firstIndex is 0, so tapping
                    // card 0 again makes it the new first card.
                    if (firstIndex == 0){
                        selectState = 0;
                    }
                    // With no first card pending, card 0 becomes the first. Its entry and position
                    // are kept for the comparison made by the next selecting click on another
                    // card.
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        // Entry 0 is the one whose Value card 0 is displaying, so the stored model
                        // always describes the card that was actually tapped.
                        firstModel = (KeyValuePair) matchList.get(0);
                        firstIndex = 0; // 제 1카드의 위치를 기록
                    }else{
                        // The comparison needs a recorded first entry. Without one, the click
                        // skips straight to the pair reset below.
                        if (firstModel != null){

                            // A pair matches when the keys are equal after stripTags removes the
                            // KR or TR tag. With card 0 holding "KR05" and the first card "TR05",
                            // both reduce to "05". The two cards of one phrase always share these
                            // digits, because both keys are built from the same index values.
                            if (stripTags(((KeyValuePair) matchList.get(0)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(0).Key:" + ((KeyValuePair) matchList.get(0)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                // The second card fades from green to white over animDuration
                                // while animateMatchedPair runs the same fade on the first card,
                                // so both cards of the pair flash together.
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card0.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                // Besides fading the first card, animateMatchedPair clears all
                                // twelve cardToggled flags, so no card stays marked as selected
                                // once the pair is resolved.
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                // The group-complete check waits until this card's fade has ended.
                                // The last pair therefore visibly finishes turning white before
                                // loadNextGroupIfNeeded replaces every text.
                                colorAnim.addListener(new ValueAnimator.AnimatorListener() { // 종료 시
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        // matchedCount starts at 1 for each group. Twelve entries
                                        // give size/2 = 6, so the sixth match lifts the count to 7
                                        // and the next group is dealt. A last group of two phrases
                                        // (four cards) completes at 3 > 2.
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });

                                // Both cards of the pair are greyed and disabled so they take no
                                // more clicks in this group. disableMatchedCard does the same for
                                // the first card and also sets its background to white, the colour
                                // its fade ends on.
                                text0.setTextColor(getResources().getColor(R.color.gray75));
                                card0.setEnabled(false); // 더이상 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(0).Key:" + ((KeyValuePair) matchList.get(0)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                // On a miss both cards fade from the pink colour to white, which
                                // also removes the orange selection colour from each.
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card0.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                // animateMismatchedPair clears every toggle flag, so both cards of
                                // the missed pair can be selected again at once.
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                // Each miss costs one second. elapsedSeconds is raised directly,
                                // the title shows the new total at the next timer tick, and the
                                // toast announces +1s.
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        // After any comparison the pair is closed. firstIndex is set to this
                        // card's index, so a later click on this same card starts a new pair
                        // through the check above.
                        selectState = 0;
                        firstIndex = 0;
                    }
                } else {
                    // Clicking a card already marked selected undoes it. The background goes back
                    // to colorPrimary, the flag clears and selectState drops to 0, so the next
                    // click counts as a first card. firstModel and firstIndex keep their values.
                    card0.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    cardToggled0 = 0;
                    selectState = 0;
                }
            }
        });
        // Card 1 repeats card 0's rules with index 1. Its entry is matchList.get(1), it becomes
        // the first card when none is pending, and clicking it again while selected resets it to
        // white.
        card1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Log.i("MatchPracticeActivity", "clickTime2:" + cardToggled1);
                if (cardToggled1 == 0) { // 선택되지 않음
                    card1.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled1 = 1;
                    Log.i("MatchPracticeActivity", "firstIndex2:" + firstIndex);
                    // Tapping the card that closed the last comparison opens a new pair here,
                    // exactly as for card 0.
                    if (firstIndex == 1){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(1);
                        firstIndex = 1; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(1)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(1).Key:" + ((KeyValuePair) matchList.get(1)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card1.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        // The same completion rule as card 0. Whichever card's
                                        // fade ends the group is the one whose listener deals the
                                        // next group.
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });

                                text1.setTextColor(getResources().getColor(R.color.gray75));
                                card1.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(1).Key:" + ((KeyValuePair) matchList.get(1)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card1.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        // Closing the pair leaves firstIndex at 1, the index of this second card.
                        selectState = 0;
                        firstIndex = 1;
                    }
                } else {
                    card1.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled1 = 0;
                    selectState = 0;
                }
            }
        });
        // Card 2 follows the same flow with matchList.get(2). On a match it disables itself here,
        // and disableMatchedCard disables whichever card was chosen first.
        card2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (cardToggled2 == 0) { // 선택되지 않음
                    card2.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled2 = 1;
                    if (firstIndex == 2){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(2);
                        firstIndex = 2; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(2)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(2).Key:" + ((KeyValuePair) matchList.get(2)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card2.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });

                                text2.setTextColor(getResources().getColor(R.color.gray75));
                                card2.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(1).Key:" + ((KeyValuePair) matchList.get(2)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card2.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        selectState = 0;
                        firstIndex = 2;
                    }
                } else {
                    card2.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled2 = 0;
                    selectState = 0;
                }
            }
        });
        // Card 3's handler. Selection, comparison against firstModel and deselection work as for
        // card 0, using index 3 and the fields card3 and text3.
        card3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (cardToggled3 == 0) { // 선택되지 않음
                    card3.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled3 = 1;
                    if (firstIndex == 3){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(3);
                        firstIndex = 3; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(3)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(3).Key:" + ((KeyValuePair) matchList.get(3)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card3.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });

                                text3.setTextColor(getResources().getColor(R.color.gray75));
                                card3.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(3).Key:" + ((KeyValuePair) matchList.get(3)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card3.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        selectState = 0;
                        firstIndex = 3;
                    }
                } else {
                    card3.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled3 = 0;
                    selectState = 0;
                }
            }
        });
        // Handler for card 4. Like every copy, it shares selectState, firstIndex and firstModel
        // with the other eleven, so a first card chosen anywhere in the grid is compared when card
        // 4 is clicked.
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardToggled4 == 0) { // 선택되지 않음
                    card4.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled4 = 1;
                    if (firstIndex == 4){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(4);
                        firstIndex = 4; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(4)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(4).Key:" + ((KeyValuePair) matchList.get(4)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card4.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });

                                text4.setTextColor(getResources().getColor(R.color.gray75));
                                card4.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(4).Key:" + ((KeyValuePair) matchList.get(4)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card4.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        selectState = 0;
                        firstIndex = 4;
                    }
                } else {
                    card4.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled4 = 0;
                    selectState = 0;
                }
            }
        });
        // Card 5's copy of the handler. A mismatch here adds the one-second penalty and shows the
        // toast, just as the other copies do.
        card5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardToggled5 == 0) { // 선택되지 않음
                    card5.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled5 = 1;
                    if (firstIndex == 5){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(5);
                        firstIndex = 5; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(5)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(5).Key:" + ((KeyValuePair) matchList.get(5)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card5.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });
                                text5.setTextColor(getResources().getColor(R.color.gray75));
                                card5.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(4).Key:" + ((KeyValuePair) matchList.get(5)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card5.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        selectState = 0;
                        firstIndex = 5;
                    }
                } else {
                    card5.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled5 = 0;
                    selectState = 0;
                }
            }
        });
        // Card 6's handler, index 6. When this click completes a group, the call to
        // loadNextGroupIfNeeded comes from this card's own animation-end listener.
        card6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardToggled6 == 0) { // 선택되지 않음
                    card6.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled6 = 1;
                    if (firstIndex == 6){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(6);
                        firstIndex = 6; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(6)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(6).Key:" + ((KeyValuePair) matchList.get(6)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card6.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });
                                text6.setTextColor(getResources().getColor(R.color.gray75));
                                card6.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(6).Key:" + ((KeyValuePair) matchList.get(6)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card6.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        selectState = 0;
                        firstIndex = 6;
                    }
                } else {
                    card6.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled6 = 0;
                    selectState = 0;
                }
            }
        });
        // Card 7's handler. Entry matchList.get(7) supplies both the Key compared after stripTags
        // and the Value shown in text7.
        card7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardToggled7 == 0) { // 선택되지 않음
                    card7.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled7 = 1;
                    if (firstIndex == 7){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(7);
                        firstIndex = 7; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(7)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(7).Key:" + ((KeyValuePair) matchList.get(7)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card7.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });
                                text7.setTextColor(getResources().getColor(R.color.gray75));
                                card7.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(6).Key:" + ((KeyValuePair) matchList.get(7)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card7.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        selectState = 0;
                        firstIndex = 7;
                    }
                } else {
                    card7.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled7 = 0;
                    selectState = 0;
                }
            }
        });
        // Card 8 stays visible only in groups of at least five phrases, that is ten or more cards.
        // A GONE card receives no clicks, so this handler never reads past the end of a shorter
        // list.
        card8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardToggled8 == 0) { // 선택되지 않음
                    card8.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled8 = 1;
                    if (firstIndex == 8){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(8);
                        firstIndex = 8; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(8)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(7).Key:" + ((KeyValuePair) matchList.get(8)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card8.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });
                                text8.setTextColor(getResources().getColor(R.color.gray75));
                                card8.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(6).Key:" + ((KeyValuePair) matchList.get(8)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card8.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        selectState = 0;
                        firstIndex = 8;
                    }
                } else {
                    card8.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled8 = 0;
                    selectState = 0;
                }
            }
        });
        // Card 9's handler. The card is visible for groups of five or six phrases; otherwise the
        // handler matches card 0's.
        card9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardToggled9 == 0) { // 선택되지 않음
                    card9.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled9 = 1;
                    if (firstIndex == 9){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(9);
                        firstIndex = 9; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(9)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(7).Key:" + ((KeyValuePair) matchList.get(9)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card9.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });
                                text9.setTextColor(getResources().getColor(R.color.gray75));
                                card9.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(6).Key:" + ((KeyValuePair) matchList.get(9)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card9.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        selectState = 0;
                        firstIndex = 9;
                    }
                } else {
                    card9.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled9 = 0;
                    selectState = 0;
                }
            }
        });
        // Card 10's handler. This card and card 11 are shown only when the group holds all six
        // phrases.
        card10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardToggled10 == 0) { // 선택되지 않음
                    card10.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled10 = 1;
                    if (firstIndex == 10){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(10);
                        firstIndex = 10; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(10)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(7).Key:" + ((KeyValuePair) matchList.get(10)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card10.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });
                                text10.setTextColor(getResources().getColor(R.color.gray75));
                                card10.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(10).Key:" + ((KeyValuePair) matchList.get(10)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card10.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        selectState = 0;
                        firstIndex = 10;
                    }
                } else {
                    card10.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled10 = 0;
                    selectState = 0;
                }
            }
        });
        // Card 11, the last of the twelve handlers. Its entry matchList.get(11) exists only in a
        // full group of six phrases.
        card11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardToggled11 == 0) { // 선택되지 않음
                    card11.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                    cardToggled11 = 1;
                    if (firstIndex == 11){
                        selectState = 0;
                    }
                    if (selectState == 0){
                        selectState = 1; // 제 1카드 선택
                        firstModel = (KeyValuePair) matchList.get(11);
                        firstIndex = 11; // 제 1카드의 위치를 기록
                    }else{
                        if (firstModel != null){
                            if (stripTags(((KeyValuePair) matchList.get(11)).Key).equals(stripTags(firstModel.Key))){ // 매칭 성공
                                Log.i("MatchPracticeActivity","match! matchList.get(7).Key:" + ((KeyValuePair) matchList.get(11)).Key);
                                Log.i("MatchPracticeActivity","match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorRightGreen);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card11.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMatchedPair(firstIndex); // 카드에 animation 삽입

                                colorAnim.addListener(new ValueAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        matchedCount += 1;
                                        if (matchedCount > matchList.size()/2){ loadNextGroupIfNeeded(); }
                                        Log.i("MatchPracticeActivity","haveMatched:" + matchedCount);
                                        Log.i("MatchPracticeActivity","matchList.size():" + matchList.size());
                                    }
                                    @Override
                                    public void onAnimationStart(Animator animator) { }
                                    @Override
                                    public void onAnimationCancel(Animator animator) { }
                                    @Override
                                    public void onAnimationRepeat(Animator animator) { }
                                });
                                text11.setTextColor(getResources().getColor(R.color.gray75));
                                card11.setEnabled(false); // 클릭하지 않음
                                disableMatchedCard(firstIndex);
                            }else{ // 매칭 실패
                                Log.i("MatchPracticeActivity","don't match! matchList.get(11).Key:" + ((KeyValuePair) matchList.get(11)).Key);
                                Log.i("MatchPracticeActivity","don't match! firstModel.Key:" + firstModel.Key);
                                Integer start = getResources().getColor(R.color.colorPinkPurchase);
                                Integer end = getResources().getColor(R.color.white);
                                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
                                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        card11.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                                    }
                                });
                                colorAnim.setDuration(animDuration);
                                colorAnim.start(); // color animation 시작
                                animateMismatchedPair(firstIndex); // 카드에 animation 삽입
                                elapsedSeconds++;
                                showPlusOneToast();

                            }
                        }
                        selectState = 0;
                        firstIndex = 11;
                    }
                } else {
                    card11.setCardBackgroundColor(getResources().getColor(R.color.white));
                    cardToggled11 = 0;
                    selectState = 0;
                }
            }
        });

        // Every card is sized to a third of the screen width and a quarter of its height, minus
        // margins, so three fit side by side and four stack down. This needs the twelve card
        // fields bound above.
        stretchCard(card0);
        stretchCard(card1);
        stretchCard(card2);
        stretchCard(card3);
        stretchCard(card4);
        stretchCard(card5);
        stretchCard(card6);
        stretchCard(card7);
        stretchCard(card8);
        stretchCard(card9);
        stretchCard(card10);
        stretchCard(card11);
    }

    // 단어 이름으로 문자열 리소스를 찾고, 찾지 못하면 가공한 이름을 그대로 반환
    public String lookupString(String str, Context context) {
        try {
            // Each whitespace character becomes an underscore, turning a phrase into a
            // resource-style name: "Good morning!" becomes "Good_morning!".
            str = str.replaceAll("\\s", "_").trim();
            // Punctuation is removed next, so "Good_morning!" becomes "Good_morning".
            str = stripPunctuation(str);
            // Doubled underscores collapse into one. A phrase such as "a ! b" becomes "a_!_b",
            // then "a__b" after the mark is removed, and finally "a_b".
            str = str.replaceAll("__", "_");

            Resources res = context.getResources();
            // Names containing an underscore lose one trailing underscore and are looked up in
            // lower case, so "Good_morning" is searched as "good_morning". Single words are looked
            // up with their case unchanged.
            if (str.contains("_")) {
                if (str.endsWith("_")) {
                    str = str.substring(0, str.length() - 1);
                }
                // The lower-cased name is only passed to the lookup; str itself keeps its case,
                // which matters for the fallback value below.
                int id = res.getIdentifier(str.toLowerCase(), "string",
                        context.getPackageName());
                // getIdentifier returns 0 when no string resource has that name, and getString(0)
                // then throws Resources.NotFoundException, which lands in the catch.
                return res.getString(id);
            }
            int id = res.getIdentifier(str, "string", context.getPackageName());
            return res.getString(id);
        } catch (Exception ex) {
            // Any failure returns the processed name instead of resource text. So "Good morning!"
            // with no matching resource is shown as "Good_morning", in its original case. A null
            // input fails inside the try and comes back as null.
            Log.e("TabListAdapter", "name=" + str + ",");
            ex.printStackTrace();
            return str;
        }
    }

    // 다음 6개 단어로 새 그룹을 만들고, 남은 단어가 없으면 완료 화면으로 이동
    public final void loadNextGroupIfNeeded() {
        // When matchList exists, the old group's entries are dropped, a fresh list replaces it,
        // and all selection state returns to its starting values.
        if (matchList != null) {
            matchList.clear();
            matchList = new ArrayList<>();
            // Counting starts at 1, so the completion test in the click handlers, matchedCount >
            // size/2, is met exactly when every pair in the group is matched.
            matchedCount = 1;
            // selectState 0 makes the next click a first card, so the previous group's firstModel
            // is overwritten before it can be compared. firstIndex keeps its last value.
            selectState = 0;
            cardToggled0 = cardToggled1 = cardToggled2 = cardToggled3 = cardToggled4 = cardToggled5 =
                    cardToggled6 = cardToggled7 =  cardToggled8 = cardToggled9 = cardToggled10 = cardToggled11 = 0;
        }

        // A full group takes six phrases whenever at least six remain. With 14 phrases,
        // phraseIndex values 0 and 6 pass (both ≤ 8) but 12 does not.
        if (phraseIndex <= phrases.size() - 6) {
            Log.i("MatchPracticeActivity", "next group!");
            for (int i = 0; i < 6; i++) {
                // Each element of phrases must be a DailyPhrase, as produced by the Gson type used
                // in onCreate; anything else fails this cast.
                DailyPhrase phrase = (DailyPhrase) phrases.get(phraseIndex + i);
                if (matchList != null) {
                    // The key joins a tag, phraseIndex and i as text rather than adding them:
                    // phraseIndex 6 with i 2 gives "KR62" and "TR62". The original text goes on
                    // one card, and the translation, passed through lookupString, goes on its
                    // partner.
                    matchList.add(new KeyValuePair("KR" + phraseIndex + i, phrase.getDetailOriginalText()));
                    matchList.add(new KeyValuePair("TR" + phraseIndex + i, lookupString(phrase.getDetailTranslateText(), this)));
                }
            }
            // phraseIndex moves past the six phrases just dealt, so the next call starts after
            // them.
            phraseIndex += 6;
        } else if (phraseIndex > phrases.size() - 6 && phraseIndex < phrases.size()) {
            Log.i("MatchPracticeActivity", "last group!");
            while (phraseIndex < phrases.size()) {
                DailyPhrase phrase = (DailyPhrase) phrases.get(phraseIndex);
                if (matchList != null) {
                    matchList.add(new KeyValuePair("KR" + phraseIndex, phrase.getDetailOriginalText()));
                    matchList.add(new KeyValuePair("TR" + phraseIndex, lookupString(phrase.getDetailTranslateText(), this)));
                }
                phraseIndex++;
            }
        } else {
            // Nothing is left to deal, either because phraseIndex has reached phrases.size() or
            // because the list was empty from the start. The finish screen receives the elapsed
            // seconds and the two type values read in onCreate, and this activity closes with a
            // left slide.
            Log.i("MatchPracticeActivity", "finish!");
            Intent intent = new Intent(MatchPracticeActivity.this, PracticeFinishActivity.class);
            intent.putExtra("second", elapsedSeconds);
            intent.putExtra("PRAME_TYPE", practiceType);
            intent.putExtra("PHRASES_TYPE", phrasesType);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            finish();
        }

        // This display step runs on every path. After the finish branch the list is empty, so all
        // twelve cards are hidden while the activity closes.
        if (matchList != null) {
            // Shuffling spreads original and translated entries over the grid. Card i then shows
            // the Value of entry i and its handler reads the Key of the same entry, so the list
            // must not be reordered again until the group ends.
            Collections.shuffle(matchList);
            if (matchList.size() > 0) {
                if (matchList.get(0) != null) {
                    text0.setText(((KeyValuePair) matchList.get(0)).Value);
                }
            } else {
                // Positions past the end of a short last group are hidden; a list of four entries
                // leaves cards 4 to 11 GONE. Nothing here makes a card visible again. Only the
                // last group can be short, and the activity finishes after it.
                card0.setVisibility(View.GONE);
            }
            if (matchList.size() > 1) {
                if (matchList.get(1) != null) {
                    text1.setText(((KeyValuePair) matchList.get(1)).Value);
                }
            } else {
                card1.setVisibility(View.GONE);
            }
            if (matchList.size() > 2) {
                if (matchList.get(2) != null) {
                    text2.setText(((KeyValuePair) matchList.get(2)).Value);
                }
            } else {
                card2.setVisibility(View.GONE);
            }
            if (matchList.size() > 3) {
                if (matchList.get(3) != null) {
                    text3.setText(((KeyValuePair) matchList.get(3)).Value);
                }
            } else {
                card3.setVisibility(View.GONE);
            }
            if (matchList.size() > 4) {
                if (matchList.get(4) != null) {
                    text4.setText(((KeyValuePair) matchList.get(4)).Value);
                }
            } else {
                card4.setVisibility(View.GONE);
            }
            if (matchList.size() > 5) {
                if (matchList.get(5) != null) {
                    text5.setText(((KeyValuePair) matchList.get(5)).Value);
                }
            } else {
                card5.setVisibility(View.GONE);
            }
            if (matchList.size() > 6) {
                if (matchList.get(6) != null) {
                    text6.setText(((KeyValuePair) matchList.get(6)).Value);
                }
            } else {
                card6.setVisibility(View.GONE);
            }
            if (matchList.size() > 7) {
                if (matchList.get(7) != null) {
                    text7.setText(((KeyValuePair) matchList.get(7)).Value);
                }
            } else {
                card7.setVisibility(View.GONE);
            }
            if (matchList.size() > 8) {
                if (matchList.get(8) != null) {
                    text8.setText(((KeyValuePair) matchList.get(8)).Value);
                }
            } else {
                card8.setVisibility(View.GONE);
            }
            if (matchList.size() > 9) {
                if (matchList.get(9) != null) {
                    text9.setText(((KeyValuePair) matchList.get(9)).Value);
                }
            } else {
                card9.setVisibility(View.GONE);
            }
            if (matchList.size() > 10) {
                if (matchList.get(10) != null) {
                    text10.setText(((KeyValuePair) matchList.get(10)).Value);
                }
            } else {
                card10.setVisibility(View.GONE);
            }
            if (matchList.size() > 11) {
                if (matchList.get(11) != null) {
                    text11.setText(((KeyValuePair) matchList.get(11)).Value);
                }
            } else {
                card11.setVisibility(View.GONE);
            }

            // Cards disabled as matched in the previous group are enabled again, and the lines
            // below put their grey text back to black18.
            card0.setEnabled(true); card1.setEnabled(true); card2.setEnabled(true); card3.setEnabled(true);
            card4.setEnabled(true); card5.setEnabled(true); card6.setEnabled(true); card7.setEnabled(true);
            card8.setEnabled(true); card9.setEnabled(true); card10.setEnabled(true); card11.setEnabled(true);

            text0.setTextColor(getResources().getColor(R.color.black18));
            text1.setTextColor(getResources().getColor(R.color.black18));
            text2.setTextColor(getResources().getColor(R.color.black18));
            text3.setTextColor(getResources().getColor(R.color.black18));
            text4.setTextColor(getResources().getColor(R.color.black18));
            text5.setTextColor(getResources().getColor(R.color.black18));
            text6.setTextColor(getResources().getColor(R.color.black18));
            text7.setTextColor(getResources().getColor(R.color.black18));
            text8.setTextColor(getResources().getColor(R.color.black18));
            text9.setTextColor(getResources().getColor(R.color.black18));
            text10.setTextColor(getResources().getColor(R.color.black18));
            text11.setTextColor(getResources().getColor(R.color.black18));
        }
    }

    // 키에서 KR/TR 접두어 제거
    public String stripTags(String key) {
        // Removes every "KR" and "TR" occurrence, leaving the index digits shared by both entries
        // of one phrase, so "TR125" becomes "125". A null key throws NullPointerException.
        return key.replace("KR", "").replace("TR", "");
    }

    /**
     * Fades the card at index which from green to white over animDuration. An index outside 0 to
     * 11, such as the starting firstIndex of -1, attaches no listener, so the animator runs with
     * no visible effect.
     */
    public void animateMatchedPair(int which){
        Integer start = getResources().getColor(R.color.colorRightGreen);
        Integer end = getResources().getColor(R.color.white);
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
        switch(which){
            case 0:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card0.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 1:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card1.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 2:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card2.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 3:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card3.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 4:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card4.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 5:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card5.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 6:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card6.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 7:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card7.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 8:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card8.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 9:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card9.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 10:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card10.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 11:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card11.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            default:
                break;
        }
        colorAnim.setDuration(animDuration);
        colorAnim.start();
        // All twelve flags are cleared, not only the pair's, so every card counts as unselected
        // once a pair resolves. The click handler then closes the pair by setting selectState to
        // 0.
        cardToggled0 = 0;
        cardToggled1 = 0;
        cardToggled2 = 0;
        cardToggled3 = 0;
        cardToggled4 = 0;
        cardToggled5 = 0;
        cardToggled6 = 0;
        cardToggled7 = 0;
        cardToggled8 = 0;
        cardToggled9 = 0;
        cardToggled10 = 0;
        cardToggled11 = 0;
    }

    /**
     * Works like animateMatchedPair, but the fade starts from colorPinkPurchase to mark a miss. An
     * index outside 0 to 11 again leaves the animator without a visible target.
     */
    public void animateMismatchedPair(int i){
        Integer start = getResources().getColor(R.color.colorPinkPurchase);
        Integer end = getResources().getColor(R.color.white);
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
        switch(i){
            case 0:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card0.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 1:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card1.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 2:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card2.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 3:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card3.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 4:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card4.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 5:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card5.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 6:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card6.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 7:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card7.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 8:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card8.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 9:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card9.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 10:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card10.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            case 11:
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        card11.setCardBackgroundColor((Integer)animator.getAnimatedValue());
                    }
                });
                break;
            default:
                break;
        }
        colorAnim.setDuration(animDuration);
        colorAnim.start();
        // Clearing every flag lets both missed cards act as unselected cards on the next click.
        cardToggled0 = 0;
        cardToggled1 = 0;
        cardToggled2 = 0;
        cardToggled3 = 0;
        cardToggled4 = 0;
        cardToggled5 = 0;
        cardToggled6 = 0;
        cardToggled7 = 0;
        cardToggled8 = 0;
        cardToggled9 = 0;
        cardToggled10 = 0;
        cardToggled11 = 0;
    }

    // 카드 크기를 화면 너비의 1/3, 높이의 1/4에 맞춤
    public void stretchCard(CardView view) {
        // The cast requires each card's parent to use LinearLayout.LayoutParams; any other layout
        // params type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Width and height come from two screen-size helpers. A 1080 by 1920 screen gives 360 and
        // 480 before the margins are taken off.
        int width = SwipeActivity.getScreenWidth(this) / 3;
        int height = DisplayUtil.getScreenHeight(this) / 4;
        Log.i("MatchPracticeActivity", "getScreenWidth:" + SwipeActivity.getScreenWidth(this));
        Log.i("MatchPracticeActivity", "width:" + width);
        // Subtracting 20 from the width and 80 from the height leaves space between cards, so the
        // same 1080 by 1920 screen yields cards of 340 by 400.
        layoutParams.width = width - 20;
        layoutParams.height = height - 80;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Greys, whitens and disables the card at theIndex, which the handlers use for the first card
     * of a matched pair. An unlisted index such as -1 does nothing. The white background is set at
     * once, even while that card's green fade is still running toward the same colour.
     */
    public void disableMatchedCard(int theIndex) {
        switch(theIndex){
            case 0: text0.setTextColor(getResources().getColor(R.color.gray75)); card0.setCardBackgroundColor(getResources().getColor(R.color.white)); card0.setEnabled(false); break;
            case 1: text1.setTextColor(getResources().getColor(R.color.gray75)); card1.setCardBackgroundColor(getResources().getColor(R.color.white)); card1.setEnabled(false); break;
            case 2: text2.setTextColor(getResources().getColor(R.color.gray75)); card2.setCardBackgroundColor(getResources().getColor(R.color.white)); card2.setEnabled(false); break;
            case 3: text3.setTextColor(getResources().getColor(R.color.gray75)); card3.setCardBackgroundColor(getResources().getColor(R.color.white)); card3.setEnabled(false); break;
            case 4: text4.setTextColor(getResources().getColor(R.color.gray75)); card4.setCardBackgroundColor(getResources().getColor(R.color.white)); card4.setEnabled(false); break;
            case 5: text5.setTextColor(getResources().getColor(R.color.gray75)); card5.setCardBackgroundColor(getResources().getColor(R.color.white)); card5.setEnabled(false); break;
            case 6: text6.setTextColor(getResources().getColor(R.color.gray75)); card6.setCardBackgroundColor(getResources().getColor(R.color.white)); card6.setEnabled(false); break;
            case 7: text7.setTextColor(getResources().getColor(R.color.gray75)); card7.setCardBackgroundColor(getResources().getColor(R.color.white)); card7.setEnabled(false); break;
            case 8: text8.setTextColor(getResources().getColor(R.color.gray75)); card8.setCardBackgroundColor(getResources().getColor(R.color.white)); card8.setEnabled(false); break;
            case 9: text9.setTextColor(getResources().getColor(R.color.gray75)); card9.setCardBackgroundColor(getResources().getColor(R.color.white)); card9.setEnabled(false); break;
            case 10: text10.setTextColor(getResources().getColor(R.color.gray75)); card10.setCardBackgroundColor(getResources().getColor(R.color.white)); card10.setEnabled(false); break;
            case 11: text11.setTextColor(getResources().getColor(R.color.gray75)); card11.setCardBackgroundColor(getResources().getColor(R.color.white)); card11.setEnabled(false); break;
            default: break;
        }
    }

    /**
     * Shows a short "+1s" toast in the middle of the screen to mark the penalty second added by a
     * miss.
     */
    public void showPlusOneToast(){
        Toast toast = Toast.makeText(MatchPracticeActivity.this, "+1s", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Starts the one-second ticker, replacing any timer already running, so ticks never come from
     * two timers at once.
     */
    public final void startTimer() {
        // Timer.cancel stops the old timer's thread. Without it, a second call would leave two
        // timers ticking and double the counting speed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        // The task runs on the Timer's own thread, so it posts a message with what = 0 to
        // timerHandler instead of touching the view. The schedule uses a delay of 0 and a period
        // of 1000 ms, so the first second is counted straight away.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                timerHandler.sendMessage(message);
            }
        };
        (timer = new Timer()).schedule(timerTask, 0L, 1000L);
    }

    /**
     * Deletes each character of the bracketed class wherever it occurs, then trims the result.
     * Letters, digits and underscores are not in the class, so the underscores that lookupString
     * inserts survive: "a_!_b" becomes "a__b".
     */
    public String stripPunctuation(String str) {
        return Pattern.compile("[`~!@#$%^&*()+=|{}':;',//[//].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]")
                .matcher(str).replaceAll("").trim();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, including those in bindViews.
        setContentView(R.layout.activity_match_practice);
        tracker = new PlayerUtil(this);
        // Both type values come from the launching intent, defaulting to 0 and -1, and are passed
        // unchanged to the finish screen.
        practiceType = getIntent().getIntExtra("PRAME_TYPE", 0);
        phrasesType = getIntent().getIntExtra("PHRASES_TYPE", -1);
        // The phrases arrive as a JSON array of DailyPhrase. Gson returns null for a missing
        // extra, and in that case the shuffle is skipped.
        String stringExtra = getIntent().getStringExtra("phrasesArray");
        List list = (List) new Gson().fromJson(stringExtra, new com.google.gson.reflect.TypeToken<List<DailyPhrase>>() {}.getType());
        // The static field and the local variable refer to the same list, so the shuffle reorders
        // phrases itself, and groups are dealt in this shuffled order.
        phrases = list;
        if (list != null) {
            Collections.shuffle(list);
        }
        (timerText = (TextView) findViewById(R.id.tv_title)).setText(R.string.match_time_start);
        ((RelativeLayout) findViewById(R.id.rl_nav_back)).setOnClickListener(new View.OnClickListener() {
            // The back control simply closes the activity, without opening the finish screen.
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The order matters. bindViews fills the card fields before loadNextGroupIfNeeded writes
        // the first group into them, and the timer starts only once the first cards are on screen.
        bindViews();
        loadNextGroupIfNeeded();
        startTimer();
    }

    @Override
    public void onPause() {
        // The span from the last resume to this pause is handed to PlayTimeRecorder. resumeTime is
        // already set, because onResume runs before the first pause.
        pauseTime = System.currentTimeMillis();
        new PlayTimeRecorder().recordPlayTime(this, resumeTime, pauseTime);
        // Cancelling and nulling the timer stops counting while the screen is hidden and tells
        // onResume that it must start a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Ticks already queued but not yet handled are removed, so none of them adds a second
        // after the pause.
        timerHandler.removeMessages(0);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the start of the next interval that onPause will record.
        resumeTime = System.currentTimeMillis();
        // After onCreate the timer is already running and is kept. After a pause it is null, and
        // the new timer's immediate first tick adds one second on each return.
        if (timer == null) {
            startTimer();
        }
    }

}

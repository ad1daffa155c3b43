/*
 * Shows the practice menu for one lesson and starts the practice screen the user picks. The lesson
 * index arrives in the PRAME_TYPE extra. onCreate binds the cards, sets the lesson picture and
 * title from that index, and asks for record-audio permission if it is not yet granted. A worker
 * thread loads the lesson's phrases from the database by the lesson's tag, then posts to a
 * main-thread Handler, and only then are click listeners attached to the list, pronunciation,
 * writing and match cards, so those cards ignore taps until the load ends. Each of those four
 * screens receives the lesson index, a phrases type and the phrases as JSON. The dictation card is
 * wired at once: it draws 15 random letter indexes from two ranges chosen by lesson and opens the
 * first listening question.
 */
package com.ixsanor.app.fanfuqiang.korean.practice;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.util2.AppUtils;
import app.util2.OssFileDownloader;
import app.util2.ResourcesUtils;

import com.google.gson.Gson;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.DailyPhrasesDao;
import com.ixsanor.app.fanfuqiang.korean.player.DailyPhrasesPronunciationPraticeActivity;
import com.ixsanor.app.fanfuqiang.korean.player.MatchPracticeActivity;
import com.ixsanor.app.fanfuqiang.korean.player.PlayerListActivity;
import com.ixsanor.app.fanfuqiang.korean.player.WritingPracticeActivity;

import arrays.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, whose sp field supplies the membership flag and the life count read in the
 * dictation click.
 */
public class PracticeCatalogueActivity extends BaseActivity {
    public CardView playerListCard;
    public CardView pronunciationCard;  //发音练习
    public CardView writingCard; //写读
    public CardView listenCard;  //听写
    public CardView matchCard; //配对
    public ImageView practiceImage;
    /**
     * Lesson index taken from the PRAME_TYPE extra, 0 when the extra is absent; it picks the
     * picture, the title entry, the phrase query tag and the dictation ranges, and is passed on to
     * every practice screen.
     */
    public int lessonIndex;
    /**
     * Sent to the dictation screen as its error index list; nothing in this class adds to it, so
     * it goes out empty.
     */
    public ArrayList errorLetterIndexes = new ArrayList<>();
    /**
     * Starts as an empty list and is replaced by the database result on the worker thread; each
     * card handler serializes whatever it holds at click time.
     */
    public List phrases=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_practice_catalogue);

        practiceImage = findViewById(R.id.iv_practice_imageview);
        playerListCard = findViewById(R.id.practiceplayer_listen);
        pronunciationCard = findViewById(R.id.practice_pronunciation_cardview);
        writingCard =findViewById(R.id.practice_writing_cardview);
        listenCard =findViewById(R.id.practice_listen_dictation);
        matchCard =findViewById(R.id.practice_match_cardview);
        lessonIndex = getIntent().getIntExtra("PRAME_TYPE", 0);
        // The drawable is looked up by name, so lesson index 3 loads the resource named practice3.
        practiceImage.setImageResource(ResourcesUtils.getDrawableId(this,"practice"+lessonIndex));

        Log.i("PracticeCatalogueActivity","index:"+lessonIndex);

        // The dictation card is shown only for indexes up to 19 that the dictation switch below
        // has a case for, so it is hidden for lesson 14.
        if(lessonIndex>19 || lessonIndex==14){
            listenCard.setVisibility(View.GONE);
        }else {
            listenCard.setVisibility(View.VISIBLE);
        }

        //设置课程名称
        String[] dailyPhrasesTypes = getResources().getStringArray(R.array.daily_phrases_types);

        ((TextView)findViewById(R.id.tv_practice_content)).setText(ResourcesUtils.getStringOrName(this,dailyPhrasesTypes[lessonIndex]));

        // Tapping the title bar finishes this screen and returns to the previous one.
        RelativeLayout closeRelativeLayout=findViewById(R.id.top_title_layout);
        closeRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });


        // Permission is requested up front; the pronunciation card checks it again on tap, because
        // the user may have denied this request.
        if (!OssFileDownloader.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            OssFileDownloader.requestRecordAudioPermission(this);
        }

        // Created on the main thread, so handleMessage runs there, where view listeners may be
        // set. The worker thread's message is its only trigger, and it is sent only when the query
        // does not throw.
        Handler handler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                try {

                    //播放器练习列表
                    playerListCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i("PracticeCatalogueActivity","index:"+lessonIndex);
                            Intent intent = new Intent(PracticeCatalogueActivity.this, PlayerListActivity.class);
                            //课程号
                            intent.putExtra("PRAME_TYPE",lessonIndex);
                            // PHRASES_TYPE 1 is shared by the list, pronunciation and writing
                            // screens; only the match screen is started with 0.
                            intent.putExtra("PHRASES_TYPE",1);
                            // The list is converted to JSON at click time, so the screen receives
                            // the phrases the worker thread loaded rather than the initial empty
                            // list.
                            intent.putExtra("phrasesArray",new Gson().toJson(phrases));
                            startActivity(intent);
                        }
                    });

                    //发音练习
                    pronunciationCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Storage is measured before the permission test, but a denied
                            // permission takes priority and opens the settings dialog. Low storage
                            // opens a notice, and the screen starts only when both checks pass.
                            boolean hasSpace = AppUtils.hasEnoughStorage();
                            Log.i("PracticeCatalogueActivity","hasSpace:"+hasSpace);
                            if (!OssFileDownloader.hasPermission(PracticeCatalogueActivity.this, Manifest.permission.RECORD_AUDIO)) {
                                 // Reached when permission is still not granted at tap time, for
                                 // example after the user denied the request made in onCreate.
                                 AppUtils.showSettingsDialog(PracticeCatalogueActivity.this);
                            }else if(!hasSpace){
                                AppUtils.showNoticeDialog(PracticeCatalogueActivity.this);
                            }else {
                                Intent intent = new Intent(PracticeCatalogueActivity.this, DailyPhrasesPronunciationPraticeActivity.class);
                                //课程号
                                intent.putExtra("PRAME_TYPE",lessonIndex);
                                intent.putExtra("PHRASES_TYPE",1);
                                intent.putExtra("phrasesArray",new Gson().toJson(phrases));
                                startActivity(intent);
                            }
                        }
                    });

                    //书写练习
                    writingCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Writing practice gets the same three extras as the list screen.
                            Intent intent = new Intent(PracticeCatalogueActivity.this, WritingPracticeActivity.class);
                            //课程号
                            intent.putExtra("PRAME_TYPE",lessonIndex);
                            intent.putExtra("PHRASES_TYPE",1);
                            intent.putExtra("phrasesArray",new Gson().toJson(phrases));
                            startActivity(intent);
                        }
                    });

                    //配对游戏
                    matchCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PracticeCatalogueActivity.this, MatchPracticeActivity.class);
                            //课程号
                            intent.putExtra("PRAME_TYPE",lessonIndex);
                            // The match screen is the one started with phrases type 0.
                            intent.putExtra("PHRASES_TYPE",0);
                            intent.putExtra("phrasesArray",new Gson().toJson(phrases));
                            startActivity(intent);
                        }
                    });

                }catch (Exception e){
                    // Exceptions are only printed; the activity keeps running, and any card after
                    // the one that threw stays without a listener.
                    e.printStackTrace();
                }
            }
        };

        // Database access runs off the main thread. phrases is assigned before the message is
        // sent, so the handler and every later click see the loaded list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The titles array is read again here because onCreate's local copy is
                    // declared after the Handler and is not shared with this thread.
                    String[] dailyPhrasesTypes = getResources().getStringArray(R.array.daily_phrases_types);
                    DailyPhrasesDao dailyPhrasesDao = AppDataBase.getInstance(PracticeCatalogueActivity.this).getDailyPhrasesDao();
                    // Queried by the lesson's entry in daily_phrases_types, the same string the
                    // title is built from.
                    phrases= dailyPhrasesDao.findByLessonTag(dailyPhrasesTypes[lessonIndex]);
                    Log.i("PracticeCatalogueActivity",phrases.toString());
                    // The empty message carries no data; it only signals that phrases is ready.
                    handler.sendEmptyMessage(0);
                }catch (Exception e){
                    // On a query failure no message is sent, so the four handler-wired cards never
                    // get listeners and phrases stays empty.
                    e.printStackTrace();
                }
            }
        }).start();



      //随机听写游戏
        listenCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Members skip the life check. A non-member with fewer than one life gets the
                // no-life screen instead of the game, and this handler only reads the count, never
                // changes it.
                if(!sp.isMember()){
                    if(sp.getLifeCount()<1){
                       //打开没有生命值对话框
                        Intent intent =new Intent(PracticeCatalogueActivity.this,PracticeNoLifeActivity.class);
                        startActivity(intent);

                        // Returns before any letter indexes are drawn.
                        return;
                     }
                }

                ArrayList letterArray;
                // Empty until a case fills it with the merged picks.
                int[] letter1= new int[]{};
                // These default bounds survive only when no case matches. The card is hidden for
                // 14 and above 19, so each index that can reach this click replaces them with its
                // own pair.
                int letter1StartIndex=0,letter1EndIndex=219,letter2StartIndex=219,letter2EndIndex=458;
                Log.i("PracticeCatalogueActivity","index:"+lessonIndex);
                // Each case follows one pattern: 9 distinct values requested between the first
                // pair of bounds and 6 between the second, then merged into one array of 15. For
                // lesson 0 that is 9 picks from 11..21 and 6 from 232..242, and the bounds in each
                // pair differ by 10.
                switch (lessonIndex){
                    case 0:
                        letter1StartIndex=11;
                        letter1EndIndex=21;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=232;
                        letter2EndIndex=242;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        // The log loop reads exactly 15 entries, so it relies on the two draws
                        // returning the 9 and 6 values requested.
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 1:
                        letter1StartIndex=22;
                        letter1EndIndex=32;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=244;
                        letter2EndIndex=254;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 2:
                        letter1StartIndex=33;
                        letter1EndIndex=43;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=256;
                        letter2EndIndex=266;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 3:
                        letter1StartIndex=44;
                        letter1EndIndex=54;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=268;
                        letter2EndIndex=278;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 4:
                        letter1StartIndex=55;
                        letter1EndIndex=65;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=280;
                        letter2EndIndex=290;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;

                    case 5:
                        letter1StartIndex=66;
                        letter1EndIndex=76;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=292;
                        letter2EndIndex=302;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 6:
                        letter1StartIndex=77;
                        letter1EndIndex=87;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=304;
                        letter2EndIndex=314;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 7:
                        letter1StartIndex=88;
                        letter1EndIndex=98;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=316;
                        letter2EndIndex=326;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 8:
                        letter1StartIndex=99;
                        letter1EndIndex=109;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=328;
                        letter2EndIndex=338;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 9:
                        // Lesson 9 starts at 121 and 352, not right after lesson 8; the gap
                        // between them belongs to lesson 12 below.
                        letter1StartIndex=121;
                        letter1EndIndex=131;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=352;
                        letter2EndIndex=362;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 10:
                        letter1StartIndex=132;
                        letter1EndIndex=142;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=364;
                        letter2EndIndex=374;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 11:
                        letter1StartIndex=143;
                        letter1EndIndex=153;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=376;
                        letter2EndIndex=386;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 12:
                        // Lesson 12 takes the ranges that sit between lesson 8's and lesson 9's.
                        letter1StartIndex=110;
                        letter1EndIndex=120;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=340;
                        letter2EndIndex=350;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 13:
                        letter1StartIndex=154;
                        letter1EndIndex=164;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=388;
                        letter2EndIndex=398;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    // Index 14 has no case; its card is hidden, so the switch goes straight from
                    // 13 to 15 with the next ranges in sequence.
                    case 15:
                        letter1StartIndex=165;
                        letter1EndIndex=175;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=400;
                        letter2EndIndex=410;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 16:
                        letter1StartIndex=176;
                        letter1EndIndex=186;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=412;
                        letter2EndIndex=422;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 17:
                        letter1StartIndex=187;
                        letter1EndIndex=197;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=424;
                        letter2EndIndex=434;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    case 18:
                        letter1StartIndex=198;
                        letter1EndIndex=208;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=436;
                        letter2EndIndex=446;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                    // Lesson 19's upper bounds, 219 and 458, equal the default bounds set before
                    // the switch.
                    case 19:
                        letter1StartIndex=209;
                        letter1EndIndex=219;
                        letter1= AppUtils.pickRandomDistinct(letter1StartIndex, letter1EndIndex, 9);

                        letter2StartIndex=448;
                        letter2EndIndex=458;
                        letter1 =ArrayUtil.merge(letter1,AppUtils.pickRandomDistinct(letter2StartIndex,letter2EndIndex,6));
                        for(int i=0;i<15;i++){
                            Log.i("PracticeCatalogueActivity","arr："+letter1[i]);
                        }
                        break;
                }

                //根据15个随机序号（9个来自第一段，6个来自第二段）生成字母列表
                letterArray =AppUtils.buildRandomLists(letter1StartIndex,letter1EndIndex,letter2StartIndex,letter2EndIndex, letter1);

                // The question screen receives the letter list built just above from the chosen
                // bounds and the 15 picks, plus the start index and the error list.
                Intent intent = new Intent(PracticeCatalogueActivity.this, PracticeWhatYouListenLetterOneActivity.class);
                //第一题的序号
                intent.putExtra("progressIndex",1);
                //传递字母
                intent.putExtra("letterArray", letterArray);
                //传递错误字母序号
                intent.putExtra("errorLetterIndexArray",errorLetterIndexes);
                // This activity is not finished here, so it stays beneath the dictation screen.
                startActivity(intent);


            }//end of onClick
        });
        
    }//end of onCreate
}//end of class

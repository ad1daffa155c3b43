/*
 * Shows the result of a practice run and keeps the best time for each practice type and lesson
 * pair. A nonzero second extra means a timed run: the time is shown and compared with the stored
 * record for the PHRASES_TYPE and PRAME_TYPE pair, and it is saved when it is lower or when no
 * record exists. A zero shows the plain finish message instead. Afterwards, until the user has
 * accepted once, a dialog asks them to rate the app in the store.
 */
package com.ixsanor.app.fanfuqiang.korean.practice;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;

public class PracticeFinishActivity extends BaseActivity {
    /**
     * Run time in seconds from the second extra; 0 switches the screen to the finish message and
     * skips the record logic.
     */
    public int second;
    public Button finishButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_finish);

        second = getIntent().getIntExtra("second",0);
        TextView finishTextView = findViewById(R.id.tv_practice_finish);
        //显示秒数，未完成时不显示
        TextView secondsTextView = findViewById(R.id.tv__time_consuming);

        TextView recordTextView = findViewById(R.id.tv_record_duration);

        finishButton=findViewById(R.id.finish_bt_finish);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        int index = getIntent().getIntExtra("PRAME_TYPE",0);
        // type defaults to -1 and index to 0 when the extras are absent; together they pick which
        // record is read and written.
        int type = getIntent().getIntExtra("PHRASES_TYPE",-1);

        if(second!=0){
            secondsTextView.setVisibility(View.VISIBLE);
            recordTextView.setVisibility(View.VISIBLE);

            int lastSecond = sp.getPersonalRecord(type,index);
            //第一次玩时，last为0，将本次秒数复制给last
            Log.i("PracticeFinishActivity", "lastSecond1:"+lastSecond);
            // A stored 0 means no record yet, so the current time becomes the record and is saved
            // at once.
            if(lastSecond==0) {
                lastSecond = second;

                sp.setPersonalRecord(lastSecond,type,index);

            }
            secondsTextView.setText(second+"s");
            Log.i("PracticeFinishActivity", "lastSecond2:"+lastSecond);

            // A lower time is better. With a record of 40, a run of 50 shows 40 and saves nothing,
            // while a run of 35 is saved and shown. On a first run lastSecond equals second, so
            // this branch shows that same time.
            if(second>=lastSecond&&lastSecond!=0){//本次成绩比以前成绩要差,不保存，只显示之前分数
                String str=  getResources().getString(R.string.record_duration,String.valueOf(lastSecond));
                recordTextView.setText(str);
                Log.i("PracticeFinishActivity", "lastSecond4:"+lastSecond);

            }else {//本次成绩比以前成绩要好，保存本次成绩
                Log.i("PracticeFinishActivity", "lastSecond3:"+lastSecond);
                sp.setPersonalRecord(second,type,index);
                //将本次成绩显示出来
                String str=  getResources().getString(R.string.record_duration,String.valueOf(second));
                recordTextView.setText(str);
            }
        }else{
            finishTextView.setVisibility(View.VISIBLE);
        }

        // Shown after every result until the positive button sets the rated flag; cancel leaves it
        // unset, so the dialog returns next time.
        if(!sp.isRated()){
            showRateDialog(this);
        }
    }

    /**
     * 評分アラート
     * */
    private void showRateDialog(Context context){
        //レートインテントを起動&フラグを変更
        //一度評価を行い、アプリを再起動しても起動しない。
        AlertDialog.Builder adb =new AlertDialog.Builder(this)
                .setTitle(context.getString(R.string.rate_title))
                .setMessage(context.getString(R.string.rate_message))
                .setPositiveButton(context.getString(R.string.rate_gochange),new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface di,int which){
                        //一度押したら、フラグを書き換え
                        sp.setRate(true);

                        // Googleレーティングを開始
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        // The flag is already set, so even when no market app exists and only the
                        // toast appears, the dialog is not shown again.
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            // マーケットアプリが見つからない場合に
                            Toast.makeText(context, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel),null);

        AlertDialog dialog = adb.show();
        // Dialog buttons exist only after show(), so their colours are set afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);

    }



 }

/*
 * Shows a list of phrases passed in as JSON and lets the learner play each phrase's reference
 * audio, record their own attempt and play that recording back. The activity parses the intent
 * extras into static fields (phrases, promptType, audioDir) that the nested PronunciationAdapter
 * reads, so onCreate must run before the adapter binds any row. The adapter owns one MediaPlayer
 * for reference audio, one for recordings and a MediaRecorder created per take, and each button
 * handler stops whichever of them is busy before starting another. One row at a time is expanded,
 * tracked by selectedPosition, and listening and recording durations are reported to
 * PlayTimeRecorder.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import com.google.gson.reflect.TypeToken;
import model.DailyPhrase;
import crypto.AesUtil;
import crypto.RandomStringUtil;
import crypto.RequestSigner;
import crypto.ResponseDecoder;

import app.util2.CourseFiles;
import app.util2.LanguageUtil;
import app.util2.OssFileDownloader;
import app.util2.ResourcesUtils;
import app.util2.SecurePrefs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jaygoo.widget.wlv.WaveLineView;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONObject;

/**
 * Screen for one phrase package. The title and the recording file names both come from promptType
 * indexing a string array chosen by phrasesType.
 */
public class DailyPhrasesPronunciationPraticeActivity extends BaseActivity {
    private static final String TAG = "DailyPhrasesPronunciationPraticeActivity";
    /**
     * Download directory path with a trailing slash, set in onCreate. It is static so the static
     * nested adapter can reach it without an activity reference.
     */
    public static String audioDir = null;
    /**
     * Phrases for the current screen, replaced on every onCreate. It is static so the static
     * nested adapter can read it through getPhrases().
     */
    public static List<DailyPhrase> phrases = null;
    /**
     * Index into the package-type or course-element string array, used for the title and as the
     * prefix of recording file names. It is 0 when the extra is missing, and because onCreate
     * indexes an array with it, it must be a valid index.
     */
    public static int promptType;
    /**
     * Guards the one-time auto-play in bindItem. onCreate resets it to false, so each newly
     * created screen auto-plays once.
     */
    public static boolean autoPlayed;
    public PronunciationAdapter adapter;
    public RecyclerView recyclerView;
    public ImageView settingsButton;

    /**
     * A value of 0 selects the dailyPhrase_packageType array and decrypted course audio. Any other
     * value, including the default -1, selects course_elements and asset audio.
     */
    public int phrasesType;

    /**
     * Returns the list without an element type, so callers cast each element to DailyPhrase.
     */
    public static List getPhrases() {
        return phrases;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pronunciation_pratice);
        promptType = getIntent().getIntExtra("PRAME_TYPE", 0);
        phrasesType = getIntent().getIntExtra("PHRASES_TYPE", -1);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);

        if(phrasesType == 0){
            tvTitle.setText(ResourcesUtils.getStringOrName(this, getResources().getStringArray(R.array.dailyPhrase_packageType)[promptType]));
        }else{
            tvTitle.setText(ResourcesUtils.getStringOrName(this, getResources().getStringArray(R.array.course_elements)[promptType]  ));
        }

        RelativeLayout back = findViewById(R.id.layout_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DailyPhrasesPronunciationPraticeActivity.this.finish();
            }
        });
        audioDir = CourseFiles.getDownloadDir(this).getAbsolutePath() + "/";

        String phrasesArray = getIntent().getStringExtra("phrasesArray");
        Gson gson = new Gson();
        // Gson needs the TypeToken to keep the List<DailyPhrase> element type. The adapter is
        // created after this, so getItemCount sees the parsed list.
        phrases = gson.fromJson(phrasesArray, new TypeToken<List<DailyPhrase>>() {}.getType());
        for (DailyPhrase dailyPhrase : phrases) {
            Log.i("Car Data", dailyPhrase.toString());
        }

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PronunciationAdapter(recyclerView, this, phrasesType);
        recyclerView.setAdapter(adapter);
        // Rows are bound during layout, after onCreate returns, so the first row bound still sees
        // this false value and auto-plays.
        autoPlayed = false;

        settingsButton = (ImageView) findViewById(R.id.settings_btn);
        // The settings screen can change the translation and transliteration flags and the speeds.
        // onStart rebinds the rows, so the changes show up on return.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DailyPhrasesPronunciationPraticeActivity.this, DailyPhrasesPronunciationSettingsActivity.class);
                startActivity(intent);
            }
        });
        mAdView = findViewById(R.id.adView);
        // The banner ad is loaded only for non-members. mAdView and sp are not declared here, so
        // they come from BaseActivity.
        if (sp.isMember() == false) {
            loadBannerAdmob();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both players, and also any recorder still running, so leaving in the middle of
        // a take frees the microphone.
        adapter.phrasePlayer.release();
        adapter.recordingPlayer.release();
        if (adapter.recorder != null) {
            try {
                // MediaRecorder.stop() throws when no audio data was received. The exception is
                // caught so that release() still runs.
                adapter.recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.recorder.release();
            adapter.recorder = null;
            adapter.recording = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(getClass().getSimpleName(), "onStart");
        // Rebinding re-reads the SecurePrefs flags and checks again for recording files, so
        // changes from the settings screen or a new take appear.
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds all playback and recording state for the list. Because the class is static, it reaches
     * phrases, promptType and autoPlayed through the activity's static fields and everything else
     * through the fields set in its constructor.
     */
    public static class PronunciationAdapter extends RecyclerView.Adapter implements MediaPlayer.OnCompletionListener {

        /**
         * Adapter position of the one expanded row, or -1 before any row has been tapped. It also
         * decides which recording file playRecording and finishRecording use.
         */
        public int selectedPosition = -1;
        /**
         * Plays reference phrase audio. It is reset and reused for every phrase and released in
         * the activity's onDestroy.
         */
        public MediaPlayer phrasePlayer = new MediaPlayer();
        /**
         * Plays the learner's own take. It is separate from phrasePlayer, so each player keeps its
         * own completion listener.
         */
        public MediaPlayer recordingPlayer = new MediaPlayer();
        /**
         * Created in startRecording and set back to null once finishRecording or onDestroy
         * releases it.
         */
        public MediaRecorder recorder = null;
        /**
         * True while a take is being recorded. Row taps are ignored while it is set.
         */
        public boolean recording = false;
        public Context context;
        public SecurePrefs sp;
        /**
         * Shared timestamps. Each play or record action overwrites playStartTime, and the
         * completion handlers or finishRecording set playEndTime and report the span, so
         * overlapping actions report from the latest start.
         */
        public long playStartTime;
        public long playEndTime;
        public RecyclerView recyclerView;
        public int phrasesType;

        public PronunciationAdapter(RecyclerView recyclerView, Context context, int phrasesType) {
            this.recyclerView = recyclerView;
            sp = SecurePrefs.getInstance(context);
            this.context = context;
            this.phrasesType = phrasesType;
        }

        /**
         * Row view holder. Tapping the row content collapses the previously selected row, expands
         * this one and plays its phrase.
         */
        public class PhraseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExpandableLayout.OnExpansionUpdateListener {
            public LinearLayout contentLayout;
            public ExpandableLayout expandLayout;
            public TextView titleText;
            public TextView subtitleText;
            public TextView translationText;
            public WaveLineView waveView;
            public ImageView playButton;
            public ImageView recordButton;
            public ImageView recordingPlayButton;
            public TextView indexText;
            /**
             * scrollToCurrent scrolls only while this is 0, and nothing in this class assigns it.
             */
            public int scrollMode = 0;

            public PhraseViewHolder(View view) {
                super(view);
                expandLayout = view.findViewById(R.id.expandable_layout);
                expandLayout.setInterpolator(new OvershootInterpolator());
                expandLayout.setOnExpansionUpdateListener(this);
                contentLayout = view.findViewById(R.id.ll_content);

                titleText = view.findViewById(R.id.tv_phrase);
                subtitleText = view.findViewById(R.id.tv_subtitle);
                translationText = view.findViewById(R.id.tv_translation);
                indexText = view.findViewById(R.id.tv_index);
                contentLayout.setOnClickListener( this);
                playButton = view.findViewById(R.id.iv_play);
                recordButton = view.findViewById(R.id.iv_record);
                recordingPlayButton = view.findViewById(R.id.iv_record_play);
                waveView = view.findViewById(R.id.waveLineView);
            }

            /**
             * Only logs the expansion state. The animation itself is driven by expand(),
             * collapse() and setExpanded().
             */
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                Log.d(TAG, "State: " + state);

            }


            /***
             * 合栏
             * 展开栏
             */
            @Override
            public void onClick(View v) {
                // Any exception is swallowed, so a failure while switching rows or starting audio
                // does not crash the list.
                try {
                    // While recording, taps on other rows do nothing, so selectedPosition stays on
                    // the row whose take finishRecording will attach.
                    if (recording) { // 录制免疫
                        return;
                    }
                    // The holder is null when the previous row has scrolled off screen or no row
                    // was selected yet (-1). In that case bindItem fixes the row's state on
                    // rebind, because it reads selectedPosition.
                    PhraseViewHolder phraseViewHolder = (PhraseViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedPosition);
                    Log.i(TAG, "selectedItem:" + selectedPosition);

                    //如果上一个记录的holder不为空，进行停止播放
                    if (phraseViewHolder != null) {
                        phraseViewHolder.contentLayout.setSelected(false);
                        phraseViewHolder.expandLayout.collapse();
                        phraseViewHolder.waveView.setVisibility(View.GONE);
                        // Only the recording player is stopped here. phrasePlayer is reset before
                        // the new phrase loads in playAudio's helpers.
                        if (recordingPlayer.isPlaying()) {
                            recordingPlayer.stop();
                            phraseViewHolder.recordingPlayButton.setImageResource(R.drawable.pronunciation_play_recording);
                        }

                        if (recording) {
                            phraseViewHolder.recordButton.setImageResource(R.drawable.pronunciation_record);
                            finishRecording();
                            phraseViewHolder.waveView.stopAnim();
                            phraseViewHolder.waveView.setVisibility(View.GONE);
                        }
                    }

                    // Setting selectedPosition makes later binds of this position render it
                    // expanded and selected.
                    int position = getAdapterPosition();
                    contentLayout.setSelected(true); // 展开栏
                    expandLayout.expand();
                    selectedPosition = position;

                    Log.i(TAG, "position:" + position);
                    DailyPhrase dailyPhrase = (DailyPhrase) getPhrases().get(position);

                    // Looked up again by position rather than using this holder directly. If the
                    // row is not attached, no audio plays.
                    phraseViewHolder = (PhraseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                    if (phraseViewHolder != null) {
                        phraseViewHolder.waveView.setVisibility(View.VISIBLE);
                        playAudio(dailyPhrase.getFileName(), false, phraseViewHolder);
                    }
                    scrollToCurrent();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            /**
             * Scrolls so the tapped row sits a few rows below the top. offset is the visible row
             * count minus one: with rows 3 to 8 visible (offset 5) and a tap on row 10, position
             * 10 - 5 + 2 = 7 goes to the top, leaving row 10 fourth from the top.
             */
            public void scrollToCurrent() {
                if (scrollMode == 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        int offset = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition();
                        linearLayoutManager.scrollToPositionWithOffset((getAdapterPosition() - offset + 2), 0);
                    }
                }

            }

        }

        /**
         * Removes the ASCII and full-width punctuation listed in the character class and trims the
         * ends. Letters, digits, underscores and inner spaces are kept, so "Hello, world!" becomes
         * "Hello world".
         */
        public String removePunctuation(String word) {
            // The pattern is compiled again on each call, and getLocalizedString calls this once
            // per bound row.
            Pattern p = Pattern.compile(
                    "[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
            Matcher m = p.matcher(word);
            word = m.replaceAll("").trim();
            return word;
        }

        /**
         * Size of the static phrase list, so that list must be set before the RecyclerView lays
         * out.
         */
        @Override
        public int getItemCount() {
            return getPhrases().size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PhraseViewHolder holder = (PhraseViewHolder) viewHolder;
            bindItem(holder, position);
        }

        /**
         * 加载文件
         */
        public final void downloadAudio(String fileName) {
            if (fileName == null)
                return;
            // Requests a download URL for a missing audio file and hands it to OssFileDownloader.
            // Nothing is played here, so only a later play attempt can use the file. The nonce is
            // captured by the handler because the response data is decrypted with the same nonce
            // used to sign the request.
            final String nonce = RandomStringUtil.randomString(16);
            // TreeMap iterates in key order (accessToken, fileName, userId), and the signer
            // receives the map in that order.
            TreeMap<String, String> map = new TreeMap<String, String>();
            map.put("accessToken", sp.getToken());
            map.put("userId", sp.getUserId());
            map.put("fileName", fileName);
            ArrayList data = null;
            try {
                data = RequestSigner.sign(map, nonce);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A Handler made with no arguments binds to the calling thread's Looper, so when this
            // runs from a click the response is handled on the UI thread.
            android.os.Handler handler = new android.os.Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // arg1 of 0 reports a failed connection and 1 carries the response body in
                    // obj. Other values are ignored.
                    switch (msg.arg1) {
                        case 0:
                            Log.d(TAG, "连接失败 connect error");
                            break;
                        case 1:
                            String json = (String) msg.obj;
                            Log.d(TAG, json);
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                int msg1 = jsonObject.getInt("msg");
                                Log.d(TAG, "msg: " + msg1);

                                switch (msg1) {
                                    // Only a msg code of 10094 is acted on. Its data field is
                                    // AES-decrypted with the request nonce, decoded, and parsed as
                                    // JSON whose own data field holds the download URLs.
                                    case 10094: {

                                        String str = jsonObject.getString("data");

                                        String b = AesUtil.decrypt(str, nonce);
                                        String oStr = ResponseDecoder.decode(b);

                                        jsonObject = new JSONObject(oStr);
                                        String oriDownloadUrls = jsonObject.getString("data");
                                        Log.i(TAG, "oriDownloadUrls: " + oriDownloadUrls);
                                        OssFileDownloader.downloadCourseIfMissing(context, oriDownloadUrls);
                                        break;
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            };
            NetworkUtil.postRequest(data, NetworkUtil.connectURL() + "/demo_ssm_app/appGetRes/getDownloadFileUrl.do", handler);
        }

        /**
         * Opens the course file for a phrase name, or the asset of that name when promptType is
         * negative. A translated request adds "_" and the language code, so "hello" becomes
         * "hello_" plus the code plus ".mp3". Every call in this class passes translated as false.
         * Returns null if the file cannot be opened.
         */
        public final InputStream openPhraseStream(String phrase, boolean translated) {
            InputStream inputStream = null;

            String exactFileName = null;
            if (promptType >= 0) {
                File file = null;
                try {
                    if (translated) {
                        exactFileName = phrase + "_" + LanguageUtil.getLanguageCode() + ".mp3";
                        file = new File(audioDir + phrase + "_" + LanguageUtil.getLanguageCode() + ".mp3");
                        inputStream = CourseFiles.openInputStream(context, exactFileName);
                    } else {
                        exactFileName = phrase + ".mp3";
                        inputStream = CourseFiles.openInputStream(context, exactFileName);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "exactFileName: " + exactFileName);
                    // Requests the exact name that failed, language suffix included, which is the
                    // same name the next open looks for.
                    downloadAudio(exactFileName);
                }
            } else {
                try {
                    if (translated) {
                        Log.i(TAG, "LanguageLocale.getLanguageCode():" + LanguageUtil.getLanguageCode());
                        inputStream = context.getAssets().open(phrase + "_" + LanguageUtil.getLanguageCode() + ".mp3");
                    } else {
                        inputStream = context.getAssets().open(phrase + ".mp3");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return inputStream;
        }

        /**
         * Turns phrase content into a string resource name and returns that resource's text.
         * Whitespace becomes "_", punctuation is removed, a single pass turns each "__" into "_",
         * and a trailing "_" is dropped. For example "Thank you ." becomes "Thank_you_.", then
         * "Thank_you_", then "Thank_you", and finally the lower-case "thank_you". A name without
         * "_" keeps its case.
         */
        public String getLocalizedString(String p, Context context) {
            try {
                p = removePunctuation(p.replaceAll("\\s", "_").trim());
                p = p.replaceAll("__", "_");
                Resources resources = context.getResources();
                int id = 0;
                if (p.contains("_")) {
                    if (p.endsWith("_")) {
                        p = p.substring(0, p.length() - 1);
                    }
                    id = resources.getIdentifier(p.toLowerCase(), "string", context.getPackageName());
                } else {
                    id = resources.getIdentifier(p, "string", context.getPackageName());

                }
                // getIdentifier returns 0 for an unknown name, and getString(0) then throws. The
                // catch therefore returns the cleaned-up name instead of the original text. A null
                // input also ends in the catch and returns null.
                p = resources.getString(id);
            } catch (Exception e) {
                Log.e("TabListAdapter", "name=" + p + ",");
                e.printStackTrace();
            }
            return p;
        }

        /**
         * Fills a row from the phrase at position and rebuilds its button listeners, each
         * capturing this holder and this phrase. Selection, expansion and visibility are
         * recomputed on every bind because holders are recycled between positions.
         */
        public void bindItem(final PhraseViewHolder holder, int position) {
            final boolean selected = position == selectedPosition;
            final DailyPhrase phrase = (DailyPhrase) getPhrases().get(position);
            holder.titleText.setText(phrase.getTitle());
            holder.subtitleText.setText(phrase.getSubtitle());
            holder.translationText.setText(getLocalizedString(phrase.getContent(), context));
            // The index is shown 1-based: position 2 of 20 shows "3/20".
            holder.indexText.setText(position + 1+"/"+ getPhrases().size());

            holder.contentLayout.setSelected(selected);
            // No animation is used here, so a recycled holder scrolled back into view does not
            // replay the expand.
            holder.expandLayout.setExpanded(selected, false);

            if (sp.isDonotShowTranslate() == true) {
                holder.translationText.setVisibility(View.GONE);
            } else {
                holder.translationText.setVisibility(View.VISIBLE);
            }
            if (sp.isDonotShowTransliterate() == true) {
                holder.subtitleText.setVisibility(View.GONE);
            } else {
                holder.subtitleText.setVisibility(View.VISIBLE);
            }

            // The play icon follows the shared phrasePlayer, so any row bound while a phrase plays
            // shows the stop icon.
            if (phrasePlayer.isPlaying()) {
                holder.playButton.setImageResource(R.drawable.pronunciation_stop);
            } else {
                holder.playButton.setImageResource(R.drawable.pronunciation_play);
            }

            // Play toggles. A playing phrase is stopped; otherwise any take in progress is
            // finished and this row's phrase starts. The recording player is stopped first so both
            // players are never heard together.
            holder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playStartTime = System.currentTimeMillis();
                    if (recordingPlayer.isPlaying()) {
                        recordingPlayer.stop();
                        holder.recordingPlayButton.setImageResource(R.drawable.pronunciation_play_recording);
                    }

                    if (phrasePlayer.isPlaying()) {
                        phrasePlayer.stop();
                        holder.playButton.setImageResource(R.drawable.pronunciation_play);
                    } else {
                        if (recording) {
                            holder.recordButton.setImageResource(R.drawable.pronunciation_record);
                            holder.waveView.stopAnim();
                            finishRecording();
                            if (recordingPlayer.isPlaying()) {
                                recordingPlayer.stop();
                                holder.recordingPlayButton.setImageResource(R.drawable.pronunciation_play_recording);
                            }
                        }
                        playAudio(phrase.getFileName(), false, holder);
                    }
                }
            });
            // Record toggles. Starting a take stops both players, then records to a file named
            // from the package entry and this position. Stopping goes through finishRecording,
            // which also plays the new take back.
            holder.recordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recording == false) {
                        if (phrasePlayer.isPlaying()) {
                            phrasePlayer.stop();
                            holder.playButton.setImageResource(R.drawable.pronunciation_play);
                        }

                        if (recordingPlayer.isPlaying()) {
                            recordingPlayer.stop();
                            holder.recordingPlayButton.setImageResource(R.drawable.pronunciation_play_recording);
                        }
                        holder.recordButton.setImageResource(R.drawable.pronunciation_start_recording);
                        String[] dailyPhrasePackageTypes;
                        if(phrasesType == 0){
                            dailyPhrasePackageTypes = context.getResources().getStringArray(R.array.dailyPhrase_packageType);
                        }else {
                            dailyPhrasePackageTypes = context.getResources().getStringArray(R.array.course_elements);
                        }
                        // The name joins the array entry and the position: entry E at position 4
                        // gives "E4.3gp". The lookup below and playRecording build the same name,
                        // so all three must stay in step.
                        String record_path = CourseFiles.getFilePath(context, dailyPhrasePackageTypes[promptType] + position+".3gp");
                        startRecording(record_path);

                        holder.waveView.setVisibility(View.VISIBLE);
                        holder.waveView.startAnim();
                        playStartTime = System.currentTimeMillis();
                    } else if (recording) {
                        holder.recordButton.setImageResource(R.drawable.pronunciation_record);
                        finishRecording();
                        holder.waveView.stopAnim();
                    }

                }
            });

            // The recording button gets a listener only when a take already exists for this
            // position. Otherwise it shows the no-recording icon until finishRecording attaches a
            // listener.
            String[] dailyPhrasePackageTypes;
            if(phrasesType == 0){
                dailyPhrasePackageTypes = context.getResources().getStringArray(R.array.dailyPhrase_packageType);
            }else {
                dailyPhrasePackageTypes = context.getResources().getStringArray(R.array.course_elements);
            }
            File recordFile = CourseFiles.findCourseFile(context, dailyPhrasePackageTypes[promptType] + position+".3gp");
            if (recordFile.exists() == false) {
                holder.recordingPlayButton.setImageResource(R.drawable.pronunciation_no_recording);
            } else {
                holder.recordingPlayButton.setImageResource(R.drawable.pronunciation_play_recording);
                holder.recordingPlayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (phrasePlayer.isPlaying()) {
                            phrasePlayer.stop();
                            holder.playButton.setImageResource(R.drawable.pronunciation_play);
                        }
                        if (recordingPlayer.isPlaying()) {
                            recordingPlayer.stop();
                            holder.recordingPlayButton.setImageResource(R.drawable.pronunciation_play_recording);
                        } else {
                            if (recording) {
                                holder.recordButton.setImageResource(R.drawable.pronunciation_record);
                                finishRecording();
                            }
                            holder.playButton.setImageResource(R.drawable.pronunciation_play);
                            playRecording(phrase.getFileName(), holder);
                        }
                    }
                });

            }

            // Once per activity creation, the first row bound simulates a tap on its content and
            // then on play. The flag is set afterwards so later binds don't repeat it.
            if (DailyPhrasesPronunciationPraticeActivity.autoPlayed == false) {
                holder.contentLayout.performClick();
                holder.playButton.performClick();
                DailyPhrasesPronunciationPraticeActivity.autoPlayed = true;
                holder.waveView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Every row uses the same layout, and viewType is ignored.
         */
        @Override
        public PronunciationAdapter.PhraseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_pronunciation_pratice_item, parent, false);
            return new PhraseViewHolder(view);
        }


        /**
         * Entry point for reference audio. It shows the stop icon, then uses decrypted course
         * audio when phrasesType is 0 and asset audio otherwise. An empty or null name returns
         * without touching the player.
         */
        public final void playAudio(final String phrase, final boolean translated, final PhraseViewHolder holder) {
            if (TextUtils.isEmpty(phrase)) {
                return;
            }

            if (holder != null) {
                Log.i(TAG, "holder.igPlay.setImageResource(R.drawable.pronunciation_stop)");
                holder.playButton.setImageResource(R.drawable.pronunciation_stop);
            }

            try {
                if(phrasesType == 0){
                    playDecryptedAudio(phrase, translated, holder);
                }else{
                    playAssetAudio(phrase, translated, holder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Plays the name plus ".mp3" from assets through phrasePlayer at the pronunciation speed
         * from SecurePrefs. If the asset cannot be opened or played, it falls back to
         * playDecryptedAudio, so course elements can also come from downloaded files.
         */
        public final void playAssetAudio(final String phrase, final boolean translated, final PhraseViewHolder holder) {
            try {
                AssetFileDescriptor afd = context.getAssets().openFd(phrase + ".mp3");
                // reset() returns the player to the idle state, which setDataSource requires
                // whether the player was playing, stopped or completed.
                phrasePlayer.reset();
                Log.i(TAG, "fileName: " +  phrase);
                // The offset and length are needed because an asset's descriptor points into the
                // APK rather than at a separate file.
                phrasePlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength());
                phrasePlayer.prepare();

                playStartTime = System.currentTimeMillis();
                // On completion it reports the time since playStartTime and restores the play icon
                // on the holder captured when the call was made.
                phrasePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        Log.i(TAG, "onCompletion: ");
                        Log.i("playAudio2", String.valueOf(translated));

                        playEndTime = System.currentTimeMillis();
                        PlayTimeRecorder playTimeRecorder = new PlayTimeRecorder();
                        playTimeRecorder.recordPlayTime(context, playStartTime, playEndTime);


                        if (holder != null) {
                            holder.playButton.setImageResource(R.drawable.pronunciation_play);
                            Log.i(TAG, "holder.igPlay.setImageResource(R.drawable.pronunciation_play)");
                        }
                    }
                });

                // Speed is applied after prepare(), using the same preference as
                // playDecryptedAudio.
                PlaybackParams myPlaybackParams = phrasePlayer.getPlaybackParams();
                Log.i(TAG, "sp.getPlayerSpeed(): " + sp.getPronunciationSpeed());
                myPlaybackParams.setSpeed(sp.getPronunciationSpeed());
                phrasePlayer.setPlaybackParams(myPlaybackParams);


                phrasePlayer.start();

            } catch (Exception e) {
                e.printStackTrace();

                playDecryptedAudio(phrase, translated, holder);
            }


        }

        /**
         * Opens the course file, passes it through SystemUtil.DecFile into the cache file
         * "temp.mp3" and plays that file. Every call uses that same cache file.
         */
        public final void playDecryptedAudio(final String phrase, final boolean translated, final PhraseViewHolder holder) {
            playStartTime = System.currentTimeMillis();
            InputStream inputStream = openPhraseStream(phrase, translated);

            // In the course-file branch, a null stream means the open failed and openPhraseStream
            // has already requested a download, so nothing plays now.
            if (inputStream == null) // 可能下载失败
            {
                return;
            }

            try {
                File temp = new File(context.getCacheDir(), "temp.mp3");
                SystemUtil.DecFile(inputStream, temp);
                phrasePlayer.reset();
                phrasePlayer.setDataSource(temp.getAbsolutePath());
                phrasePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        Log.i(TAG, "onCompletion: ");
                        Log.i("playAudio1", String.valueOf(translated));

                        playEndTime = System.currentTimeMillis();
                        PlayTimeRecorder playTimeRecorder = new PlayTimeRecorder();
                        playTimeRecorder.recordPlayTime(context, playStartTime, playEndTime);


                        if (holder != null) {
                            holder.playButton.setImageResource(R.drawable.pronunciation_play);
                            Log.i(TAG, "holder.igPlay.setImageResource(R.drawable.pronunciation_play)");
                        }
                    }
                });
                phrasePlayer.prepare();
                PlaybackParams myPlaybackParams = phrasePlayer.getPlaybackParams();
                Log.i(TAG, "sp.getPlayerSpeed(): " + sp.getPronunciationSpeed());
                myPlaybackParams.setSpeed(sp.getPronunciationSpeed());
                phrasePlayer.setPlaybackParams(myPlaybackParams);
                phrasePlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Plays the take for the currently selected row, not for the phrase passed in; phrase is
         * only checked for being empty. Playback speed comes from getPlayerSpeed rather than the
         * pronunciation speed used for phrases.
         */
        public final void playRecording(final String phrase, final PhraseViewHolder holder) {
            try {
                if (TextUtils.isEmpty(phrase)) {
                    return;
                }


                String[] dailyPhrasePackageTypes;
                if(phrasesType == 0){
                    dailyPhrasePackageTypes = context.getResources().getStringArray(R.array.dailyPhrase_packageType);
                }else {
                    dailyPhrasePackageTypes = context.getResources().getStringArray(R.array.course_elements);
                }
                // The name is built as in bindItem, but from selectedPosition instead of a bound
                // position.
                File recordingFile = CourseFiles.findCourseFile(context, dailyPhrasePackageTypes[promptType] + selectedPosition+".3gp");

                // Without a take it returns before changing any icon.
                if (recordingFile.exists() == false) {
                    return;
                }
                if (holder != null) {
                    Log.i(TAG, "holder.igPlay.setImageResource(R.drawable.pronunciation_stop)");
                    holder.recordingPlayButton.setImageResource(R.drawable.pronunciation_stop);
                }


                // As with phrasePlayer, reset() is needed before setting a new data source.
                recordingPlayer.reset();
                recordingPlayer.setDataSource(recordingFile.getAbsolutePath());
                recordingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        Log.i(TAG, "onCompletion: ");
                        if (holder != null) {
                            holder.recordingPlayButton.setImageResource(R.drawable.pronunciation_play_recording);
                            Log.i(TAG, "holder.igPlay.setImageResource(R.drawable.pronunciation_play)");
                        }
                    }
                });
                recordingPlayer.prepare();

                PlaybackParams myPlaybackParams = recordingPlayer.getPlaybackParams();
                Log.i(TAG, "sp.getPlayerSpeed(): " + sp.getPlayerSpeed());
                myPlaybackParams.setSpeed(sp.getPlayerSpeed());
                recordingPlayer.setPlaybackParams(myPlaybackParams);

                recordingPlayer.start();
                recordingPlayer.setVolume(2.0f, 2.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Does nothing, because each play method installs its own listener on the player it uses.
         */
        @Override
        public void onCompletion(MediaPlayer player) {

        }

        /**
         * Creates a new MediaRecorder for each take, recording the microphone as AMR narrowband in
         * a 3GP container. The calls follow the order MediaRecorder requires: source, then output
         * format, then output file and encoder, then prepare and start.
         */
        public final void startRecording(String fileName) {
            // playStartTime is reset here so finishRecording reports the length of the take.
            playStartTime = System.currentTimeMillis();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setOutputFile(fileName);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            try {
                recorder.prepare();
                recorder.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            recording = true;
        }

        /**
         * Stops and releases the recorder, then reports how long the take lasted. Errors from
         * stop() are swallowed, and recording is cleared either way. It then wires the selected
         * row's recording button to play the take and clicks it, so the new take is heard at once.
         */
        public final void finishRecording() {
            try {
                recorder.stop();
                recorder.release();
                recorder = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

            recording = false;
            playEndTime = System.currentTimeMillis();
            PlayTimeRecorder playTimeRecorder = new PlayTimeRecorder();
            playTimeRecorder.recordPlayTime(context, playStartTime, playEndTime);

            // The row is found by selectedPosition. If it is off screen, only the state changes,
            // and bindItem shows the play-recording icon when the row is bound again.
            PronunciationAdapter.PhraseViewHolder phraseViewHolder = (PhraseViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedPosition);
            Log.i(TAG, "selectedItem:" + selectedPosition);

            DailyPhrase phrase = (DailyPhrase) getPhrases().get(selectedPosition);
            if (phraseViewHolder != null) {
                phraseViewHolder.recordingPlayButton.setImageResource(R.drawable.pronunciation_play_recording);
                // This listener covers rows that had no take when they were bound, and it replaces
                // any listener bindItem set earlier.
                phraseViewHolder.recordingPlayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (phrasePlayer.isPlaying()) {
                            phrasePlayer.stop();
                            phraseViewHolder.playButton.setImageResource(R.drawable.pronunciation_play);
                        }
                        if (recordingPlayer.isPlaying()) {
                            recordingPlayer.stop();
                            phraseViewHolder.recordingPlayButton.setImageResource(R.drawable.pronunciation_play_recording);
                        } else {
                            phraseViewHolder.playButton.setImageResource(R.drawable.pronunciation_play);
                            playRecording(phrase.getFileName(), phraseViewHolder);
                        }

                    }
                });
                // The simulated click plays the new take back, or stops recordingPlayer if it
                // happens to be playing.
                phraseViewHolder.recordingPlayButton.performClick();
            }

        }

    }
}

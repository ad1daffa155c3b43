/*
 * Plays the phrase clips passed in as a JSON list and shows them through PlayerListRVAdapter,
 * which owns the selected index that every playback call reads or advances. playAudio manages
 * timing and counting, then picks a source by the PHRASES_TYPE extra: type 0 reads course files
 * through openPhraseStream, and other types read assets, falling back to the course-file path on
 * error. onCompletion chains clips for each phrase, and speakMode decides whether to stop,
 * advance, wrap or repeat. playState is shared by the buttons, stopPlayback, pausePlayback and
 * onCompletion. onCreate must build the adapter before onStart starts the first clip.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import app.util2.CourseFiles;
import app.util2.LanguageUtil;
import app.util2.OssCallbackDownloader;
import app.util2.PrefsHelper;
import app.util2.ResourcesUtils;
import model.DailyPhrase;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class PlayerListActivity extends BaseActivity implements View.OnClickListener, MediaPlayer.OnCompletionListener, PlayerListRVAdapter.PhraseSelectedListener {

    /**
     * The same list object is handed to the adapter, so loadPhrases must run before
     * initRecyclerView.
     */
    List phrases;
    /**
     * Theme index from the PRAME_TYPE extra. It selects the title, and its sign decides whether
     * openPhraseStream reads course files or assets.
     */
    int phraseIndex;
    ImageView playButton, stopButton, settingsButton, modeButton;
    TextView titleText;

    private RecyclerView recyclerView;
    private PlayerListRVAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * When true, playAudio skips a phrase's language-specific clip and plays only its plain clip.
     */
    private boolean loopEnabled;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * speakMode takes one of the first three values and playState one of the last three; both sets
     * start at 0.
     */
    private final int MODE_SEQUENTIAL = 0, MODE_LIST_LOOP = 1, MODE_SINGLE_LOOP = 2, STATE_STOP = 0, STATE_PLAYING = 1, STATE_PAUSE = 2;
    private int speakMode = MODE_SEQUENTIAL;
    private int playState = STATE_STOP;
    /**
     * True while the clip just started is the language-specific one, so onCompletion follows it
     * with the plain clip.
     */
    private boolean repeatCurrent;
    /**
     * Counts plain-clip plays of the current phrase; once it passes 1, onCompletion applies
     * speakMode.
     */
    private int playCount = 0;
    /**
     * Bounds of the listening span handed to PlayTimeRecorder.
     */
    private long startTime, endTime;
    private String cacheDirPath;
    private OssCallbackDownloader downloader;

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("PlayerListActivity", "onStart");
        loopEnabled = sp.isDonotSpeakTranslate();
        int phrasesType = getIntent().getIntExtra("PHRASES_TYPE", -1);
        Log.i("PlayerListActivity", "PHRASES_TYPE:" + phrasesType);
        Log.i("PlayerListActivity", "LanguageLocale.getLanguageCode():" + LanguageUtil.getLanguageIndex());
        // Other phrase types and the listed language indices always skip the language-specific
        // clip, whatever the preference says.
        if (phrasesType != 0 || LanguageUtil.getLanguageIndex() == 5 || LanguageUtil.getLanguageIndex() == 4 || LanguageUtil.getLanguageIndex() > 10) {
            loopEnabled = true;
        }
        // Runs on every start, so coming back from the settings screen (which stopped playback)
        // restarts the current phrase from the top.
        playAudio(adapter.getCurrentPhrase(), true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        initTitle();
        loadPhrases();
        initViews();
        initRecyclerView();
        // Only while unrated: the counter rises by one per opening, and the first opening after it
        // passes 40 shows the prompt and resets it to 0.
        if (!sp.isRated()) {
            if (sp.getClickLetterTime() > 40) {
                showRateDialog(this);
                sp.setClickLetterTime(0);
            } else {
                sp.setClickLetterTime(sp.getClickLetterTime() + 1);
            }
        }
        mAdView = findViewById(R.id.adView);
        if (!sp.isMember()) {
            loadBannerAdmob();
        }
        cacheDirPath = CourseFiles.getDownloadDir(this).getAbsolutePath() + "/";

        // Receives the downloader's result. The loading dialog closes whatever the result, and
        // only arg1 == 1 replays the current phrase from its first clip.
        downloader = new OssCallbackDownloader(PlayerListActivity.this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int result = msg.arg1;
                Log.i("PlayerListActivity", "downloadFinish fileName:" + msg.obj + " ,result:" + result);
                loadingDialog.dismiss();
                if (result == 1)
                    playAudio(adapter.getCurrentPhrase(), true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback so that a clip no longer sounds or chains once the screen is gone.
        stopPlayback();
    }

    /**
     * Starts one clip of a phrase. playOrigin true begins a phrase and a new timing span; false
     * continues the phrase and records the span that just ended.
     */
    private void playAudio(String fileName, boolean playOrigin) {
        if (!playOrigin) {
            Log.i("playAudio", String.valueOf(playOrigin));
            endTime = System.currentTimeMillis();
            new PlayTimeRecorder().recordPlayTime(this, startTime, endTime);
        } else
            startTime = System.currentTimeMillis();

        // Timing runs before this check, so a null name still starts or records a span.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        // Trace with loopEnabled false: the start sets 0 and plays the language clip, then two
        // continuations raise it to 1 and 2. With loopEnabled true it starts at 1, so only one
        // extra plain play follows.
        if (!playOrigin) playCount++;
        else playCount = loopEnabled == true ? 1 : 0;
        if (playOrigin && loopEnabled) {
            playOrigin = false;
        }
        // Type 0 reads course files; any other value, including the -1 default, tries assets
        // first.
        int phrasesType = getIntent().getIntExtra("PHRASES_TYPE", -1);
        Log.i("PlayerListActivity", "fileName: " + fileName);
        if (phrasesType == 0) {
            playFromCache(fileName, playOrigin);
        } else {
            playFromAssets(fileName, playOrigin);
        }
    }

    private void playFromAssets(String fileName, boolean playOrigin) {
        try {
            // The asset name is always fileName.mp3, whatever playOrigin says. A missing asset
            // throws here and falls through to playFromCache.
            AssetFileDescriptor afd = getAssets().openFd(fileName + ".mp3");
            repeatCurrent = playOrigin;

            // stopPlayback sets STATE_STOP. The next lines restore STATE_PLAYING only when the
            // button exists, and onCompletion chains only in that state.
            stopPlayback();
            if (playButton != null) {
                playButton.setImageResource(R.drawable.suspend);
                playState = STATE_PLAYING;
            }
            mediaPlayer.reset();
            Log.i("PlayerListActivity", "fileName: " + fileName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(this);
            // Applies the saved speed from preferences on every clip.
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            Log.i("PlayerListActivity", "sp.getPlayerSpeed(): " + sp.getPlayerSpeed());
            playbackParams.setSpeed(sp.getPlayerSpeed());
            mediaPlayer.setPlaybackParams(playbackParams);
            mediaPlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure, from opening through start, retries the same clip from the course-file
            // path.
            playFromCache(fileName,playOrigin);
        }
    }

    private void playFromCache(String fileName, boolean playOrigin) {
        // Null means no stream could be opened; in the course-file case a download and the loading
        // dialog are already under way.
        InputStream inputStream = openPhraseStream(fileName, playOrigin);
        if (inputStream == null) {
            return;
        }
        try {
            // Each play overwrites this single cache file before the player is reset to read it.
            File file = new File(getCacheDir(), "temp.mp3");
            SystemUtil.DecFile(inputStream, file);
            repeatCurrent = playOrigin;

            stopPlayback();

            if (playButton != null) {
                playButton.setImageResource(R.drawable.suspend);
                playState = STATE_PLAYING;
            }

            mediaPlayer.reset();
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.prepare();
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            Log.i("PlayerListActivity", "sp.getPlayerSpeed(): " + sp.getPlayerSpeed());
            playbackParams.setSpeed(sp.getPlayerSpeed());
            mediaPlayer.setPlaybackParams(playbackParams);
            mediaPlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Stop sets another state before it halts the player, so a stopped chain never resumes
        // here.
        if (playState != STATE_PLAYING) return;
        // Per phrase without loopEnabled: the language clip (repeatCurrent) leads to the plain
        // clip (count 1), which is repeated (count 2), and only then does the mode branch run.
        if (repeatCurrent) {
            playAudio(adapter.getCurrentPhrase(), false);
        } else if (playCount <= 1) {
            playAudio(adapter.getCurrentPhrase(), false);

        } else if (speakMode == MODE_SEQUENTIAL) {
            // Sequential mode plays no further clip after the last phrase.
            if (!adapter.isLastPhrase())
                playAudio(adapter.nextPhrase(), true);
        } else if (speakMode == MODE_LIST_LOOP) {
            // nextPhrase wraps from the last index to 0, so the list repeats.
            playAudio(adapter.nextPhrase(), true);
        } else {
            // Remaining mode: restarts the same phrase from its first clip.
            playAudio(adapter.getCurrentPhrase(), true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == playButton) {
            if (playState == STATE_PLAYING) {
                pausePlayback();
            } else {
                // A paused player resumes in place. After a stop the current phrase is started
                // again from the beginning.
                if (mediaPlayer != null && playState == STATE_PAUSE) {
                    mediaPlayer.start();
                    playButton.setImageResource(R.drawable.suspend);
                    playState = STATE_PLAYING;
                } else {
                    playAudio(adapter.getCurrentPhrase(), true);
                }
            }
        } else if (view == modeButton) {//循环模式
            // Cycles sequential, list loop, single loop, then back to sequential.
            if (speakMode == MODE_SEQUENTIAL) {
                speakMode = MODE_LIST_LOOP;
                Toast.makeText(this, R.string.str_only_this_repeat, Toast.LENGTH_LONG).show();
            } else if (speakMode == MODE_LIST_LOOP) {
                speakMode = MODE_SINGLE_LOOP;
                Toast.makeText(this, R.string.str_list_loop, Toast.LENGTH_LONG).show();
            } else {
                speakMode = MODE_SEQUENTIAL;
                Toast.makeText(this, R.string.str_list_up_sequentially, Toast.LENGTH_LONG).show();
            }
            // Saved so that initViews restores the mode the next time the screen opens.
            PrefsHelper.getInstance().putInt("KEY_SPEAK_TYPE", speakMode);
            updateSpeakModeIcon();
        } else if (view == stopButton) {
            stopPlayback();
        } else finish();
    }

    @Override
    public void onPhraseSelected(String phrase) {
        // The adapter has already moved its selection to the tapped row, so this plays that row
        // from its first clip.
        playAudio(phrase, true);
    }


    protected void initViews() {
        playButton = (ImageView) this.findViewById(R.id.play_button);
        stopButton = (ImageView) this.findViewById(R.id.stop_button);
        modeButton = (ImageView) this.findViewById(R.id.mode_button);
        settingsButton = (ImageView) this.findViewById(R.id.settings_button);
        int phrasesType = getIntent().getIntExtra("PHRASES_TYPE", -1);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(PlayerListActivity.this, PlayListSettingActivity.class);
                Log.i("PlayerListActivity", "PHRASES_TYPE:" + phrasesType);
                it.putExtra("PHRASES_TYPE", phrasesType);
                PlayerListActivity.this.startActivity(it);
                // Playback stops when settings open; onStart starts the phrase again on return.
                stopPlayback();

            }
        });
        playButton.setOnClickListener(this);
        modeButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        playButton.setTag(false);
        // Restores the mode saved by onClick, defaulting to sequential.
        speakMode = PrefsHelper.getInstance().getInt("KEY_SPEAK_TYPE", MODE_SEQUENTIAL);
        updateSpeakModeIcon();
    }

    private void updateSpeakModeIcon() {
        if (speakMode == MODE_SEQUENTIAL) {
            modeButton.setImageResource(R.drawable.ic_speaker_white);
        } else if (speakMode == MODE_LIST_LOOP) {
            modeButton.setImageResource(R.drawable.ic_cycling_list);
        } else {
            modeButton.setImageResource(R.drawable.ic_cycling);
        }
    }

    protected void initTitle() {
        titleText = (TextView) this.findViewById(R.id.tv_title_text);
        // Used directly as an index into the theme arrays below, so it must lie within their
        // bounds.
        phraseIndex = getIntent().getIntExtra("PRAME_TYPE", 0);
        if (getIntent().getIntExtra("PHRASES_TYPE", -1) == 0) {
            String[] titleArray = getResources().getStringArray(R.array.daily_phrase_themes);
            titleText.setText(ResourcesUtils.getStringOrName(this, titleArray[phraseIndex]));
        } else {
            String[] titleArray = getResources().getStringArray(R.array.adv_phrases_themes);
            titleText.setText(ResourcesUtils.getStringOrName(this, titleArray[phraseIndex]));
        }
        RelativeLayout top_layout = (RelativeLayout) this.findViewById(R.id.top_layout);
        top_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PlayerListActivity.this.finish();
            }
        });

    }

    /**
     * Needs the phrasesArray extra to hold a JSON array of DailyPhrase; the parsed list replaces
     * phrases.
     */
    private void loadPhrases() {
        String str = getIntent().getStringExtra("phrasesArray");
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Type dailyPhraseType = new TypeToken<List<DailyPhrase>>() {
        }.getType();
        Log.i("PlayerListActivity", "dailyPhrasesModels:" + dailyPhraseType.toString());
        phrases = gson.fromJson(str, dailyPhraseType);
        Log.i("PlayerListActivity", "dailyPhrasesModels:" + phrases.size());
        for (DailyPhrase phrase : (List<DailyPhrase>) phrases) {
            Log.i("PlayerListActivity", phrase.toString());
        }
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        // Lays out a fixed 300 px of extra space for every state.
        layoutManager = new LinearLayoutManager(this) {

            @Override
            public int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }

        };
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the RecyclerView so that it can scroll the selected row into view on
        // its own.
        adapter = new PlayerListRVAdapter(PlayerListActivity.this, recyclerView, phrases);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
    }

    public void stopPlayback() {
        // The state is set before stopping, so onCompletion sees STATE_STOP and ends the chain.
        playState = STATE_STOP;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (playButton != null)
            playButton.setImageResource(R.drawable.resume);
    }


    public void pausePlayback() {
        // A paused player stays prepared, and STATE_PAUSE lets the play button resume from the
        // same position.
        playState = STATE_PAUSE;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (playButton != null)
            playButton.setImageResource(R.drawable.resume);
    }

    /**
     * Opens the clip for a phrase and returns null on failure. For course files, a failure also
     * starts a download whose handler replays the phrase.
     */
    public InputStream openPhraseStream(String fileName, boolean playOrigin) {
        InputStream inputStream = null;
        String exactFileName = null;
        // Non-negative indices read course files and may trigger a download.
        if (phraseIndex >= 0) {
            try {
                if (playOrigin) {
                    // Example: the name p1 with language code en opens p1_en.mp3; the plain clip
                    // is p1.mp3.
                    exactFileName = fileName + "_" + LanguageUtil.getLanguageCode() + ".mp3";
                    inputStream = CourseFiles.openInputStream(PlayerListActivity.this, exactFileName);
                } else {
                    exactFileName = fileName + ".mp3";
                    inputStream = CourseFiles.openInputStream(PlayerListActivity.this, exactFileName);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("PlayerListActivity", "exactFileName: " + exactFileName);
                // Requests the missing file by its exact name, shows the loading dialog and pauses
                // until the handler in onCreate reacts.
                downloader.fetchDownloadUrl(exactFileName);
                loadingDialog.show();
                pausePlayback();
            }
        } else {
            try {
                if (playOrigin) {
                    Log.i("PlayerListActivity", "LanguageLocale.getLanguageCode():" + LanguageUtil.getLanguageCode());
                    inputStream = getAssets().open(fileName + "_" + LanguageUtil.getLanguageCode() + ".mp3");
                } else {
                    inputStream = getAssets().open(fileName + ".mp3");
                }
            } catch (IOException e) {
                // An asset failure is only logged, and the caller sees null.
                e.printStackTrace();
            }
        }
        return inputStream;
    }

    private void showRateDialog(final Context context) {
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(PlayerListActivity.this)
                .setTitle(context.getString(R.string.rate_title))
                .setMessage(context.getString(R.string.rate_message))
                .setPositiveButton(context.getString(R.string.rate_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The phrase is marked as rated before the store opens, so the prompt
                        // never returns, even if no store app is found.
                        sp.setRate(true);
                        Uri uri = Uri.parse("market://details" + "?id="
                                + context.getPackageName());
                        Intent goToMarket = new Intent(
                                Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "Couldn't launch the market !",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(context.getString(R.string.rate_cancel), null)
                .show();

        // AlertDialog buttons exist only after show(), so the colours are set here and not on the
        // builder.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.colorPrimary));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.GRAY);
    }

}

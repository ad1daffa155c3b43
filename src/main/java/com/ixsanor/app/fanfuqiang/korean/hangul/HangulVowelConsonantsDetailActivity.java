/*
 * Shows the detail page for one Hangul letter, whose number arrives as an int intent extra.
 * onCreate first builds the file names, title and downloader. It then loads every letter from
 * AppDataBase on a background thread and posts to mainHandler, which fills the head,
 * pronunciation, origin, strokes and example sections on the main thread. Each video section looks
 * for a local mp4. If the mp4 is missing, requestDownloadUrl asks the server for a signed URL,
 * decrypts it and passes it to OssCallbackDownloader. The downloader's handler then calls both
 * refresh methods, which swap in the downloaded file.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.util.JzvdStdMp4;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import crypto.AesUtil;
import crypto.RandomStringUtil;
import crypto.RequestSigner;
import crypto.ResponseDecoder;

import model.LetterItem;

import app.util2.AppUtils;
import app.util2.DownloadFiles;
import app.util2.FullscreenBackPressHelper;
import app.util2.LoadingDialog;
import app.util2.OssCallbackDownloader;
import app.util2.PlayerUtil;
import app.util2.ResourcesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import cn.jzvd.Jzvd;

public class HangulVowelConsonantsDetailActivity extends BaseActivity {
    /**
     * Subdirectory names passed to DownloadFiles.findDownloadFile by getVideoFile; both videos are
     * searched for under this one entry.
     */
    public static final String[] videoSubdirs = new String[]{".chinesephrases"};

    /**
     * Filled on a background thread in onCreate and null until then, so the section setup that
     * reads it runs only from mainHandler's message.
     */
    public List letterList;
    /**
     * 1-based letter number from the intent: letterList is indexed with selectedLetter - 1,
     * titleList with selectedLetter itself, and drawable names append it directly, e.g. 5 gives
     * letter_detail_5 and letter_origin_5.
     */
    public int selectedLetter;

    public Handler mainHandler;
    public PlayerUtil launcher;
    public String selectLetterExtraKey;
    /**
     * Created in onCreate; the response handler in requestDownloadUrl calls it, and its own
     * handler refreshes both videos when a file finishes.
     */
    public OssCallbackDownloader downloader;
    public TextView titleView;
    public List titleList;
    /**
     * Base name without extension, e.g. letter_strokes_5; ".mp4" is added for the local file and
     * the download request, while the bare name selects the thumbnail drawable.
     */
    public String strokesFileName;
    public String pronunciationFileName;
    public String videoDirPath;
    public JzvdStdMp4 strokesVideo;
    public ImageView strokesPlayButton;
    public JzvdStdMp4 pronunciationVideo;

    public ImageView pronunciationPlayButton;

    public HangulVowelConsonantsDetailActivity() {
        this.selectLetterExtraKey = "SELECT_LETTER";
        this.titleList = new ArrayList();
        // The no-argument Handler binds to the thread building the activity, so the sections are
        // set up on the UI thread; each init wrapper catches its own exceptions, so one failing
        // section does not stop the ones after it.
        this.mainHandler = new Handler() {
            public void handleMessage(Message message) {
                super.handleMessage(message);
                HangulVowelConsonantsDetailActivity.this.initHeadSection();
                HangulVowelConsonantsDetailActivity.this.initPronunciationSection();
                HangulVowelConsonantsDetailActivity.this.initOriginSection();
                HangulVowelConsonantsDetailActivity.this.initStrokesSection();
                HangulVowelConsonantsDetailActivity.this.initExampleSection();
            }
        };
    }

    /**
     * Static pass-throughs used from the anonymous handlers and listeners; each one only reads,
     * writes or calls the same-named member of the given activity.
     */
    public static List getLetterListOf(HangulVowelConsonantsDetailActivity activity) {
        return activity.letterList;
    }

    public static List setLetterListOf(HangulVowelConsonantsDetailActivity activity, List list) {
        activity.letterList = list;
        return list;
    }

    public static void dismissLoadingDialogOf(HangulVowelConsonantsDetailActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static File getVideoFileOf(HangulVowelConsonantsDetailActivity activity, String fileName) {
        return activity.getVideoFile(fileName);
    }

    public static LoadingDialog getLoadingDialogOf(HangulVowelConsonantsDetailActivity activity) {
        return activity.loadingDialog;
    }

    public static LoadingDialog getLoadingDialogForDismiss(HangulVowelConsonantsDetailActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Returns the refresh result, but the call also updates the player and button as a side
     * effect, which is why the downloader handler calls it and ignores the return value.
     */
    public static boolean isPronunciationVideoReadyOf(HangulVowelConsonantsDetailActivity activity) {
        return activity.refreshPronunciationVideo();
    }

    public static boolean isStrokesVideoReadyOf(HangulVowelConsonantsDetailActivity activity) {
        return activity.refreshStrokesVideo();
    }

    public static void initHeadSectionOf(HangulVowelConsonantsDetailActivity activity) {
        activity.initHeadSection();
    }

    public static void initPronunciationSectionOf(HangulVowelConsonantsDetailActivity activity) {
        activity.initPronunciationSection();
    }

    public static void initOriginSectionOf(HangulVowelConsonantsDetailActivity activity) {
        activity.initOriginSection();
    }

    public static void initStrokesSectionOf(HangulVowelConsonantsDetailActivity activity) {
        activity.initStrokesSection();
    }

    public static void initExampleSectionOf(HangulVowelConsonantsDetailActivity activity) {
        activity.initExampleSection();
    }

    public static void requestDownloadUrlOf(HangulVowelConsonantsDetailActivity activity, String fileName) {
        activity.requestDownloadUrl(fileName);
    }

    /**
     * Returns early when there is no dialog or the activity is finishing or destroyed, so a late
     * network or download callback does not dismiss a dialog whose window is gone; anything
     * dismiss still throws is only logged.
     */
    public final void dismissLoadingDialog() {
        if (this.loadingDialog == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        if (isDestroyed()) {
            return;
        }

        try {
            this.loadingDialog.dismiss();
        } catch (Exception e) {
            Log.w("HangulVowelConsonantsDetailActivity", "Failed to dismiss loading dialog safely", e);
        }
    }

    /**
     * Shows the loading dialog, signs the request and posts it; the dialog is closed later by the
     * response handler on failure, or by the downloader's handler once a download ends.
     */
    public final void requestDownloadUrl(final String fileName) {
        this.loadingDialog.show();
        if (fileName == null) {
            return;
        }
        // random key used to decrypt the server response
        final String randomKey = RandomStringUtil.randomString(16);
        // TreeMap keeps the parameters in key order (accessToken, fileName, userId) when they are
        // handed to the signer.
        TreeMap treeMap = new TreeMap();
        treeMap.put("accessToken", this.sp.getToken());
        treeMap.put("userId", this.sp.getUserId());
        treeMap.put("fileName", fileName);
        ArrayList arrayList = null;
        try {
            // If signing throws, arrayList stays null and the post below is still made with it.
            arrayList = RequestSigner.sign(treeMap, randomKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkUtil.postRequest(arrayList, NetworkUtil.connectURL() + "/chaojia_ssm_app/appGetRes/getDownloadFileUrl.do", new Handler() {
            public void handleMessage(Message message) {
                super.handleMessage(message);
                int result = message.arg1;
                // arg1 0 means the connection failed and 1 carries the response string in obj; any
                // other value is ignored here.
                if (result == 0) {
                    Log.d("HangulVowelConsonantsDetailActivity", "连接失败 connect error");
                    HangulVowelConsonantsDetailActivity.dismissLoadingDialogOf(HangulVowelConsonantsDetailActivity.this);
                    HangulVowelConsonantsDetailActivity activity = HangulVowelConsonantsDetailActivity.this;
                    Toast toast = Toast.makeText(activity, activity.getResources().getString(R.string.exception), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (result == 1) {
                    final String response = (String) message.obj;
                    Log.d("HangulVowelConsonantsDetailActivity", response);
                    try {
                        JSONObject json = new JSONObject(response);
                        int msgCode = json.getInt("msg");
                        Log.d("HangulVowelConsonantsDetailActivity", "msg: " + msgCode);
                        // Only code 10094 leads to a download. Any other code dismisses the loading
                        // dialog.
                        if (msgCode == 10094) {

                            // Two layers: the outer "data" string is AES-decrypted with randomKey,
                            // run through ResponseDecoder and parsed as JSON, and that object's
                            // own "data" field is the download URL.
                            final String downloadUrls = new JSONObject(ResponseDecoder.decode(AesUtil.decrypt(json.getString("data"), randomKey))).getString("data");

                            Log.i("HangulVowelConsonantsDetailActivity", "oriDownloadUrls: " + downloadUrls+ "fileName:" + fileName.substring(13));
                            // substring(13) drops the 13-character "letterdetail/" prefix, e.g.
                            // "letterdetail/letter_strokes_5.mp4" becomes "letter_strokes_5.mp4",
                            // the name getVideoFile later searches for; the dialog stays open
                            // until the downloader reports back.
                            downloader.downloadFromUrl(downloadUrls, fileName.substring(13));
                        } else {
                            HangulVowelConsonantsDetailActivity.dismissLoadingDialogOf(HangulVowelConsonantsDetailActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        HangulVowelConsonantsDetailActivity.dismissLoadingDialogOf(HangulVowelConsonantsDetailActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Fills up to three example rows for the current letter: each row shown gets its text, a
     * translation resolved through ResourcesUtils, and an audio button that plays the row's asset
     * through launcher.
     */
    public final void setupExamples() {
        try {
            View example1Layout = findViewById(R.id.example1_layout);
            View example2Layout = findViewById(R.id.example2_layout);
            View example3Layout = findViewById(R.id.example3_layout);
            final TextView example1Text = (TextView) findViewById(R.id.example1_text);
            final TextView example2Text = (TextView) findViewById(R.id.example2_text);
            final TextView example3Text = (TextView) findViewById(R.id.example3_text);
            final TextView example1Translation = (TextView) findViewById(R.id.example1_translation);
            final TextView example2Translation = (TextView) findViewById(R.id.example2_translation);
            final TextView example3Translation = (TextView) findViewById(R.id.example3_translation);
            final View example1Audio = findViewById(R.id.example1_audio);
            final View example2Audio = findViewById(R.id.example2_audio);
            final View example3Audio = findViewById(R.id.example3_audio);
            // Captured as final so the click listeners below play the audio of this letter even
            // after setup has returned.
            final LetterItem letterItem = (LetterItem)this.letterList.get(this.selectedLetter - 1);
            Log.i("HangulVowelConsonantsDetailActivity", "LetterModel " + this.selectedLetter + ": " + letterItem);
            // The first example is shown only for a non-empty string; a null value throws inside
            // the try, which ends the method before examples 2 and 3.
            if (!letterItem.getLetterExamples().equals("")) {
                example1Layout.setVisibility(View.VISIBLE);
                Log.i("HangulVowelConsonantsDetailActivity", "letterModel.getLetterExamplesOriginal(): " + letterItem.getLetterExamples());
                example1Text.setText(letterItem.getLetterExamples());
                example1Translation.setText(ResourcesUtils.getStringOrName(this, letterItem.getExampleMeaning()));

                example1Audio.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        HangulVowelConsonantsDetailActivity activity = HangulVowelConsonantsDetailActivity.this;
                        activity.launcher.playAsset(activity, letterItem.getExampleAudio());
                    }
                });
            }
            // Examples 2 and 3 are tested only against null, so an empty string still makes the
            // row visible.
            if (letterItem.getLetterExamples2() != null) {
                Log.i("HangulVowelConsonantsDetailActivity", "letterModel.getLetterExamplesOriginal2(): " + letterItem.getLetterExamples2());
                example2Layout.setVisibility(View.VISIBLE);
                example2Text.setText(letterItem.getLetterExamples2());
                example2Translation.setText(ResourcesUtils.getStringOrName(this, letterItem.getExampleMeaning2()));
                example2Audio.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        HangulVowelConsonantsDetailActivity activity = HangulVowelConsonantsDetailActivity.this;
                        activity.launcher.playAsset(activity, letterItem.getExampleAudio2());
                    }
                });
            }
            if (letterItem.getLetterExamples3() != null) {
                Log.i("HangulVowelConsonantsDetailActivity", "letterModel.getLetterExamplesOriginal3(): " + letterItem.getLetterExamples3());
                example3Layout.setVisibility(View.VISIBLE);
                example3Text.setText(letterItem.getLetterExamples3());
                example3Translation.setText(ResourcesUtils.getStringOrName(this, letterItem.getExampleMeaning3()));
                example3Audio.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        HangulVowelConsonantsDetailActivity activity = HangulVowelConsonantsDetailActivity.this;
                        activity.launcher.playAsset(activity, letterItem.getExampleAudio3());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setupExamples already catches everything, so this outer try only matters if something
     * escapes that catch.
     */
    public final void initExampleSection() {
        try {
            setupExamples();
        } catch (Exception e) {
            Log.e("HangulVowelConsonantsDetailActivity", "Failed to init example section", e);
        }
    }

    /**
     * Sets up the big letter image, the audio button and the detail button; the image name comes
     * from the letter number, e.g. letter 12 loads drawable letter_detail_12.
     */
    public final void setupHeadLetter() {
        try {
            ImageView headImage = (ImageView)findViewById(R.id.head_character_img);
            TextView playAudioButton = (TextView)findViewById(R.id.play_audio_btn);
            TextView detailButton = (TextView)findViewById(R.id.detail_btn);
            String imageName = "letter_detail_" + this.selectedLetter;

            playAudioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // letters above 219 reuse the audio of an earlier letter with a "two" suffix
                    if (selectedLetter > 219) {
                        // E.g. letter 225 plays asset "korean6two" (225 - 219 = 6), while letter
                        // 219 still takes the else branch and plays "korean219".
                        HangulVowelConsonantsDetailActivity.this.launcher.playAsset(HangulVowelConsonantsDetailActivity.this, "korean" + (selectedLetter - 219) + "two");
                    } else {
                        HangulVowelConsonantsDetailActivity.this.launcher.playAsset(HangulVowelConsonantsDetailActivity.this, "korean" + selectedLetter);
                    }
                }
            });

            // If this lookup throws, the detail listener and the head image below are skipped, but
            // the audio listener set above stays.
            final LetterItem letterItem = (LetterItem)this.letterList.get(this.selectedLetter - 1);
            detailButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Nothing plays for letters whose strokes video name is null.
                    if (letterItem.getStrokesVideoName() != null) {
                        HangulVowelConsonantsDetailActivity.this.launcher.playAsset(HangulVowelConsonantsDetailActivity.this, letterItem.getStrokesVideoName());
                    }
                }
            });


            headImage.setImageResource(AppUtils.getResourceId("drawable", imageName, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initHeadSection() {
        try {
            setupHeadLetter();
        } catch (Exception e) {
            Log.e("HangulVowelConsonantsDetailActivity", "Failed to init head letter", e);
        }
    }

    /**
     * Has no catch of its own; an exception here is logged by initPronunciationSection and leaves
     * the rest of the section unset.
     */
    public final void setupPronunciation() {
        final TextView tipText = (TextView)findViewById(R.id.video_tip_text);
        this.pronunciationVideo = (JzvdStdMp4) findViewById(R.id.jzvdPronounce);
        tipText.setText(ResourcesUtils.getStringOrName(this, ((LetterItem)this.letterList
                .get(this.selectedLetter - 1)).getPronunciationTitleId()));
        this.pronunciationPlayButton = (ImageView) this.findViewById(R.id.play_pron_video_btn);
        this.pronunciationPlayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkConnected(HangulVowelConsonantsDetailActivity.this)) {
                    AppUtils.showInfoDialog(HangulVowelConsonantsDetailActivity.this);
                    return;
                }
                // The download request is asynchronous, so the file check right after it only
                // finds a file from an earlier download, and the dialog is dismissed at the end of
                // this click before the server replies; a new file is picked up by the
                // downloader's handler.
                HangulVowelConsonantsDetailActivity.this.getLoadingDialogOf(HangulVowelConsonantsDetailActivity.this).show();
                HangulVowelConsonantsDetailActivity.this.requestDownloadUrlOf(HangulVowelConsonantsDetailActivity.this, "letterdetail/" + pronunciationFileName + ".mp4");
                File videoFile = HangulVowelConsonantsDetailActivity.this.getVideoFileOf(HangulVowelConsonantsDetailActivity.this, pronunciationFileName + ".mp4");
                if (videoFile.exists()) {
                    Log.i("HangulVowelConsonantsDetailActivity", "视频文件存在，从本地读取:" + videoFile.getAbsolutePath());
                    pronunciationVideo.setUp(videoFile.getAbsolutePath(), "", Jzvd.SCREEN_NORMAL);
                    pronunciationPlayButton.setVisibility(View.GONE);
                    HangulVowelConsonantsDetailActivity.this.showOkToast();
                } else {
                    pronunciationPlayButton.setVisibility(View.VISIBLE);
                }
                HangulVowelConsonantsDetailActivity.this.getLoadingDialogForDismiss(HangulVowelConsonantsDetailActivity.this).dismiss();
            }
        });
        // On first setup a missing file starts a download at once, and the player is pointed at
        // the path DownloadFiles.getFilePath gives for that name.
        if (!refreshPronunciationVideo()) {
            this.pronunciationPlayButton.setVisibility(View.VISIBLE);
            this.requestDownloadUrl("letterdetail/" + this.pronunciationFileName + ".mp4");
            pronunciationVideo.setUp(DownloadFiles.getFilePath(this, pronunciationFileName + ".mp4"), "", Jzvd.SCREEN_NORMAL);
        }

        // The thumbnail is the drawable with the same base name as the video, e.g.
        // letter_pronunciation_5.
        Glide.with(this.pronunciationVideo.getContext())
                .load(ResourcesUtils.getDrawableId(this, this.pronunciationFileName))
                .into(this.pronunciationVideo.thumbImageView);
    }

    public final void initPronunciationSection() {
        try {
            setupPronunciation();
        } catch (Exception e) {
            Log.e("HangulVowelConsonantsDetailActivity", "Failed to init pronunciation section", e);
        }
    }

    /**
     * Image name follows the letter number, e.g. letter_origin_5; a lookup failure is logged by
     * initOriginSection.
     */
    public final void setupOrigin() {
        ((ImageView) findViewById(R.id.origin_image)).setImageResource(AppUtils.getResourceId("drawable", "letter_origin_" + this.selectedLetter, this));
    }

    public final void initOriginSection() {
        try {
            setupOrigin();
        } catch (Exception e) {
            Log.e("HangulVowelConsonantsDetailActivity", "Failed to init origin section", e);
        }
    }

    /**
     * Works like setupPronunciation, except that the click handler neither shows nor dismisses the
     * dialog itself; requestDownloadUrl shows it, and the response or download handler closes it.
     */
    public final void setupStrokes() {
        this.strokesVideo = (JzvdStdMp4) findViewById(R.id.jzvdStrokes);
        this.strokesPlayButton = (ImageView) findViewById(R.id.play_strokes_video_btn);
        this.strokesPlayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkConnected(HangulVowelConsonantsDetailActivity.this)) {
                    AppUtils.showInfoDialog(HangulVowelConsonantsDetailActivity.this);
                    return;
                }
                HangulVowelConsonantsDetailActivity.this.requestDownloadUrlOf(HangulVowelConsonantsDetailActivity.this, "letterdetail/" + strokesFileName + ".mp4");
                File videoFile = HangulVowelConsonantsDetailActivity.this.getVideoFileOf(HangulVowelConsonantsDetailActivity.this, strokesFileName + ".mp4");
                if (videoFile.exists()) {
                    Log.i("HangulVowelConsonantsDetailActivity", "视频文件存在，从本地读取:" + videoFile.getAbsolutePath());
                    strokesVideo.setUp(videoFile.getAbsolutePath(), "", Jzvd.SCREEN_NORMAL);
                    strokesPlayButton.setVisibility(View.GONE);
                    HangulVowelConsonantsDetailActivity.this.showOkToast();
                } else {
                    strokesPlayButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // A missing file starts a download at once, and the player is pointed at the expected
        // download path.
        if (!refreshStrokesVideo()) {
            this.requestDownloadUrl("letterdetail/" + this.strokesFileName + ".mp4");
            strokesVideo.setUp(DownloadFiles.getFilePath(this, strokesFileName + ".mp4"), "", Jzvd.SCREEN_NORMAL);
            strokesPlayButton.setVisibility(View.VISIBLE);
        }

        Glide.with(this.strokesVideo.getContext()).load(ResourcesUtils.getDrawableId(this, this.strokesFileName)).into(this.strokesVideo.thumbImageView);
        ((Button) findViewById(R.id.buttonHandwriting)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new HandwritingPopup(HangulVowelConsonantsDetailActivity.this).showPopupWindow();
            }
        });
    }

    public final void initStrokesSection() {
        try {
            setupStrokes();
        } catch (Exception e) {
            Log.e("HangulVowelConsonantsDetailActivity", "Failed to init strokes section", e);
        }
    }

    /**
     * Returns true only when the views exist and the local file is found. It returns false before
     * setupPronunciation has assigned the views, which covers a download callback that arrives
     * first. A missing file leaves the play button visible.
     */
    public final boolean refreshPronunciationVideo() {
        if (this.pronunciationVideo == null || this.pronunciationPlayButton == null) {
            Log.w("HangulVowelConsonantsDetailActivity", "Pronunciation views are not ready yet, skip refresh");
            return false;
        }

        File videoFile = getVideoFile(this.pronunciationFileName + ".mp4");
        if (!videoFile.exists()) {
            this.pronunciationPlayButton.setVisibility(View.VISIBLE);
            return false;
        }
        Log.i("HangulVowelConsonantsDetailActivity", "视频文件存在，从本地读取:" + videoFile.getAbsolutePath());
        this.pronunciationVideo.setUp(videoFile.getAbsolutePath(), "", Jzvd.SCREEN_NORMAL);
        this.pronunciationPlayButton.setVisibility(View.GONE);
        return true;
    }

    /**
     * Strokes counterpart of refreshPronunciationVideo, with the same conditions: false while the
     * views are unset or the file is absent, true after pointing the player at the local file and
     * hiding the button.
     */
    public final boolean refreshStrokesVideo() {
        if (this.strokesVideo == null || this.strokesPlayButton == null) {
            Log.w("HangulVowelConsonantsDetailActivity", "Writing views are not ready yet, skip refresh");
            return false;
        }

        File videoFile = getVideoFile(this.strokesFileName + ".mp4");
        if (!videoFile.exists()) {
            this.strokesPlayButton.setVisibility(View.VISIBLE);
            return false;
        }
        Log.i("HangulVowelConsonantsDetailActivity", "视频文件存在，从本地读取:" + videoFile.getAbsolutePath());
        this.strokesVideo.setUp(videoFile.getAbsolutePath(), "", Jzvd.SCREEN_NORMAL);
        this.strokesPlayButton.setVisibility(View.GONE);
        return true;
    }

    /**
     * Callers only check exists() and read the absolute path of the returned File.
     */
    public final File getVideoFile(String fileName) {
        return DownloadFiles.findDownloadFile(this, fileName, videoSubdirs);
    }

    public void showOkToast() {
        Toast toast = Toast.makeText(this, "OK", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * FullscreenBackPressHelper gets the first chance, e.g. to leave a fullscreen player; a true
     * result consumes the press, otherwise the activity handles back as usual.
     */
    public void onBackPressed() {
        if (FullscreenBackPressHelper.handleBackPress(this)) {
            return;
        }
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hangul_vowel_detail);
        // Missing extra gives -1.
        this.selectedLetter = getIntent().getIntExtra(this.selectLetterExtraKey, -1);
        Log.i("HangulVowelConsonantsDetailActivity", "selectLetter: " + this.selectedLetter);
        // Opening the letter clears its cached flag in sp when set.
        if (this.sp.isLetterCached(this.selectedLetter)) {
            this.sp.setLetterCached(false, this.selectedLetter);
        }
        // File names are built before any section setup, because the setup and refresh methods
        // read them.
        this.videoDirPath = DownloadFiles.getDownloadDir(this).getAbsolutePath() + "/";
        this.strokesFileName = "letter_strokes_" + this.selectedLetter;
        this.pronunciationFileName = "letter_pronunciation_" + this.selectedLetter;
        this.titleList = Arrays.asList(getResources().getStringArray(R.array.titles));
        this.launcher = new PlayerUtil(this);
        this.titleView = (TextView)findViewById(R.id.title_text);
        // The title array is indexed with selectedLetter itself, not selectedLetter - 1, so it
        // needs more than selectedLetter entries.
        this.titleView.setText((CharSequence) this.titleList.get(this.selectedLetter));
        ((RelativeLayout) findViewById(R.id.back_layout)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HangulVowelConsonantsDetailActivity.this.finish();
            }
        });
        // Database access runs off the UI thread; on success an empty message 0 triggers the
        // section setup, and on failure the exception is printed and no section is filled.
        new Thread(new Runnable() {
            public void run() {
                try {
                    setLetterListOf(HangulVowelConsonantsDetailActivity.this, AppDataBase.getInstance(HangulVowelConsonantsDetailActivity.this).getLettersDao().getAll());
                    Log.i("HangulVowelConsonantsDetailActivity", getLetterListOf(HangulVowelConsonantsDetailActivity.this).toString());
                    mainHandler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Every download result closes the dialog. On arg1 1 both videos are refreshed without
        // using fileName, because each refresh checks only for its own file.
        this.downloader = new OssCallbackDownloader(this, new Handler() {
            public void handleMessage(Message message) {
                super.handleMessage(message);
                int result = message.arg1;
                final String fileName = (String) message.obj;
                System.out.println("fileName-------------" + fileName);
                Log.i("HangulVowelConsonantsDetailActivity", "downloadFinish fileName:" + fileName + " ,result:" + result);
                HangulVowelConsonantsDetailActivity.dismissLoadingDialogOf(HangulVowelConsonantsDetailActivity.this);
                if (result == 1) {
                    HangulVowelConsonantsDetailActivity.isPronunciationVideoReadyOf(HangulVowelConsonantsDetailActivity.this);
                    HangulVowelConsonantsDetailActivity.isStrokesVideoReadyOf(HangulVowelConsonantsDetailActivity.this);
                }
            }
        });
        mAdView = (AdView) findViewById(R.id.ad_view);
        // The banner is loaded for non-members.
        if (!this.sp.isMember()) {
            loadBannerAdmob();
        }
    }

    public void onPause() {
        super.onPause();
        // Releases the player through FullscreenBackPressHelper each time the activity pauses.
        FullscreenBackPressHelper.releaseActivityPlayer(this);
    }
}

/*
 * Shows the video phrases of one lesson in a list and makes sure each phrase has its .mp4 video
 * and .png cover on the device. Phrases are read from the database on a background thread;
 * loadHandler then runs downloadVideos, builds the downloader and attaches the adapter.
 * downloadVideos scans the phrases, and at the first missing file it signs a request with a random
 * nonce and posts it. The response handler decrypts the reply with that same nonce and queues each
 * missing file, pairing URLs with phrases by list position. Download callbacks raise downloadCount
 * until two per phrase are reached, which closes the loading dialog and redraws the list; refresh
 * is re-enabled by a timer.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.ads.AdView;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.VideoPhrasesDao;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import crypto.AesUtil;
import crypto.RandomStringUtil;
import crypto.RequestSigner;
import crypto.ResponseDecoder;
import model.VideoPhrase;
import app.util2.AppUtils;
import app.util2.DownloadFiles;
import app.util2.FullscreenBackPressHelper;
import app.util2.OssCallbackDownloader;
import app.util2.ResourcesUtils;
import app.util2.SecurePrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.json.JSONObject;

public class VideoListActivity extends BaseActivity implements VideoListAdapter.ItemEventListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "VideoListActivity";
    /**
     * Raw list of VideoPhrase, replaced as a whole by the database thread; the phrase at index i
     * is paired with the i-th URL in each server list.
     */
    public List phrases = new ArrayList();
    public TextView emptyView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public String saveDir;
    public int lessonIndex;
    public ImageView retryButton;
    public SwipeRefreshLayout refreshLayout=null;
    /**
     * Cleared by onRefresh when a pass starts and set back to true by the timer in
     * scheduleRefreshEnable.
     */
    public boolean canRefresh = true;
    /**
     * Delay in milliseconds handed to Timer.schedule.
     */
    public long refreshIntervalMs = 300 * 1000L;//默认刷新间隔为5分钟
    /**
     * Number of files counted as done, first set from files already present when the URL response
     * arrives, then raised by each download callback.
     */
    public int downloadCount = 0;
    /**
     * Assigned in loadHandler after the first downloadVideos call, and used only inside the URL
     * response handler, which runs later.
     */
    public OssCallbackDownloader downloader;
    /**
     * Directory names passed to DownloadFiles.findDownloadFile for every video and cover lookup.
     */
    public static final String[] DIR_NAMES = new String[]{".KoreanLetter", "KoreanLetter"};
    public boolean downloaded;


    /**
     * Wires the views and the save directory, then starts the asynchronous database load; the list
     * is filled later by loadHandler, not here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //导入布局
        setContentView(R.layout.activity_letter_video_list);
        titleView = (TextView) findViewById(R.id.titleView);
        recyclerView = (RecyclerView) findViewById(R.id.reviewSrcList);
        retryButton =(ImageView)findViewById(R.id.retryBtn);
        retryButton.setBackground(getResources().getDrawable( R.drawable.refresh_icon));
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection only an info dialog is shown and no download pass starts.
                if(!NetworkUtil.isNetworkConnected( VideoListActivity.this)) {
                    AppUtils.showInfoDialog(VideoListActivity.this);
                    return;
                }

                downloadVideos(  );//检测视频资源是否存在，是否需要下载
            }
        });
        RelativeLayout backLayout =(RelativeLayout)findViewById(R.id.layoutBack);
        backLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The trailing slash lets a file name be appended directly.
        this.saveDir = DownloadFiles.getDownloadDir( this).getAbsolutePath() + "/";
        this.emptyView = (TextView)this.findViewById(R.id.emptyView);
        this.emptyView.setVisibility( View.GONE );
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(this);
        this.downloaded=sp.isVideoResDownloaded( lessonIndex );
        Log.i(TAG, "isDownload:" + this.downloaded);

        Intent intent = this.getIntent();
        // Defaults to 0 when the extra is absent; it indexes video_lesson_tags here and in
        // loadPhrasesFromDb, so it must lie inside that array.
        this.lessonIndex= intent.getIntExtra( "SELECT_INDEX", 0); //当前课程编号

        String[] VideoLessonTags = this.getResources().getStringArray(R.array.video_lesson_tags);
        String title = VideoLessonTags[this.lessonIndex];
        Log.i(TAG, "title:" + title);

        this.titleView.setText( ResourcesUtils.getStringOrName( this, title ) );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        // Returns at once; the query runs on its own thread.
        this.loadPhrasesFromDb();
        this.mAdView = (AdView)findViewById(R.id.admob_view);
        // The banner is loaded only for non-members.
        if(!this.sp.isMember()) {
            this.loadBannerAdmob();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the helper release any player it holds for this activity when it leaves the
        // foreground.
        FullscreenBackPressHelper.releaseActivityPlayer(this);
    }

    @Override
    public void onBackPressed() {
        // When the helper reports the press as handled, the activity stays open.
        if (FullscreenBackPressHelper.handleBackPress(this)) return;
        super.onBackPressed();
    }

    @Override
    public void onClick(int position) {
        // Item taps are only logged.
        Log.i(TAG, "position:" + position);
    }

    @Override
    public void onLongClick(int position) {

    }

    /**
     * Checks phrases in order and stops at the first one whose video or cover is missing, sending
     * one request for the whole lesson. Example: with phrases A, B, C where only B's cover is
     * missing, A passes by continue, B triggers the request, and C is not checked. If every file
     * is found, the retry button is hidden.
     */
    public void downloadVideos( ) {
        if (this.phrases != null) {
            for(int i =0,l=this.phrases.size();i<l;i++) {
                VideoPhrase phrase = (VideoPhrase) this.phrases.get(i);

                String fileName = phrase.getVideoName();
                fileName += ".mp4";
                String dirName;
                // The returned File is tested with exists() to decide whether the video is
                // present.
                File dir = DownloadFiles.findDownloadFile( this, fileName, DIR_NAMES );
                dirName = dir.getAbsolutePath();
                Log.i(TAG, "dirName:" + dirName);
                boolean downloaded=false;
                if (dir.exists()) {//本地视频文件已存在
                    downloaded = true;
                } else {
                    Log.i(TAG, "文件不存在：" + dirName);
                }
                // The cover is checked only when the video exists; a missing video goes straight
                // to the request.
                if(downloaded) {
                    //获取视频cover地址
                    String fileNameCover = phrase.getCoverName();
                    fileNameCover += ".png";
                    Log.i(TAG, "fileNameCover:" + fileNameCover);
                    downloaded = false;
                    File dirCover = DownloadFiles.findDownloadFile( this, fileNameCover, DIR_NAMES );
                    dirName = dirCover.getAbsolutePath();
                    Log.i(TAG, "dirName:" + dirName);
                    if (dirCover.exists()) {//本地cover文件已存在
                        downloaded = true;
                        // This continue is the only way to move on to the next phrase.
                        continue;
                    } else {
                        Log.i(TAG, "文件不存在：" + dirName);
                    }
                }
                Log.i( TAG, "下载资源" );
                this.retryButton.setVisibility( View.VISIBLE );
                this.loadingDialog.show();
                // Marks the lesson as downloaded up front; the response handler sets it back to
                // false for each file it has to fetch.
                sp.setVideoResDownloaded( true, lessonIndex);
                // The same nonce signs the request and is later passed to AesUtil.decrypt, so the
                // handler below closes over it.
                final String nonce = RandomStringUtil.randomString(16);
                // TreeMap keeps the parameters sorted by key: accessToken, resId, userId.
                final TreeMap<String, Object> params = new TreeMap<>();
                params.put("accessToken", sp.getToken());
                params.put("userId", sp.getUserId());
                params.put("resId", this.lessonIndex);
                ArrayList securierKey=null;
                //对参数进行签名
                try {
                    // If signing throws, the trace is printed and securierKey stays null.
                    securierKey = RequestSigner.sign(params, nonce);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Handler downloadURLListhandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // arg1 0 means the connection failed and closes the dialog; 1 carries the
                        // response body in obj; other values are ignored.
                        switch (msg.arg1) {
                            case 0:
                                Log.d(TAG , "连接失败 connect error");
                                loadingDialog.dismiss();
                                break;
                            case 1:
                                String content = (String) msg.obj;
                                Log.d(TAG, content);
                                try {
                                    JSONObject jsonObject = new JSONObject(content);
                                    int resultCode = jsonObject.getInt("msg");
                                    Log.d(TAG, "msg: " + resultCode);
                                    // Only result code 10099 goes on to decoding; any other code
                                    // just closes the dialog.
                                    if (resultCode == 10099) {
                                        String data = jsonObject.getString("data");
                                        // The data field is decrypted with the nonce and then
                                        // passed through ResponseDecoder; the result holds
                                        // videoUrls and coverUrls as JSON array strings, parsed
                                        // with fastjson.
                                        String decrypt = AesUtil.decrypt(data, nonce);
                                        String decode = ResponseDecoder.decode(decrypt);
                                        JSONObject mJsonObject = new JSONObject(decode);
                                        String videoDownloadUrlString = mJsonObject.getString( "videoUrls" );
                                        String coverDownloadUrlString = mJsonObject.getString( "coverUrls" );
                                        List<String> videoDownloadUrlList = JSON.parseArray(videoDownloadUrlString, String.class);
                                        Log.i(TAG, "videoDownloadUrls: "+videoDownloadUrlString);
                                        int downloadedVideoCount=0;
                                        int iVideo=0;
                                        // The n-th URL is paired with the n-th phrase, so the
                                        // server lists must follow the order of phrases.
                                        for(String videoUrl : videoDownloadUrlList) {
                                            Log.i(TAG, "video url=" + videoUrl);
                                            String mFileName = ((VideoPhrase) phrases.get(iVideo)).getVideoName();
                                            mFileName += ".mp4";
                                            File videoFile = DownloadFiles.findDownloadFile( VideoListActivity.this, mFileName, DIR_NAMES );
                                            String videoFileName = videoFile.getAbsolutePath();
                                            Log.i(TAG, "dirName:" + videoFileName);
                                            if (videoFile.exists()) {//本地视频文件已存在
                                                Log.i(TAG, "文件存在：" + videoFileName);
                                                downloadedVideoCount++;
                                            }
                                            else {
                                                Log.i(TAG, "文件不存在，下载文件");
                                                // Any missing video clears the lesson flag before
                                                // its download is queued.
                                                VideoListActivity.this.getSettings().setVideoResDownloaded( false, lessonIndex );
                                                downloader.downloadFromUrl(videoUrl, mFileName);
                                            }
                                            // Checked inside the loop, so the flag is set to true
                                            // only when every video in the list was already
                                            // present.
                                            if(downloadedVideoCount ==videoDownloadUrlList.size() ) {
                                                VideoListActivity.this.getVideoDoneSettings().setVideoResDownloaded( true, lessonIndex );
                                            }
                                            iVideo++;
                                        }//end for，下载视频
                                        //下载图片资源
                                        List<String> coverDownloadUrlList = JSON.parseArray(coverDownloadUrlString, String.class);
                                        Log.i(TAG, "coverDownloadUrlList: "+coverDownloadUrlList);
                                        int downloadedCoverCount=0;
                                        int iCover=0;
                                        for(String coverUrl : coverDownloadUrlList) {
                                            Log.i(TAG, "cover url=" + coverUrl);
                                            String mFileName = ((VideoPhrase) phrases.get(iCover)).getCoverName();
                                            mFileName += ".png";
                                            Log.i(TAG, "fileName:" + mFileName);
                                            //获取视频cover地址
                                            File dirCover = DownloadFiles.findDownloadFile( VideoListActivity.this, mFileName, DIR_NAMES );
                                            String coverFileName = dirCover.getAbsolutePath();
                                            Log.i(TAG, "dirName:" + coverFileName);
                                            if(dirCover.exists()) {//本地cover文件已存在
                                                Log.i(TAG, "文件存在：" + coverFileName);
                                                downloadedCoverCount++;
                                            }else {
                                                Log.i( TAG, "文件不存在，下载文件" );
                                                VideoListActivity.this.getCoverSettings().setVideoCoverResDownloaded( false, lessonIndex );
                                                downloader.downloadFromUrl(coverUrl, mFileName);
                                            }
                                            iCover++;
                                        }//end for，下载图片
                                        Log.i( TAG, "downloadedCoverCount:" + downloadedCoverCount );
                                        // Counts the files already present: two per phrase minus
                                        // the ones just queued. Example: 3 phrases with 1 video
                                        // and 2 covers missing give 6 - 1 - 2 = 3, so the third
                                        // download callback sees 3 + 3 >= 6 and closes the dialog.
                                        downloadCount = phrases.size() * 2 - (videoDownloadUrlList.size() - downloadedVideoCount) - (coverDownloadUrlList.size() - downloadedCoverCount);
                                        if(downloadedCoverCount ==coverDownloadUrlList.size() ) {
                                            VideoListActivity.this.getCoverDoneSettings().setVideoCoverResDownloaded( true, lessonIndex );
                                        }


                                    } else {
                                        loadingDialog.dismiss();
                                    }//end if
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                };
                // The response is delivered to downloadURLListhandler; the base address comes from
                // NetworkUtil.connectURL.
                NetworkUtil.postRequest( securierKey, NetworkUtil.connectURL() + "/chaojia_ssm_app/appGetRes/getVideoDownloadUrl.do", downloadURLListhandler );
                //设置刷新按键在刷新间隔后才能刷新
                this.scheduleRefreshEnable();
                // Only one request per pass; later phrases are covered by the same server
                // response.
                return;
            }
        }
        // Reached when every file was found or phrases is null.
        this.retryButton.setVisibility( View.GONE );
        //设置刷新按键在刷新间隔后才能刷新
        this.scheduleRefreshEnable();
    }

    /**
     * Runs the DAO query off the main thread, then sends message 0 to loadHandler; on an exception
     * no message is sent, so no adapter is built.
     */
    public void loadPhrasesFromDb() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    String[] VideoLessonTags = getResources().getStringArray(R.array.video_lesson_tags);
                    VideoPhrasesDao videoPhrasesDao = AppDataBase.getInstance( VideoListActivity.this).getVideoPhrasesDao();
                    // The lesson tag comes from the same array as the title, so title and phrases
                    // follow the same index.
                    phrases = videoPhrasesDao
                            .findByLessonTag(VideoLessonTags[VideoListActivity.this.lessonIndex]);

                    loadHandler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Created with the looper of the thread that constructs the activity; each message starts a
     * download check and builds a fresh downloader and adapter.
     */
    public Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The downloader is assigned right after this call; it is first used only when the URL
            // response arrives.
            downloadVideos();
            downloader = new OssCallbackDownloader(VideoListActivity.this, new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    Log.i(TAG,"downloadCount: "+ downloadCount +" ,videoPhrasesModelList.size()*2:"+ phrases.size() *2);
                    // Each phrase needs one video and one cover, so 2 × size download callbacks
                    // are expected. This callback is counted in the check: with 3 phrases the
                    // dialog closes on the 6th callback, and again on every callback after it.
                    if(downloadCount + 1 >= phrases.size() *2) {
                        loadingDialog.dismiss();
                        adapter.notifyDataSetChanged();
                    }
                    // The count is set again when each URL response arrives, so it starts from the
                    // files already present.
                    downloadCount++;
                }
            });
            // The adapter shares the same phrase list and downloader, so notifyDataSetChanged in
            // the callback shows the new files.
            adapter = new VideoListAdapter(VideoListActivity.this, phrases,VideoListActivity.this, downloader);

            recyclerView.setAdapter(adapter);
        }
    };
    @Override
    public void onRefresh() {
        Log.i(TAG, "正在刷新，请稍后。。。");
        try {
            if (this.canRefresh) {
                downloadVideos();
                // downloadVideos has already scheduled the timer that sets this back to true.
                this.canRefresh = false;
            } else {
                refreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All four settings getters return the same sp, so every flag they write goes to the same
     * preferences.
     */
    private SecurePrefs getSettings() {
        return sp;
    }

    private SecurePrefs getVideoDoneSettings() {
        return sp;
    }

    private SecurePrefs getCoverSettings() {
        return sp;
    }

    private SecurePrefs getCoverDoneSettings() {
        return sp;
    }


    /**
     * 用来在刷新间隔内不响应数据刷新
     */
    public void scheduleRefreshEnable() {
        // Stops the spinner as soon as a pass has sent its request or found nothing to do.
        refreshLayout.setRefreshing(false); // 清空刷新标记的转轮
        //开启定时任务
            new Timer().schedule(new TimerTask() {
                public void run() {
                    setCanRefresh( true);
                }
            }, refreshIntervalMs);
    }

    /**
     * Returns the value it was given.
     */
    private boolean setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
        return canRefresh;
    }

}

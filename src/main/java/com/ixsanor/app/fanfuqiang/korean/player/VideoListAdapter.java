/*
 * Binds a list of VideoPhrase records into RecyclerView rows, each with a title, subtitle,
 * duration text and a JzvdStdMp4 player whose video and thumbnail paths come from local files
 * found under dirNames. The player height follows the aspect ratio of the local cover image. When
 * the cover cannot be decoded, a worker thread with its own looper asks the server for a signed
 * download URL, decrypts the reply and hands the URL to the OssCallbackDownloader. pendingCovers
 * is shared between binding on the UI thread and those worker threads, so each cover has at most
 * one request in flight. Clicks reach ItemEventListener with the bound position.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.util.JzvdStdMp4;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import app.util2.DisplayUtil;
import app.util2.DownloadFiles;
import app.util2.OssCallbackDownloader;
import app.util2.ResourcesUtils;
import app.util2.SecurePrefs;

import model.VideoPhrase;

import crypto.AesUtil;
import crypto.RandomStringUtil;
import crypto.RequestSigner;
import crypto.ResponseDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

import cn.jzvd.Jzvd;

public class VideoListAdapter extends RecyclerView.Adapter {

    /**
     * Receives the adapter position captured when the row was bound; neither callback fires unless
     * a non-null listener was passed to the constructor.
     */
    public interface ItemEventListener {
        void onClick(int position);

        void onLongClick(int position);
    }

    /**
     * The context supplies the inflater, the SecurePrefs whose token and user id go into cover
     * requests, and the download directory; cacheDir ends with "/" so a file name can be appended
     * directly.
     */
    public VideoListAdapter(Context context,
                            List items,
                            ItemEventListener listener,
                            final OssCallbackDownloader downloadCallback) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.downloadCallback=downloadCallback;
        userInfo = SecurePrefs.getInstance(context);
        cacheDir = DownloadFiles.getDownloadDir(context).getAbsolutePath() + "/";

    }

    public final Context context;
    public final LayoutInflater inflater;
    public List items;

    public SecurePrefs userInfo;
    public  OssCallbackDownloader downloadCallback;

    /**
     * Directory names passed to findDownloadFile whenever a video or cover file name is resolved.
     */
    public static final String[] dirNames =
        {
            ".KoreanLetter",
            "KoreanLetter"
         };

    public int[] itemIndexes = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};

    public boolean busy = false;

    public  String cacheDir;

    private ItemEventListener listener;

    /**
     * Holds "KoreanLetterVideo/<cover>.png" keys while a request is in flight; synchronized
     * because bindItem adds keys on the UI thread and each worker thread removes its own key.
     */
    private final Set<String> pendingCovers = Collections.synchronizedSet(new HashSet<String>());

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public JzvdStdMp4 player;
        public TextView titleView;
        public TextView subtitleView;
        public TextView durationView;
        public LinearLayout container;

        public VideoViewHolder(View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.player);
            container = itemView.findViewById(R.id.container);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            durationView = itemView.findViewById(R.id.duration);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindItem(VideoViewHolder holder, final int position) {
        final VideoPhrase item = (VideoPhrase) items.get(position);
        Log.i("VideoListAdapter", item.toString());

        // Both anonymous listeners capture position as a final value, so they report the position
        // from this bind.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        listener.onClick(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClick(position);
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }


        // The text fields have their own try, so a failure here still lets the player and cover be
        // set up below.
        try {
            holder.titleView.setText(item.getTitle());
            holder.subtitleView.setText(item.getSubtitle());
            holder.durationView.setText(ResourcesUtils.getStringOrName(context, item.getDuration()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Extensions are fixed: fileName gets ".mp4" and imageName gets ".png" before lookup
        // through getLocalFile.
        String videoName = item.getFileName() + ".mp4";
        final String coverName = item.getImageName() + ".png";
        File videoFile = getLocalFile(videoName);
        File coverFile = getLocalFile(coverName);
        final String videoPath = videoFile.getAbsolutePath();
        final String coverPath = coverFile.getAbsolutePath();

        Log.i("VideoListAdapter", "videoName:" + videoName + ", coverName:" + coverName);
        holder.player.setVisibility(View.VISIBLE);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Screen width in dp serves as the row width from which the player height is scaled.
        int width = DisplayUtil.pxToDp(context, dm.widthPixels);
        Log.i("VideoListAdapter", "width2 : " + DisplayUtil.pxToDp(context, dm.widthPixels));
        // 视频高度（dp）
        int videoHeight = 232;
        try {
            // decodeFile returns null for a missing or undecodable file, so getHeight throws and
            // control moves to the catch below, leaving the 232 dp default.
            Bitmap videoCoverBitmap = BitmapFactory.decodeFile(coverPath);
            double height = videoCoverBitmap.getHeight();
            double width1 = videoCoverBitmap.getWidth();
            double scale = width1 / height;
            // Height is width divided by the cover aspect ratio: on a 360 dp screen a 1280x720
            // cover gives a scale of 1.78 and 202 dp, while a 720x1280 cover gives 640 dp, which
            // is then capped to 400.
            videoHeight = (int) (width / scale);
            Log.e("VideoListAdapter", "width:" + width1 + ",height:" + height + ",proportion:" + scale + ",videoHeight:" + videoHeight);
            if (videoHeight > 400) {
                videoHeight = 400;
            }
            Log.i("VideoListAdapter", "视频封面存在，从本地读取");
        } catch (Exception e) {
            Log.i("VideoListAdapter", "视频封面不存在，从网络读取");
            // A row with no cover starts one thread with its own looper while no request for
            // that cover is pending; the looper quits once the reply is handled.
            if (pendingCovers.add("KoreanLetterVideo/" + coverName)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Looper.prepare must come before fetchDownloadUrl, because that method
                        // builds a Handler bound to this thread's looper; loop then blocks until
                        // the handler quits it.
                        Looper.prepare();
                        fetchDownloadUrl("KoreanLetterVideo/" +coverName);
                        Looper.loop();//进入loop中的消息循环
                    }
                }).start();
            }
        }

        try {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.player.getLayoutParams();
            // The dp height is converted to pixels with the display density before it is applied.
            lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    videoHeight, context.getResources().getDisplayMetrics());
            holder.player.setLayoutParams(lp);
            // The player is given the local path whether or not the file exists yet, with an empty
            // title.
            holder.player.setUp(videoPath, "", Jzvd.SCREEN_NORMAL);
            if (videoFile.exists()) {
                Log.i("VideoListAdapter", "视频文件存在，从本地读取:" + videoPath);
            }
            // Glide loads the cover file into the player's thumbnail view.
            Glide.with(holder.player.getContext()).load(coverPath).into(holder.player.thumbImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflater.inflate(
                R.layout.item_video,
                parent,
                false);

        return new VideoViewHolder(view);
    }

    /**
     * Resolves a bare file name against the download locations named in dirNames.
     */
    public final File getLocalFile(String name) {
        return DownloadFiles.findDownloadFile(context, name, dirNames);

    }

    /**
     * The next bind builds the video path from newName; notifyDataSetChanged rebinds every row,
     * not only this position.
     */
    public void renameItem(String newName, int position) {
        VideoPhrase item = (VideoPhrase) items.get(position);
        item.setFileName(newName);
        items.set(position, item);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((VideoViewHolder) holder, position);
    }

    /**
     * Must run on a thread with a prepared looper. It signs accessToken, userId and fileName,
     * posts them, and handles the reply on that same thread.
     */
    private void fetchDownloadUrl(final String url){
        if (null==url){
            return;
        }

        // This one 16-character string is used both to sign the request and as the key that
        // AesUtil.decrypt uses on the reply, so both uses must share it.
        final String randomString = RandomStringUtil.randomString(16);
        // TreeMap iterates its keys in sorted order, which is the order the signer receives them
        // in.
        TreeMap<String, String> openParams = new TreeMap<String, String>();

        openParams.put("accessToken",userInfo.getToken());
        openParams.put("userId",userInfo.getUserId());
        openParams.put("fileName", url);

        ArrayList<String> params = null;
        try {
            params = RequestSigner.sign(openParams, randomString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no Looper argument, this Handler attaches to the calling thread's looper, so
        // handleMessage runs on the worker thread started in bindItem.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Case 0 only logs; case 1 parses the response text carried in obj; any other arg1
                // does nothing before cleanup.
                switch (msg.arg1) {
                    case 0:
                        // 连接失败
                        Log.d("VideoListAdapter", "连接失败 connect error");
                        break;
                    case 1:
                        // 连接成功
                        String out = (String) msg.obj;
                        Log.d("VideoListAdapter", out);
                        try {
                            JSONObject json = new JSONObject(out);
                            int msgFlg = json.getInt("msg");
                            Log.d("VideoListAdapter", "msg: " + msgFlg);
                            // Decryption happens only when the msg value is 10094; any other value
                            // is logged and nothing is downloaded.
                            if (msgFlg == 10094) {
                                final String data = json.getString("data");
                                final String decryptedData = AesUtil.decrypt(data, randomString);
                                // url
                                String dataEncode = ResponseDecoder.decode(decryptedData);
                                JSONObject json2 = new JSONObject(dataEncode);
                                final String oriDownloadUrls = json2.getString("data");

                                // substring(18) drops the 18-character "KoreanLetterVideo/"
                                // prefix, so "KoreanLetterVideo/abc.png" reaches the downloader as
                                // "abc.png".
                                Log.i("VideoListAdapter","oriDownloadUrls: "+oriDownloadUrls+"fileName:"+url.substring(18));
                                downloadCallback.downloadFromUrl(oriDownloadUrls,url.substring(18));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                // After every reply, success or failure, the key is released so a later bind can
                // request this cover again, and quitting the looper lets loop return and the
                // worker thread end.
                pendingCovers.remove(url);
                getLooper().quit();
            }
        };
        // The request goes to getDownloadFileUrl.do on the host from connectURL, and the reply
        // arrives as a message to mHandler.
        NetworkUtil.postRequest(params, NetworkUtil.connectURL() + "/chaojia_ssm_app/appGetRes/getDownloadFileUrl.do", mHandler);


    }
}

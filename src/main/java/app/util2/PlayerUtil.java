/*
 * Plays one lesson audio clip at a time through a single MediaPlayer field, which each play method
 * releases and replaces. playLesson maps a lesson index to a file name and calls playAsset, which
 * plays name.mp3 directly from the app assets. If that fails, playViaCache writes the asset
 * through SystemUtil.DecFile to a cache file and plays it. If the asset is missing or that also
 * fails, playViaStorage reads the same name from the course download directory. Only the playAsset
 * path records listening time, handing start and end timestamps to PlayTimeRecorder on completion.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PlayerUtil {
    public Context context;
    public String cachePath;
    public MediaPlayer player;
    public SecurePrefs securePrefs;
    /**
     * Wall-clock milliseconds, set only on the playAsset path and read by its completion callback.
     */
    public long startTime;
    public long endTime;

    public PlayerUtil(Context context) {
        this.context = context;
        cachePath = CourseFiles.getDownloadDir(context).getAbsolutePath() + "/";
    }

    public void playLesson(int index, Context c) {
        String fileName;
        // Indexes above 219 select the second series: 225 gives korean6two, while 219 gives
        // korean219.
        if (index > 219) {
            fileName = "korean" + (index - 219) + "two";
        } else {
            fileName = "korean" + index;
        }
        playAsset(c, fileName);
    }

    public void playAsset(Context context, String fileName) {
        securePrefs = SecurePrefs.getInstance(context);
        try {
            if (player != null) {
                player.release();
            }
            player = new MediaPlayer();
            // openFd throws for assets stored compressed, which sends control to the catch block
            // and the cache-based fallback.
            AssetFileDescriptor afd = context.getAssets().openFd(fileName + ".mp3");
            if (player.isPlaying()) {
                player.reset();
            }
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            Log.i("onCompletion1", "onCompletion2");
            // Taken after prepare, so loading time is not counted as play time.
            startTime = System.currentTimeMillis();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    player.release();
                    // Completion time closes the span started at startTime, and the pair is
                    // recorded with the context captured from this call.
                    endTime = System.currentTimeMillis();
                    PlayTimeRecorder playTimeRecorder = new PlayTimeRecorder();
                    playTimeRecorder.recordPlayTime(context, startTime, endTime);
                }
            });
            player.start();
        } catch (Exception e2) {
            e2.printStackTrace();
            // Any failure here, including a missing asset, moves on to the cache path.
            playViaCache(fileName, context);
        }
    }

    /**
     * Decodes the asset into cache/temp.mp3, which each call overwrites; if the asset is missing
     * it falls back to the downloaded file.
     */
    public void playViaCache(String fileName, Context c) {
        Log.i("PlayerUtil", "fileName:" + fileName);
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            InputStream inputStream = openAssetStream(fileName, c);
            // A null stream means the asset could not be opened, so the downloaded copy is tried
            // instead.
            if (inputStream == null) {
                playViaStorage(fileName, c);
                return;
            }
            File outFile = new File(c.getCacheDir(), "temp.mp3");
            SystemUtil.DecFile(inputStream, outFile);
            player.reset();
            player.setDataSource(outFile.getAbsolutePath());
            player.prepare();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    player.release();
                }
            });
            player.start();
        } catch (Exception e2) {
            e2.printStackTrace();
            playViaStorage(fileName, c);
        }
    }

    public void playViaStorage(String fileName, Context c) {
        Log.i("PlayerUtil", "fileName:" + fileName);
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();

        InputStream inputStream = null;
        inputStream = openStoredStream(fileName);//获取发音音频数据


        // End of the fallback chain: with no downloaded file nothing plays, and the caller gets no
        // error.
        if (inputStream == null) {
            return;
        }


        try {
            File outFile = new File(c.getCacheDir(), "temp.mp3");
            SystemUtil.DecFile(inputStream, outFile);

            player.reset();
            player.setDataSource(outFile.getAbsolutePath());
            player.prepare();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    player.release();
                }
            });
            player.start();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Returns null rather than throwing when the asset cannot be opened; playViaCache uses that
     * null as its signal to switch to storage.
     */
    public final InputStream openAssetStream(String fileName, Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName + ".mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * Uses the context given to the constructor, not a caller's. On IOException it returns null
     * and logs the full file name.
     */
    public final InputStream openStoredStream(String fileName) {
        InputStream inputStream = null;
        String realName = null;
        try {
            realName = fileName + ".mp3";
            inputStream = CourseFiles.openInputStream(context, realName);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("PlayerUtil", "exactFileName: " + realName);
        }
        return inputStream;
    }
}

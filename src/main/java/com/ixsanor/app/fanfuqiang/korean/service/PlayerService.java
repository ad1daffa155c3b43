/*
 * Plays lesson audio from the app's assets in a bound service and reports its progress to the
 * lesson screen. Clients call PlayerBinder, which forwards to playMusic, pauseMusic, resumeMusic
 * and seekToPosition on one shared MediaPlayer. Starting or resuming playback launches a
 * background thread running run(), unless isLooping shows one is already running. That thread
 * posts the duration, position, track name and playing state to LessonDetailActivity.handler every
 * second until the playing flag is cleared. Pausing hands the interval since the last start or
 * resume to PlayTimeRecorder.
 */
package com.ixsanor.app.fanfuqiang.korean.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.ixsanor.app.fanfuqiang.korean.activity.LessonDetailActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;

import app.util2.SecurePrefs;

public class PlayerService extends Service implements Runnable {

    public MediaPlayer mediaPlayer;
    /**
     * The binder methods write this flag and the progress thread reads it, hence volatile;
     * clearing it ends the progress loop within about a second.
     */
    public volatile boolean playing = true;

    /**
     * Total length in milliseconds of the current track, read after prepare and sent with every
     * progress message.
     */
    public int duration;

    /**
     * Set once the progress thread is started, so later play or resume calls do not start a second
     * thread; cleared when the progress loop ends.
     */
    public volatile boolean isLooping = false;

    /**
     * Asset name without the .mp3 extension, sent under the list key.
     */
    public String currentSong = "";

    /**
     * Wall-clock start of the current listening interval in ms, set on resume and after
     * startPlayback; pauseMusic pairs it with pauseTime.
     */
    public long atPLtime;
    public long pauseTime;
    public SecurePrefs appCache;

    @Override
    public void onCreate() {
        Log.i("PlayerService", "onCreate Start!");
        mediaPlayer = new MediaPlayer();
        appCache = SecurePrefs.getInstance(getApplicationContext());
        super.onCreate();
    }

    /**
     * Acts only when the player is not already playing, so repeated calls do not reset atPLtime.
     */
    public void resumeMusic() {
        if (!mediaPlayer.isPlaying()) {
            Log.i("PlayerService", "conMusic");
            playing = true;
            mediaPlayer.start();
            atPLtime = System.currentTimeMillis();
            if (!isLooping) { //防止重复启动线程
                isLooping = true;
                new Thread(this).start();
            }
        }
    }


    public int getResourceId(String variableName, String resourceName) {
        return getResources().getIdentifier(resourceName, variableName, getPackageName());
    }

    public void pauseMusic() {
        Log.i("PlayerService", "pauseMusic");
        // The interval is recorded only when the player was actually playing, so a second pause in
        // a row does not count the time twice.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            Log.i("PlayerService", "wrong strPLtimecallPauseMusic" + atPLtime);
            pauseTime = System.currentTimeMillis();
            new PlayTimeRecorder()
                    .recordPlayTime(PlayerService.this,atPLtime,pauseTime);
        }
    }


    /**
     * Loads name.mp3 from assets, applies the speed and starts it from the beginning; any
     * exception, such as a missing asset, is printed and swallowed, so callers get no signal that
     * playback did not start.
     */
    public void playMusic(String name, float speed) {

        currentSong = name;

        playing = true;
        Log.i("PlayerService", "playMusic");


        try {
            AssetFileDescriptor am = getAssets().openFd(name + ".mp3"); //获取assets目录下的资源文件
            Uri myUri3    = Uri.parse("android.resource://" + getPackageName() + "/" + getResourceId("raw", name));

            // reset returns the player to the idle state, which setDataSource needs after an
            // earlier track.
            mediaPlayer.reset();

            mediaPlayer.setDataSource(am.getFileDescriptor(), am.getStartOffset(), am.getLength());
            // playing was set true just above, so the track always loops.
            mediaPlayer.setLooping(playing);
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(playbackParams);
            Log.i("mediaPlayer", String.valueOf(speed));

            // prepare blocks the calling thread until the file is ready; getDuration is valid only
            // after it.
            mediaPlayer.prepare();
            mediaPlayer.start();

            duration = mediaPlayer.getDuration();
            if (!isLooping) { //防止重复启动线程
                isLooping = true;
                new Thread(this).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void seekToPosition(int position) {
        Log.i("PlayerService", "seekToPos:" + position);
        mediaPlayer.seekTo(position);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("PlayerService", "onBind Start!");
        return new PlayerBinder();
    }

    // Sends the playback progress to the lesson screen once a second while playing is set
    @Override
    public void run() {
        while (playing == true) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Log.i("PlayerService", "mediaPlayer Loop:" + mediaPlayer + "isLooping:" + playing);
            // Checked again after the sleep, so no message is sent once stop or destroy has
            // cleared the flag during it.
            if (playing == true) {
                int position = mediaPlayer.getCurrentPosition();
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putInt("duration", duration);
                bundle.putInt("currentPosition", position);
                bundle.putString("list", currentSong);
                if (mediaPlayer.isPlaying()) {
                    bundle.putBoolean("isPlaying", true);
                } else {
                    bundle.putBoolean("isPlaying", false);
                }
                message.setData(bundle);
                LessonDetailActivity.handler.sendMessage(message);
            }
        }
        // Cleared only after the loop exits, which lets the next play or resume start a new
        // thread.
        isLooping = false;
    }

    public class PlayerBinder extends Binder implements binder.PlayerServiceBinder {

        @Override
        public void startPlayback(String name, float spd) {
            playMusic(name, spd);
            // Set after playMusic returns, so the interval counted at the next pause leaves out
            // the time spent preparing.
            atPLtime = System.currentTimeMillis();
        }

        @Override
        public void seekPlayback(int position) {
            seekToPosition(position);
        }

        @Override
        public void pausePlayback() {
            pauseMusic();
        }

        @Override
        public void resumePlayback() {
            resumeMusic();
        }

        @Override
        public void stopPlayback() {
            // Only ends the progress thread; the player keeps its current state.
            playing = false;
        }

    }

    @Override
    public void onDestroy() {
        Log.i("PlayerService", "onDestroy Start!");
        // Clearing the flag first lets the progress thread exit; the player is then stopped and
        // released and cannot be used afterwards.
        playing = false;

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
    }

}

/*
 * Plays a course audio file from the app's assets once through, at a chosen speed, as a bound
 * service for the listen-course screen. ListenCourseBinder forwards start, seek, pause and resume
 * to methods that share one MediaPlayer, created in onCreate and released in onDestroy. No
 * progress updates are sent. The only feedback is an ImageView passed in with each start, whose
 * background is reset to the play icon when the track finishes.
 */
package com.ixsanor.app.fanfuqiang.korean.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.ImageView;

import com.ixsanor.app.fanfuqiang.korean.R;

public class PlayerServiceForListenCourse extends Service  {

    public MediaPlayer mediaPlayer;
    public boolean playing = true;

    public int duration;

    public boolean isLooping = false;

    public String currentSong = "";


    /**
     * Acts only when the player is not already playing; after the track has completed, start plays
     * it again from the beginning.
     */
    public void resumeMusic() {
        if (!mediaPlayer.isPlaying()) {
            Log.i("PlayerService", "conMusic");
            playing = true;
            mediaPlayer.start();
           
        }
    }


    public int getResourceId(String variableName, String resourceName) {
        return getResources().getIdentifier(resourceName, variableName, getPackageName());
    }

    public void pauseMusic() {
        Log.i("PlayerService", "pauseMusic");
        // Pausing an already paused or completed player is skipped.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
    /**
     * Replaces whatever was loaded with name.mp3 from assets and plays it at speed without
     * looping; exceptions, such as a missing asset, are printed and swallowed.
     */
    public void playMusic(String name, float speed, ImageView imageView) {

        currentSong = name;
        Log.i("mediaPlayer12341", String.valueOf(speed));
        Log.i("mediaPlayer123412", String.valueOf(name));

        playing = true;


        try {
            AssetFileDescriptor am = getAssets().openFd(name + ".mp3"); //获取assets目录下的资源文件
            Uri myUri3    = Uri.parse("android.resource://" + getPackageName() + "/" + getResourceId("raw", name));

                // reset puts the player back to idle, which setDataSource needs after an earlier
                // track.
                mediaPlayer.reset();


            mediaPlayer.setDataSource(am.getFileDescriptor(), am.getStartOffset(), am.getLength());
            mediaPlayer.setLooping(false);
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            Log.i("mediaPlayer1234", String.valueOf(speed));
            playbackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(playbackParams);

            // prepare blocks until the file is ready, and getDuration is valid only after it.
            mediaPlayer.prepare();
            mediaPlayer.start();

            duration = mediaPlayer.getDuration();

            // A new listener replaces the old one on each start, so only the ImageView from the
            // latest call is updated on completion; MediaPlayer delivers it on the main thread,
            // where the player was created, so touching the view is allowed.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imageView.setBackgroundResource(R.drawable.play_button_listen_course);

                   
                }
            });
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
        return new ListenCourseBinder();
    }
    @Override
    public void onCreate() {
        Log.i("PlayerService", "onCreate Start!");
        mediaPlayer = new MediaPlayer();

        super.onCreate();
    }

    public class ListenCourseBinder extends Binder implements binder.ListenCourseServiceBinder {
       
        @Override
        public void startPlayback(String name, float spd , ImageView imageView) {
            playMusic(name, spd, imageView);
          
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

       
    }

    @Override
    public void onDestroy() {
        Log.i("PlayerService", "onDestroy Start!");

        if (mediaPlayer != null) {
            // The player is stopped and released here and must not be used after this.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
    }

}

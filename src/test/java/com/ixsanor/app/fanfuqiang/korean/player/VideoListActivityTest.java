package com.ixsanor.app.fanfuqiang.korean.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.SplashActivity;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import app.util2.DownloadFiles;
import cn.jzvd.Jzvd;
import app.util2.SecurePrefs;
import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void freeVideoTopicDownloadsAndListsItsVideos() throws Exception {
        BackendStandIn.start(new URL(NetworkUtil.connectURL()).getPort());
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        SecurePrefs prefs = SecurePrefs.getInstance(app);
        for (int i = 0; i < 100 && prefs.getToken().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class,
                new Intent(app, VideoListActivity.class).putExtra("SELECT_INDEX", 0)).setup().get();
        File dir = DownloadFiles.getDownloadDir(app);
        File[] expected = {new File(dir, "video_relationship_1.mp4"), new File(dir, "video_relationship_2.mp4"),
                new File(dir, "video_relationship_1_cover.png"), new File(dir, "video_relationship_2_cover.png")};
        // The loading dialog closes once every video and cover has come; the list is then bound
        // to the downloaded files.
        for (int i = 0; i < 200 && (ShadowDialog.getLatestDialog().isShowing() || !downloaded(expected)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(downloaded(expected));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = activity.findViewById(R.id.reviewSrcList);
        assertEquals(2, list.getAdapter().getItemCount());
        Jzvd player = list.getChildAt(0).findViewById(R.id.player);
        assertEquals(expected[0].getAbsolutePath(), player.jzDataSource.getCurrentUrl());
    }

    private static boolean downloaded(File[] files) {
        for (File file : files) if (file.length() == 0) return false;
        return true;
    }
}

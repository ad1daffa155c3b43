package com.ixsanor.app.fanfuqiang.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixsanor.app.fanfuqiang.korean.activity.ClockInDataHandler;
import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.ClockInDao;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.util2.CourseFiles;
import app.util2.OssCallbackDownloader;
import app.util2.OssFileDownloader;
import app.util2.SecurePrefs;
import backend.BackendStandIn;
import crypto.AesUtil;
import crypto.RandomStringUtil;
import crypto.RequestSigner;
import crypto.ResponseDecoder;

/** The jobs that talk to the backend: study-time upload and merge, and file downloads. */
@RunWith(RobolectricTestRunner.class)
public class SyncAndDownloadTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SecurePrefs prefs = SecurePrefs.getInstance(app);

    @Before
    public void startBackendAndRegister() throws Exception {
        BackendStandIn.start(new URL(NetworkUtil.connectURL()).getPort());
        // A TreeMap keeps the fields in key order as they are passed to RequestSigner.sign.
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("email", "learner@example.com");
        fields.put("password", "0123456789abcdef0123456789abcdef");
        // The same random 16-character key signs the request and decrypts the reply's data field.
        String key = RandomStringUtil.randomString(16);
        List<String> reply = new ArrayList<>();
        NetworkUtil.postRequest(RequestSigner.sign(fields, key), NetworkUtil.connectURL() + "/acme_ssm_app/appuser/register.do",
                new Handler(Looper.getMainLooper(), msg -> reply.add((String) msg.obj)));
        waitFor(() -> !reply.isEmpty());
        // The reply's data field is decrypted with the key, then decoded into JSON holding userId
        // and accessToken.
        JSONObject session = new JSONObject(ResponseDecoder.decode(AesUtil.decrypt(new JSONObject(reply.get(0)).getString("data"), key)));
        prefs.setEmail("learner@example.com");
        prefs.setUserId(session.getString("userId"));
        prefs.setToken(session.getString("accessToken"));
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void uploadThenMergeRoundTripsADaysStudyTime() throws Exception {
        // 20 * 60 * 1000 = 1200000 ms, recorded as one span ending now.
        long now = System.currentTimeMillis(), twentyMinutes = 20 * 60 * 1000;
        new PlayTimeRecorder().recordPlayTime(app, now - twentyMinutes, now);
        waitFor(() -> prefs.getPlCount() == twentyMinutes && prefs.getLleijiXuexiTime() == 1);

        // Uploads the stored study time; the exact log message under tag TAG shows the upload's
        // reply was handled.
        new ClockInDataHandler().loadRecordsForBoot(app);
        waitFor(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("更改用户名成功。")));

        ClockInDao dao = AppDataBase.getInstance(app).getClockInDao();
        // Wiping rows and counters means every value checked below can only come back from the
        // server.
        Executors.newSingleThreadExecutor().submit(dao::deleteClockInData).get();
        prefs.setPlCount(0);
        prefs.setLleijiXuexiTime(0);
        new ClockInDataHandler().loadRecordsForMerge(app);
        waitFor(() -> prefs.getLleijiXuexiTime() == 1);
        assertEquals(twentyMinutes, prefs.getPlCount());
        assertEquals(1, prefs.getLianxuXuexiTime());
        // The merged row's clockTimes is the uploaded 1200000 ms as text.
        assertEquals(String.valueOf(twentyMinutes), Executors.newSingleThreadExecutor().submit(() -> dao.getAllClockInModel().get(0).getClockTimes()).get());
    }

    @Test
    public void aServedFileLandsInTheCourseFolderAndAnUnknownOneFails() throws Exception {
        List<Message> results = new ArrayList<>();
        // The Handler's Message is recycled after dispatch, so a copy is kept for the checks.
        OssCallbackDownloader downloader = new OssCallbackDownloader(app, new Handler(Looper.getMainLooper(), msg -> results.add(Message.obtain(msg))));
        File served = new File(BackendStandIn.FILES, "silence.mp3"), landed = new File(CourseFiles.getDownloadDir(app), "silence.mp3");

        downloader.fetchDownloadUrl("silence.mp3");
        waitFor(() -> !results.isEmpty());
        assertEquals(1, results.get(0).arg1);
        assertEquals("silence.mp3", results.get(0).obj);
        assertEquals(served.length(), landed.length());

        downloader.downloadFromUrl("missing.mp3", "missing.mp3");
        waitFor(() -> results.size() == 2);
        assertEquals(0, results.get(1).arg1);
        assertEquals("missing.mp3", results.get(1).obj);
        // Asking for a download URL of an unknown name fails the same way.
        downloader.fetchDownloadUrl("missing.mp3");
        waitFor(() -> results.size() == 3);
        assertEquals(0, results.get(2).arg1);
        assertEquals("missing.mp3", results.get(2).obj);

        assertTrue(landed.delete());
        // The query part is dropped from the saved name, as the wait below looks for silence.mp3.
        OssFileDownloader.downloadCourseIfMissing(app, "silence.mp3?Expires=0");
        waitFor(() -> landed.length() == served.length());
    }

    /**
     * Up to 100 rounds: idle() runs tasks already due without moving the clock, and 50 ms real
     * sleeps let network threads finish.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}

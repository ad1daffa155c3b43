package com.ixsanor.app.fanfuqiang.korean.practice;

import static com.ixsanor.app.fanfuqiang.korean.MeTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.MainActivity;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.SplashActivity;
import com.ixsanor.app.fanfuqiang.korean.player.DailyPhrasesCatalogueActivity;
import com.ixsanor.app.fanfuqiang.korean.player.MatchPracticeActivity;
import com.ixsanor.app.fanfuqiang.korean.player.PlayerListActivity;
import com.ixsanor.app.fanfuqiang.korean.player.WritingPracticeActivity;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.CourseFiles;
import app.util2.KeyValuePair;
import app.util2.PrefsHelper;
import app.util2.SecurePrefs;
import backend.BackendStandIn;

/** The Practice tab, from the home screen to each exercise of a topic. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PracticeTabTest.MediaPlayerWithSpeed.class)
public class PracticeTabTest {
    /** A device's player has playback params (for the speed); Robolectric's has none. */
    @Implements(MediaPlayer.class)
    public static class MediaPlayerWithSpeed extends ShadowMediaPlayer {
        /**
         * Each call returns a new default PlaybackParams, so nothing set on an earlier one is
         * kept.
         */
        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return new PlaybackParams();
        }
    }

    /**
     * One hour in milliseconds: 3,600,000.
     */
    static final long HOUR = 3600 * 1000L;
    final SecurePrefs prefs = SecurePrefs.getInstance(RuntimeEnvironment.getApplication());

    /**
     * Advances only the main looper's simulated clock; no real time passes.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** Lets a screen's background query land, then returns the screen it starts after a click. */
    static Intent clickAndFollow(Activity activity, int id) throws InterruptedException {
        // Polls up to 50 times (20 ms sleep plus 10 ms of looper time) until the view has a click
        // listener, which is set once the screen's background query has loaded.
        for (int i = 0; i < 50 && !activity.findViewById(id).hasOnClickListeners(); i++) {
            Thread.sleep(20);
            idle(10);
        }
        // One more idle lets anything posted with the listener run before the click.
        idle(10);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // Returns null if the click starts nothing; the queue was drained just before, so an older
        // intent is never returned.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The backend stand-in, and the token the splash screen gets from it for a new install. */
    void startBackendAndSignIn() throws Exception {
        // Uses the port of the app's connect URL, as HangulTabTest does.
        BackendStandIn.start(new URL(NetworkUtil.connectURL()).getPort());
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> !prefs.getToken().isEmpty());
    }

    /**
     * Opens the catalogue of a topic, given as PRAME_TYPE, clicks the given card and builds the
     * activity the click starts.
     */
    static Activity topicCard(int topic, int card) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeCatalogueActivity.class).putExtra("PRAME_TYPE", topic);
        Activity catalogue = Robolectric.buildActivity(PracticeCatalogueActivity.class, intent).setup().get();
        Intent next = clickAndFollow(catalogue, card);
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    /**
     * Turns the intent's component name into its activity class; a name that cannot be loaded
     * becomes an IllegalStateException.
     */
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    RecyclerView practiceGrid() {
        // Builds a fresh MainActivity on every call, so checks done at startup, such as the life
        // refill, run again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        RecyclerView grid = main.findViewById(R.id.recycle_view);
        // measure(0, 0) uses unspecified specs; the fixed 1080 by 4000 layout then binds enough
        // rows for the holders the tests look up.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        return grid;
    }

    @Test
    public void lockedTopicOffersTheAdWhichOpensItOrMembership() {
        RecyclerView grid = practiceGrid();
        // Position 2 opens its catalogue directly, so that topic is not locked.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(PracticeCatalogueActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Position 5 shows the lock dialog instead of opening.
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button, the membership choice, is offered alongside the ad.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // The neutral button watches the ad, which then opens topic 5's catalogue.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(100);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PracticeCatalogueActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("PRAME_TYPE", -1));
    }

    @Test
    public void aLifeComesBackAfterFiveHoursNotBeforeOrForARewardedAd() {
        prefs.setLifeCount(3);
        // The refill time is set one minute short of five hours ago, so no life is added yet.
        prefs.setLifeLeftTime(String.valueOf(System.currentTimeMillis() - 5 * HOUR + 60_000));
        practiceGrid();
        assertEquals(3, prefs.getLifeCount());
        // One minute past five hours ago, building the tab again adds one life, 3 to 4.
        prefs.setLifeLeftTime(String.valueOf(System.currentTimeMillis() - 5 * HOUR - 60_000));
        View tab = practiceGrid().getRootView();
        assertEquals(4, prefs.getLifeCount());

        // The lives popup: one more for a rewarded ad.
        tab.findViewById(R.id.tv_life).performClick();
        // The reward button is shown in the lives popup.
        View reward = tab.findViewById(R.id.reward_button);
        assertEquals(View.VISIBLE, reward.getVisibility());
        reward.performClick();
        // The ad adds one life, 4 to 5, and the tab's counter shows it.
        assertEquals(5, prefs.getLifeCount());
        assertEquals("5", ((TextView) tab.findViewById(R.id.tv_life)).getText().toString());
        // tapped again before the next ad has loaded, it gives nothing
        reward.performClick();
        assertEquals(5, prefs.getLifeCount());
    }

    /** Each phrase plays twice (1 s clips here); the mode decides what follows the last one. */
    @Test
    public void playerModesEndOnTheLastPhraseLoopTheListOrRepeatOne() throws Exception {
        for (int i = 1; i <= 3; i++) {
            // Three short local clips, dp0_1 to dp0_3, make the player play from disk instead of
            // downloading.
            try (FileOutputStream out = new FileOutputStream(new File(CourseFiles.getDownloadDir(RuntimeEnvironment.getApplication()), "dp0_" + i + ".mp3"))) {
                out.write(new byte[96]);
            }
        }
        int[] selectedAfterSevenSeconds = new int[3];
        boolean[] playing = new boolean[3];
        for (int mode = 0; mode < 3; mode++) {
            // KEY_SPEAK_TYPE takes the values 0, 1 and 2 in turn and is set before the player
            // opens, so each mode starts fresh.
            PrefsHelper.getInstance().putInt("KEY_SPEAK_TYPE", mode);
            Activity player = topicCard(0, R.id.practiceplayer_listen);
            assertTrue(player instanceof PlayerListActivity);
            // About 7 s: longer than three phrases each played twice at 1 s, i.e. 6 s.
            idle(7_100);
            RecyclerView list = player.findViewById(R.id.recycler_view);
            for (int row = 0; row < 3; row++) {
                // The selected row is the one whose background was created from rectangle_bg_2.
                if (shadowOf(list.getChildAt(row).getBackground()).getCreatedFromResId() == R.drawable.rectangle_bg_2) {
                    selectedAfterSevenSeconds[mode] = row;
                }
            }
            // Three more seconds show whether playback stopped or went on.
            idle(3_000);
            // Playback is judged by the play button showing the suspend drawable.
            playing[mode] = ((android.widget.ImageView) player.findViewById(R.id.play_button)).getDrawable() != null
                    && shadowOf(((android.widget.ImageView) player.findViewById(R.id.play_button)).getDrawable()).getCreatedFromResId() == R.drawable.suspend;
            player.finish();
        }
        // Mode 0 stays on the last row, while modes 1 and 2 are back on row 0 and still playing.
        // Mode 0's play state is not asserted.
        assertEquals(2, selectedAfterSevenSeconds[0]);
        assertEquals(0, selectedAfterSevenSeconds[1]);
        assertEquals(0, selectedAfterSevenSeconds[2]);
        assertTrue(playing[1] && playing[2]);
    }

    @Test
    public void matchGameEndsOnTheFinishScreenKeepingTheLowerTime() throws Exception {
        // A stored record of 1000 for topic 0, so any faster finish must replace it.
        prefs.setPersonalRecord(1000, 0, 0);
        MatchPracticeActivity game = (MatchPracticeActivity) topicCard(0, R.id.practice_match_cardview);
        List<String> keys = new ArrayList<>();
        // The six cards' keys are read from the game's static match list.
        for (Object card : MatchPracticeActivity.matchList) keys.add(((KeyValuePair) card).Key);
        assertEquals(6, keys.size());
        for (int first = 0; first < keys.size(); first++) {
            // A KR-prefixed card pairs with the TR card of the same suffix, e.g. KR3 with TR3.
            if (!keys.get(first).startsWith("KR")) continue;
            for (int second = 0; second < keys.size(); second++) {
                if (keys.get(second).equals("TR" + keys.get(first).substring(2))) {
                    ((View) MatchPracticeActivity.class.getField("card" + first).get(game)).performClick();
                    ((View) MatchPracticeActivity.class.getField("card" + second).get(game)).performClick();
                    // Lets the game handle each matched pair before the next is clicked.
                    idle(600);
                }
            }
        }
        Intent finish = shadowOf(game).getNextStartedActivity();
        assertEquals(PracticeFinishActivity.class.getName(), finish.getComponent().getClassName());
        int second = finish.getIntExtra("second", 0);
        // The elapsed time is positive and under the old record.
        assertTrue(second > 0 && second < 1000);
        // Building the finish screen stores the faster time as the new record.
        Robolectric.buildActivity(PracticeFinishActivity.class, finish).setup();
        assertEquals(second, prefs.getPersonalRecord(0, 0));

        // A finish 5 s slower leaves the record unchanged, and the screen shows the kept record.
        Activity slower = Robolectric.buildActivity(PracticeFinishActivity.class, new Intent(finish).putExtra("second", second + 5)).setup().get();
        assertEquals(second, prefs.getPersonalRecord(0, 0));
        assertEquals(slower.getString(R.string.record_duration, String.valueOf(second)),
                ((TextView) slower.findViewById(R.id.tv_record_duration)).getText().toString());
    }

    /** A daily-phrase topic (Lessons tab) plays its clips from the course files, fetched when missing. */
    @Test
    public void dailyTopicPlayerDownloadsTheClipsItMisses() throws Exception {
        startBackendAndSignIn();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyPhrasesCatalogueActivity.class).putExtra("PRAME_TYPE", 3);
            Intent next = clickAndFollow(Robolectric.buildActivity(DailyPhrasesCatalogueActivity.class, intent).setup().get(), R.id.cv_class_reading);
            // The reading card starts the player with PHRASES_TYPE 0.
            assertEquals(0, next.getIntExtra("PHRASES_TYPE", -1));
            Robolectric.buildActivity(PlayerListActivity.class, next).setup();
            File dir = CourseFiles.getDownloadDir(RuntimeEnvironment.getApplication());
            // Polls up to 100 times (20 ms sleep plus 50 ms of looper time) for the first clip to
            // be downloaded.
            for (int i = 0; i < 100 && !new File(dir, "dp3_1.mp3").exists(); i++) {
                Thread.sleep(20);
                idle(50);
            }
            // Both the plain clip and its _EN counterpart must be fetched.
            assertTrue(new File(dir, "dp3_1_EN.mp3").exists() && new File(dir, "dp3_1.mp3").exists());
        } finally {
            // Stopped in finally so the port is freed even if an assertion fails.
            BackendStandIn.stop();
        }
    }

    @Test
    public void writingTakesAStrokePlaysTheClipAndGoesOnWhereItWasLeft() throws Exception {
        WritingPracticeActivity writing = (WritingPracticeActivity) topicCard(1, R.id.practice_writing_cardview);
        View pad = writing.findViewById(R.id.paintView);
        // The three events draw one stroke at y 40; x is 40 + 10 × action, giving 40 for DOWN (0),
        // 60 for MOVE (2) and 50 for UP (1).
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 40 + 10 * action, 40, 0));
        }
        // a fresh install: the clip is fetched from the backend, then played
        File clip = new File(CourseFiles.getDownloadDir(writing), writing.phrases.get(0).getAudioName() + ".mp3");
        // Absent here, so the play button has to download the clip.
        assertFalse(clip.exists());
        startBackendAndSignIn();
        try {
            writing.findViewById(R.id.bt_hand_writing_play_audio).performClick();
            // The player exists only once the download has finished and playback has begun.
            waitFor(() -> writing.player.player != null);
        } finally {
            BackendStandIn.stop();
        }
        assertTrue(clip.exists());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(writing.player.player).getState());
        // Continuing stores the handwriting progress for topic 1 as 1.
        writing.findViewById(R.id.bt_con).performClick();
        assertEquals(1, prefs.getWritingProcess(1, 1));
        writing.finish();

        Activity again = topicCard(1, R.id.practice_writing_cardview);
        // Reopening topic 1 shows the phrase at the saved progress, checked by its expected text,
        // and the screen stays open.
        assertEquals("만나서 반가워요.", ((TextView) again.findViewById(R.id.tv_hand_writing_original)).getText().toString());
        assertFalse(again.isFinishing());
    }
}

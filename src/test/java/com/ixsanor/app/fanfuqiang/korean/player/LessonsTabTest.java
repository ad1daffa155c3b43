/*
 * Robolectric tests that walk the Lessons tab of the home screen, from its hub of phrase and video
 * topics to the lesson catalogue, a lesson's detail screen and its listen course. Each test builds
 * MainActivity, selects a tab and pager page, lays out a list by hand, taps a row, and then builds
 * the next activity from the intent that the tap started. Before each test, both player services
 * are bound to fixed instances, and every media source reports a 10 000 ms length. Background
 * loading is awaited with bounded polling loops around idle.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsanor.app.fanfuqiang.korean.MainActivity;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.LessonDetailActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.ListenCourceActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.SplashActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.VipMembershipActivity;
import com.ixsanor.app.fanfuqiang.korean.practice.PracticeTabTest;
import com.ixsanor.app.fanfuqiang.korean.service.PlayerService;
import com.ixsanor.app.fanfuqiang.korean.service.PlayerServiceForListenCourse;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;
import com.ixsanor.app.fanfuqiang.korean.util.ZQImageViewRoundOval;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.DownloadFiles;
import app.util2.SecurePrefs;
import backend.BackendStandIn;
import cn.jzvd.Jzvd;

/** The Lessons tab, from the home screen to its hub, video lessons, lessons and listen course. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PracticeTabTest.MediaPlayerWithSpeed.class)
public class LessonsTabTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built and created once per test instance, because its binder is what bindPlayers hands out
     * for PlayerService, so the test can read the same MediaPlayer that the lesson screen drives.
     */
    final PlayerService lessonPlayer = Robolectric.buildService(PlayerService.class).create().get();

    @Before
    public void bindPlayers() {
        // Every data source reports a duration of 10000 ms and a preparation delay of 0, so
        // players prepare at once and a seek to 2000 ms stays within range.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        ComponentName lesson = new ComponentName(app, PlayerService.class);
        ComponentName course = new ComponentName(app, PlayerServiceForListenCourse.class);
        // Makes any bindService call for PlayerService get lessonPlayer's binder, rather than a
        // new service instance the test could not inspect.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(lesson), lesson, lessonPlayer.onBind(null));
        // The listen course player is bound in the same way, but its instance is not kept, because
        // no test reads its state.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(course), course,
                Robolectric.buildService(PlayerServiceForListenCourse.class).create().get().onBind(null));
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due, then sleeps 20 ms
     * of real time so work on other threads can post its results before the next check.
     */
    static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
        Thread.sleep(20);
    }

    /** Home -> Lessons tab: page 0 is the phrases and videos hub, page 1 the lessons. */
    MainActivity lessonsTab(int page) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        // Checks that tab 1 is Lessons before selecting it, so a reordered tab bar fails here and
        // not in a later lookup.
        assertEquals(main.getString(R.string.tab_lessons), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        ((ViewPager) main.findViewById(R.id.fragment_player_viewpager)).setCurrentItem(page);
        // Gives the selected page's fragment 100 ms of looper time to attach and fill its list.
        idle(100);
        return main;
    }

    /** Taps a hub row (header 0, phrase topics 1-6 while collapsed, header 7, video topics from 8). */
    Intent tapHubRow(MainActivity main, int position) throws InterruptedException {
        RecyclerView hub = main.findViewById(R.id.fragment_player_recycler_view);
        // Without a measure and layout, no view holders are bound, and
        // findViewHolderForAdapterPosition would return null; the 6000 px height leaves room for
        // every row the tests tap.
        hub.measure(0, 0);
        hub.layout(0, 0, 1080, 6000);
        hub.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
        // Returns null when the tap started no activity, which the locked and rewarded topic tests
        // rely on.
        return shadowOf(app).getNextStartedActivity();
    }

    Intent lessonFromCatalogue() throws InterruptedException {
        RecyclerView lessons = lessonsTab(1).findViewById(R.id.rvLessonCatalog);
        // Polls at most 50 times at 10 ms each until the catalogue has loaded, then expects
        // exactly two lessons.
        for (int i = 0; i < 50 && lessons.getAdapter().getItemCount() == 0; i++) idle(10);
        assertEquals(2, lessons.getAdapter().getItemCount());
        lessons.measure(0, 0);
        lessons.layout(0, 0, 1080, 2000);
        lessons.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aLessonShowsItsThreeTabsATappedLineSeeksThePlayerAndAReportMailsSupport() throws Exception {
        Intent intent = lessonFromCatalogue();
        assertEquals("lesson01", intent.getStringExtra("lessonTag"));
        ActivityController<LessonDetailActivity> controller = Robolectric.buildActivity(LessonDetailActivity.class, intent).setup();
        LessonDetailActivity activity = controller.get();
        // Waits until the detail pages have created the words list, so the three list lookups
        // below do not return null.
        for (int i = 0; i < 50 && activity.findViewById(R.id.lesson_detail_words_recycleView) == null; i++) idle(10);
        assertEquals("Lesson 1: Hello", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.vp_essence_list)).getAdapter().getCount());
        RecyclerView dialogue = activity.findViewById(R.id.lesson_detail_dialogue_recycleView);
        assertEquals(4, dialogue.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.lesson_detail_grammar_recycleView)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.lesson_detail_words_recycleView)).getAdapter().getItemCount());

        // The second line runs from 00:02.000 to 00:05.000 of lesson01.mp3.
        View line = dialogue.findViewHolderForAdapterPosition(1).itemView;
        line.performClick();
        // Runs the tasks that the click posted, so playback has started and seeked before the
        // player is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lessonPlayer.mediaPlayer.isPlaying());
        // The player is at the tapped line's start time of 2000 ms, and the line's original text
        // turns green.
        assertEquals(2000, lessonPlayer.mediaPlayer.getCurrentPosition());
        assertEquals(activity.getResources().getColor(R.color.colorRightGreen),
                ((TextView) dialogue.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_original_text)).getCurrentTextColor());

        // A line's report button pauses the player and opens the dialog that mails support.
        ComponentName mailApp = new ComponentName("mail", "mail.Compose");
        // Registers an activity that handles SENDTO with a mailto scheme, so the report's mail
        // intent resolves in the test.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp,
                new IntentFilter(Intent.ACTION_SENDTO) {{ addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT); }});
        dialogue.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_report).performClick();
        assertFalse(lessonPlayer.mediaPlayer.isPlaying());
        ShadowDialog.getLatestDialog().findViewById(R.id.report_ll_send).performClick();
        // The started activity wraps the mail intent, which is read back from EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@helpdesk.example", mail.getDataString());
        // The mail body carries the text of the reported dialogue line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("안녕하세요, 지나 씨. 반가워요."));
        // Destroying the activity lets it unbind from lessonPlayer before the next test.
        controller.destroy();
    }

    @Test
    public void listenCourseAsksForTheMicAndItsDictationIgnoresPunctuationButCountsAMiss() throws Exception {
        LessonDetailActivity lesson = Robolectric.buildActivity(LessonDetailActivity.class, lessonFromCatalogue()).setup().get();
        idle(10);
        lesson.findViewById(R.id.bt_listen).performClick();
        ListenCourceActivity activity = Robolectric.buildActivity(ListenCourceActivity.class,
                shadowOf(lesson).getNextStartedActivity()).setup().get();
        String[] mic = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.RECORD_AUDIO", mic[0]);
        // Request code 200 with a denial sends the user to this app's settings page through
        // startActivityForResult.
        activity.onRequestPermissionsResult(200, mic, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Waits for the course sentences to load before stepping past the intro.
        for (int i = 0; i < 50 && activity.sentences.isEmpty(); i++) idle(10);
        // intro -> the dialogue, whose Next leads to the dictation
        activity.findViewById(R.id.listen_course_next).performClick();
        idle(10);
        ZQImageViewRoundOval picture = activity.avatarView;
        // Drawing onto a bitmap of the view's own size makes the view compute its shaderMatrix,
        // which the checks below read.
        picture.draw(new Canvas(Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888)));
        RectF shown = new RectF(0, 0, picture.getDrawable().getIntrinsicWidth(), picture.getDrawable().getIntrinsicHeight());
        // Maps the drawable's own bounds through the shader matrix to get the area where the
        // picture lands in view coordinates.
        picture.shaderMatrix.mapRect(shown);
        // the lesson picture fills its rounded frame, cropped about its centre
        assertTrue(shown.contains(0, 0, picture.getWidth(), picture.getHeight()));
        // A centred crop puts the mapped picture's vertical centre within 0.5 px of the view's
        // centre.
        assertEquals(picture.getHeight() / 2f, shown.centerY(), 0.5f);
        activity.findViewById(R.id.listen_course_continue).performClick();
        assertSame(activity.vocabPanel, activity.currentPanel);

        EditText answer = activity.findViewById(R.id.course_translate_edit_one);
        View submit = activity.findViewById(R.id.listen_course_commit);
        View next = activity.findViewById(R.id.listen_course_continue);
        answer.setText("학교");
        submit.performClick();
        // A wrong answer raises wrongCount to 1; even after 1000 ms, Submit stays visible and
        // Continue stays hidden, so the learner must try again.
        assertEquals(1, activity.wrongCount);
        idle(1000);
        assertEquals(View.VISIBLE, submit.getVisibility());
        assertEquals(View.GONE, next.getVisibility());

        String sentence = activity.dialogues.get(activity.promptIndex).getContent();
        // Removes spaces, commas and full stops and then appends a space and a dot; for example,
        // 안녕하세요, 지나 씨. 반가워요. becomes 안녕하세요지나씨반가워요 . and still counts as correct.
        answer.setText(sentence.replaceAll("[ ,.]", "") + " .");
        submit.performClick();
        // A correct answer leaves wrongCount at 1 and shows Continue.
        assertEquals(1, activity.wrongCount);
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    @Test
    public void theFreeVideoTopicDownloadsAndListsItsVideos() throws Exception {
        BackendStandIn.start(new URL(NetworkUtil.connectURL()).getPort());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen's login stores a token; this waits up to 100 rounds of 50 ms for it to
        // appear.
        for (int i = 0; i < 100 && SecurePrefs.getInstance(app).getToken().isEmpty(); i++) idle(50);
        // Row 8 is the first video topic, and it opens the video list with SELECT_INDEX 0.
        Intent intent = tapHubRow(lessonsTab(0), 8);
        assertEquals(0, intent.getIntExtra("SELECT_INDEX", -1));
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        File dir = DownloadFiles.getDownloadDir(app);
        File[] expected = {new File(dir, "video_relationship_1.mp4"), new File(dir, "video_relationship_2.mp4"),
                new File(dir, "video_relationship_1_cover.png"), new File(dir, "video_relationship_2_cover.png")};
        // The loading dialog closes once every video and cover has come; the list is then bound
        // to the downloaded files.
        for (int i = 0; i < 200 && (ShadowDialog.getLatestDialog().isShowing() || !downloaded(expected)); i++) idle(50);
        assertTrue(downloaded(expected));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = activity.findViewById(R.id.reviewSrcList);
        assertEquals(2, list.getAdapter().getItemCount());
        Jzvd player = list.getChildAt(0).findViewById(R.id.player);
        // The first row's player plays the downloaded local file rather than a remote address.
        assertEquals(expected[0].getAbsolutePath(), player.jzDataSource.getCurrentUrl());
    }

    private static boolean downloaded(File[] files) {
        // File.length returns 0 for a missing file, so a file that has not arrived yet counts as
        // not downloaded; an empty array counts as downloaded.
        for (File file : files) if (file.length() == 0) return false;
        return true;
    }

    @Test
    public void aSectionHeaderShowsAllItsTopicsOrTheFirstSix() throws Exception {
        MainActivity main = lessonsTab(0);
        RecyclerView hub = main.findViewById(R.id.fragment_player_recycler_view);
        List<String> changes = new ArrayList<>();
        hub.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Records each notification as +start,count or -start,count, so the exact ranges
                // can be compared.
                changes.add("+" + start + "," + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                changes.add("-" + start + "," + count);
            }
        });
        // A header switches its section between all its topics and the first 6: the phrases are
        // expanded (32), the videos collapsed (of 10). Only the rows that come or go are notified.
        tapHubRow(main, 0);
        // After the phrases expand to 32 rows, the video header moves to 1 + 32 = 33, so tapping
        // it there collapses the videos.
        tapHubRow(main, 1 + 32);
        // Expanding the phrases inserts 32 - 6 = 26 rows after row 6, at 7. Collapsing the videos,
        // whose rows now run from 34 to 43, removes the 4 rows after the first 6, from 40.
        assertEquals(List.of("+7,26", "-40,4"), changes);
        // Lays out again so that holders exist for positions that were inserted after the last
        // layout.
        hub.layout(0, 0, 1080, 6000);
        assertEquals(1 + 32 + 1 + 6, hub.getAdapter().getItemCount());
        // Row 32 is the last phrase topic, and row 39, which is 34 + 5, is the last video row
        // still shown.
        assertEquals("At a party", ((TextView) hub.findViewHolderForAdapterPosition(32).itemView.findViewById(R.id.fragment_phrase_item_name)).getText());
        assertEquals("Daily life", ((TextView) hub.findViewHolderForAdapterPosition(39).itemView.findViewById(R.id.fragment_video_item_name)).getText());
    }

    @Test
    public void aLockedVideoTopicSendsANonMemberToVip() throws Exception {
        // Row 9, the second video topic, starts no activity and shows a dialog instead.
        assertNull(tapHubRow(lessonsTab(0), 9));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        // The dialog's positive button opens VipMembershipActivity.
        assertEquals(VipMembershipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRewardedPhraseTopicOpensAfterTheReward() throws Exception {
        MainActivity main = lessonsTab(0);
        // Row 1 opens directly with PRAME_TYPE 0, which is its position minus the header row.
        assertEquals(0, tapHubRow(main, 1).getIntExtra("PRAME_TYPE", -1));
        // Row 6 starts nothing at first and shows a dialog.
        assertNull(tapHubRow(main, 6));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(100);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DailyPhrasesCatalogueActivity.class.getName(), opened.getComponent().getClassName());
        // After the dialog's neutral button and 100 ms, row 6 opens with PRAME_TYPE 5, which is
        // again its position minus one.
        assertEquals(5, opened.getIntExtra("PRAME_TYPE", -1));
    }
}

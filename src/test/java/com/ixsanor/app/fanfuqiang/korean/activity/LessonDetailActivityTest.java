package com.ixsanor.app.fanfuqiang.korean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.service.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;


@RunWith(RobolectricTestRunner.class)
public class LessonDetailActivityTest {

    @Test
    public void lessonShowsItsThreeTabsATappedLineSeeksThePlayerAndAReportMailsSupport() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        Application app = RuntimeEnvironment.getApplication();
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), service.onBind(null));
        Intent intent = new Intent(app, LessonDetailActivity.class)
                .putExtra("lessonTitle", "Lesson 1: Hello").putExtra("lessonTag", "lesson01");
        ActivityController<LessonDetailActivity> controller = Robolectric.buildActivity(LessonDetailActivity.class, intent).setup();
        LessonDetailActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.vp_essence_list);
        for (int i = 0; i < 50 && (pager.getAdapter().getCount() == 0 || activity.findViewById(R.id.lesson_detail_words_recycleView) == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Lesson 1: Hello", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView dialogue = activity.findViewById(R.id.lesson_detail_dialogue_recycleView);
        RecyclerView grammar = activity.findViewById(R.id.lesson_detail_grammar_recycleView);
        RecyclerView words = activity.findViewById(R.id.lesson_detail_words_recycleView);
        assertEquals(4, dialogue.getAdapter().getItemCount());
        assertEquals(2, grammar.getAdapter().getItemCount());
        assertEquals(4, words.getAdapter().getItemCount());

        // The second line runs from 00:02.000 to 00:05.000 of lesson01.mp3.
        dialogue.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals(2000, service.mediaPlayer.getCurrentPosition());
        assertEquals(activity.getResources().getColor(R.color.colorRightGreen),
                ((TextView) dialogue.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_original_text)).getCurrentTextColor());

        // A line's report button opens the report dialog, which mails support about that line.
        ComponentName mailApp = new ComponentName("mail", "mail.Compose");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, 
                new IntentFilter(Intent.ACTION_SENDTO) {{ addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT); }});
        dialogue.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_report).performClick();
        assertFalse(service.mediaPlayer.isPlaying());
        ShadowDialog.getLatestDialog().findViewById(R.id.report_ll_send).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@helpdesk.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("안녕하세요, 지나 씨. 반가워요."));
        controller.destroy();
    }
}

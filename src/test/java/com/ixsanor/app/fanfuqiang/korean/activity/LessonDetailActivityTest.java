package com.ixsanor.app.fanfuqiang.korean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LessonDetailActivityTest {

    @Test
    public void lessonShowsItsThreeTabsAndATappedLineSeeksThePlayerToItsStart() throws Exception {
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
        controller.destroy();
    }
}

package com.ixsanor.app.fanfuqiang.korean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.service.PlayerServiceForListenCourse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ListenCourceActivityTest {

    @Test
    public void micRefusalOpensSettingsAndDictationIgnoresPunctuationButCountsAMiss() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerServiceForListenCourse.class),
                Robolectric.buildService(PlayerServiceForListenCourse.class).create().get().onBind(null));
        Intent intent = new Intent(app, ListenCourceActivity.class).putExtra("lessonTag", "lesson01");
        ListenCourceActivity activity = Robolectric.buildActivity(ListenCourceActivity.class, intent).setup().get();
        String[] mic = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.RECORD_AUDIO", mic[0]);
        activity.onRequestPermissionsResult(200, mic, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        for (int i = 0; i < 50 && activity.sentences.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.listen_course_next).performClick();
        activity.findViewById(R.id.listen_course_continue).performClick();
        assertSame(activity.vocabPanel, activity.currentPanel);

        EditText answer = activity.findViewById(R.id.course_translate_edit_one);
        View submit = activity.findViewById(R.id.listen_course_commit);
        answer.setText("학교");
        submit.performClick();
        assertEquals(1, activity.wrongCount);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, submit.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listen_course_continue).getVisibility());

        String sentence = activity.dialogues.get(activity.promptIndex).getContent();
        answer.setText(sentence.replaceAll("[ ,.]", "") + " .");
        submit.performClick();
        assertEquals(1, activity.wrongCount);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listen_course_continue).getVisibility());
    }
}

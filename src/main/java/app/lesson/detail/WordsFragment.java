/*
 * Shows a lesson's vocabulary in a RecyclerView tied to the activity's audio player, mirroring
 * DialogueFragment. A tap clears DialogueFragment's highlight first. It then sends
 * LessonDetailActivity.handlerPlayer a seek position from the word's start time and an audio path
 * built from its words tag, and highlights the row. The static handlerPlayer receives playback
 * progress and highlights the word whose start and end times bracket it. A report tap pauses
 * playback, builds a bottom dialog with showItemDialog, then shows it. The static adapter and list
 * let the handler and DialogueFragment reach the instance set up last.
 */
package app.lesson.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.LessonDetailActivity;
import com.ixsanor.app.fanfuqiang.korean.adapter.LessonDetailWordsRVAdapter;
import com.ixsanor.app.fanfuqiang.korean.util.DateUtil;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import model.LessonWord;

import app.util2.StringUtils;
import app.util2.SupportEmailUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WordsFragment extends Fragment {

    /**
     * Static so handlerPlayer and DialogueFragment can reach it; null until setupRecyclerView
     * runs, and replaced on every run.
     */
    public static LessonDetailWordsRVAdapter adapter;

    public static List getWordItems() {
        return wordItems;
    }

    /**
     * Shared by every instance; the two-argument constructor replaces it with the caller's list.
     */
    public static List wordItems = new ArrayList();

    public String lessonKey;
    public View rootView;
    public RecyclerView recyclerView;

    public WordsFragment() {
    }

    public WordsFragment(String lessonKey, List wordItems) {
        this.lessonKey = lessonKey;
        this.wordItems = wordItems;
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.lesson_detail_words_recycleView);
        adapter = new LessonDetailWordsRVAdapter(wordItems, getContext(),recyclerView);

        adapter.setOnItemClickListener(new LessonDetailWordsRVAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Needs DialogueFragment's view to be set up already, because its static adapter
                // is null before that; clearing it keeps one active row across both lists.
                DialogueFragment.adapter.setPlayItem(-1);

                Message message = Message.obtain();

                Bundle bundle = new Bundle();
                // Seek comes from the time parsed out of getStartTime, and the (int) cast drops
                // any fraction.
                bundle.putInt(
                        "seekToPos",
                        (int) DateUtil.timeToFloat(((LessonWord) wordItems.get(position)).getStartTime()));
                // Appends the literal suffix words to the tag, whereas DialogueFragment sends its
                // tag unchanged; a tag lesson1 becomes lesson1words.
                bundle.putString(
                        "audioPath",
                        ((LessonWord) wordItems.get(position)).getWordsTag() + "words");

                message.setData(bundle);

                LessonDetailActivity.handlerPlayer.sendMessage(message);

                adapter.setPlayItem(position);

            }

            @Override
            public void onLongClick(int position) {

            }

            @Override
            public void onReportClick(LessonWord wordItem) {
                // showItemDialog has to run first, because it is what assigns the dialog field
                // that getDialog returns.
                LessonDetailActivity.iService.pausePlayback();
                showItemDialog(wordItem);
                getDialog(WordsFragment.this).show();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(adapter);
    }

    public void showItemDialog(LessonWord wordItem) {

        dialog = new Dialog(getContext(), R.style.MyAlertDialogStyle);
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_lesson_list_report, null);
        dialog.setContentView(dialogView);

        LinearLayout sendReportButton = (LinearLayout) dialogView.findViewById(R.id.report_ll_send);
        LinearLayout rateView = (LinearLayout) dialogView.findViewById(R.id.report_ll_rate);
        // Resolved once from getTranslateText when the dialog is built; the report body pairs it
        // with getOriginalText as the title.
        String strFromString = StringUtils.getStringResource(wordItem.getTranslateText(), getContext());

        final String errorStringResource = strFromString;

        rateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subject = "Korean Letter "
                        + "Google Play "
                        + SystemUtil.packageVersionName(getContext());

                // Sends a null body, unlike the report button below.
                SupportEmailUtil.sendSupportEmail(requireActivity(), subject, null);
            }
        });

        sendReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String body = getContext().getString(R.string.title) + ": "
                        + wordItem.getOriginalText() + "\n"
                        + getContext().getString(R.string.text) + ": "
                        + errorStringResource + "\n"
                        + "---------------------" + "\n"
                        + getContext().getString(R.string.error) + ":" + "\n";

                String subject = "Korean Letter "
                        + "Google Play "
                        + SystemUtil.packageVersionName(getContext());

                SupportEmailUtil.sendSupportEmail(requireActivity(), subject, body);
            }
        });

        // Bottom gravity, a zero y offset and MATCH_PARENT width give a full-width sheet on the
        // bottom edge; setAttributes applies the changes.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_lesson_detail_words, container, false);
        // Like DialogueFragment, this rebuilds the adapter on every onCreateView and replaces
        // the static adapter each time.
        setupRecyclerView();

        return rootView;
    }

    public static Handler handlerPlayer = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            Bundle bundle = msg.getData();

            // A missing isPlaying key reads as false, so such messages are dropped like paused
            // ones.
            boolean isPlay = bundle.getBoolean("isPlaying");
            if (!isPlay)
                return;

            int duration = bundle.getInt("duration");
            int currentPosition = bundle.getInt("currentPosition");
            DateUtil.timeParse(currentPosition);
            Log.i("LessonDetailWordsFragment", "duration:" + duration);
            Log.i("LessonDetailWordsFragment", "currentPosition:" + currentPosition);

            int i = 0;
            LessonWord item;
            // The first word whose start and end strictly bracket currentPosition is highlighted.
            // A position equal to a start or end time matches nothing, and then the previous
            // highlight is left as it was.
            for (Iterator iterator = getWordItems().iterator();
                 iterator.hasNext(); ) {
                item = (LessonWord) iterator.next();

                float startTime = DateUtil.timeToFloat(item.getStartTime());
                float endTime = DateUtil.timeToFloat(item.getEndTime());

                if (startTime < currentPosition
                        && endTime > currentPosition) {
                    //播放选中的item
                    adapter.setPlayItem(i);
                    break;
                }

                i++;
            }


        }
    };

    /**
     * Returns the dialog showItemDialog last built, or null before any report tap.
     */
    public static Dialog getDialog(WordsFragment fragment) {
        return fragment.dialog;
    }

    public Dialog dialog;
    public View dialogView;

}

/*
 * Shows a lesson's dialogue lines in a RecyclerView and ties them to the activity's audio player.
 * A tap first clears the highlight in WordsFragment's list. It then posts a seek position and
 * audio path to LessonDetailActivity.handlerPlayer and highlights the tapped row. The static
 * handlerPlayer here receives playback progress and highlights the row whose time span holds the
 * current position. A report tap pauses playback, builds a bottom dialog through showItemDialog
 * and only then shows it. The adapter and item list are static, so the handler and the other
 * fragment reach whichever instance set them up last.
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
import com.ixsanor.app.fanfuqiang.korean.adapter.LessonDetailDialogueRVAdapter;
import com.ixsanor.app.fanfuqiang.korean.util.DateUtil;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import model.LessonDialogue;

import app.util2.StringUtils;
import app.util2.SupportEmailUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DialogueFragment extends Fragment {

    /**
     * Static so handlerPlayer and WordsFragment can reach it; it is null until setupRecyclerView
     * runs, and each run replaces it.
     */
    public static LessonDetailDialogueRVAdapter adapter;

    public static List getDialogueItems() {
        return dialogueItems;
    }

    /**
     * Shared by every instance; the two-argument constructor swaps in the caller's list, so the
     * newest fragment decides what handlerPlayer scans.
     */
    public static List dialogueItems = new ArrayList();

    public String lessonKey;
    public View rootView;
    public RecyclerView recyclerView;

    public DialogueFragment() {
    }

    public DialogueFragment(String lessonKey, List dialogueItems) {
        this.lessonKey = lessonKey;
        this.dialogueItems = dialogueItems;
    }

    public final void setupRecyclerView() {
        recyclerView =
                (RecyclerView) rootView.findViewById(R.id.lesson_detail_dialogue_recycleView);

        // The adapter is given this same list object, so its positions line up with the index
        // counted in handlerPlayer's loop.
        adapter = new LessonDetailDialogueRVAdapter(dialogueItems, getContext(), recyclerView);

        adapter.setOnItemClickListener(new LessonDetailDialogueRVAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                // Clearing the word list's highlight keeps one active row across both lists; it
                // needs WordsFragment's view to be set up already, because that static adapter is
                // null before then.
                WordsFragment.adapter.setPlayItem(-1);

                Message message = Message.obtain();

                Bundle bundle = new Bundle();
                // The seek position is the time parsed from getOriginalText, and the (int) cast
                // drops any fraction, so 1234.7 becomes 1234.
                bundle.putInt("seekToPos", (int) DateUtil.timeToFloat(
                        ((LessonDialogue) dialogueItems.get(position)).getOriginalText()));
                bundle.putString("audioPath", ((LessonDialogue) dialogueItems.get(position)).getTag());

                message.setData(bundle);

                LessonDetailActivity.handlerPlayer.sendMessage(message);

                adapter.setPlayItem(position);

            }

            @Override
            public void onLongClick(int position) {

            }

            @Override
            public void onReportClick(LessonDialogue dialogueItem) {
                // Playback pauses before the dialog appears, and showItemDialog must run before
                // getDialog(...).show() because it is what assigns the dialog field.
                LessonDetailActivity.iService.pausePlayback();

                showItemDialog(dialogueItem);

                getDialog(DialogueFragment.this).show();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(adapter);
    }

    public void showItemDialog(LessonDialogue dialogueItem) {

        dialog = new Dialog(getContext(), R.style.MyAlertDialogStyle);
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_lesson_list_report, null);
        dialog.setContentView(dialogView);

        LinearLayout sendReportButton = (LinearLayout) dialogView.findViewById(R.id.report_ll_send);
        LinearLayout rateView = (LinearLayout) dialogView.findViewById(R.id.report_ll_rate);
        // Resolved once when the dialog is built, so the report body reuses this string without
        // looking it up again on click.
        String strFromString = StringUtils.getStringResource(dialogueItem.getImageUrl(), getContext());

        final String errorStringResource = strFromString;

        rateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subject = "Korean Letter "
                        + "Google Play "
                        + SystemUtil.packageVersionName(getContext());

                // Sends a null body, whereas the report button below fills one in.
                SupportEmailUtil.sendSupportEmail(requireActivity(), subject, null);
            }
        });

        sendReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The body ends with an empty error line after the separator, left for the user to
                // fill in.
                String body = getContext().getString(R.string.title) + ": "
                        + dialogueItem.getTitle() + "\n"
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

        // Bottom gravity, a zero y offset and MATCH_PARENT width make the dialog a full-width
        // sheet on the bottom edge; setAttributes applies the edited params.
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

        rootView = inflater.inflate(R.layout.fragment_lesson_detail_dialogue, container, false);
        // The list is built for each newly inflated root view, so a recreated view gets its own
        // layout manager and adapter.
        Log.i("LessonDetailDialogueFragment", "初始化 rv");
        setupRecyclerView();

        return rootView;
    }

    public static Handler handlerPlayer = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            Bundle bundle = msg.getData();

            // Bundle.getBoolean returns false for a missing key, so messages without isPlaying are
            // dropped just like paused ones.
            boolean isPlay = bundle.getBoolean("isPlaying");
            if (!isPlay)
                return;

            int duration = bundle.getInt("duration");
            int currentPosition = bundle.getInt("currentPosition");
            DateUtil.timeParse(currentPosition);
            Log.i("LessonDetailDialogueFragment", "duration:" + duration);
            Log.i("LessonDetailDialogueFragment", "currentPosition:" + currentPosition);

            int i = 0;
            LessonDialogue item;
            // Scans in list order with a separate index i, and the first item whose span strictly
            // contains currentPosition wins. Suppose the spans parse to 1000 to 3000 and 3000 to
            // 5000: a position of 2000 highlights index 0. A position of exactly 3000 matches
            // neither, so setPlayItem is not called and the previous highlight stays.
            for (Iterator iterator = getDialogueItems().iterator();
                 iterator.hasNext(); ) {
                item = (LessonDialogue) iterator.next();

                float startTime = DateUtil.timeToFloat(item.getOriginalText());
                float endTime = DateUtil.timeToFloat(item.getTranslateText());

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
     * Returns whatever showItemDialog last built, or null before the first report tap.
     */
    public static Dialog getDialog(DialogueFragment fragment) {
        return fragment.dialog;
    }

    public Dialog dialog;
    public View dialogView;

}

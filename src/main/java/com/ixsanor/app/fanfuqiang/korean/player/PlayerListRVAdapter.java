/*
 * Backs the phrase list and owns selectedIndex, the playback cursor the activity reads through
 * getCurrentPhrase, nextPhrase and isLastPhrase. Each row shows the phrase text, a translation
 * looked up as a string resource derived from the phrase's translation key, and an optional
 * transcription, with visibility taken from SecurePrefs settings. The selected row gets its own
 * background. A row tap moves the selection and reports the phrase's audio name to
 * PhraseSelectedListener. A scroll listener records the list's scroll state so that checkScrollTo
 * moves the list only while the user is not scrolling it.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import app.util2.SecurePrefs;
import model.DailyPhrase;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PlayerListRVAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public boolean scrolling = false;
    List phrases;

    /**
     * Keeps scrollState current for checkScrollTo.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;
        }
    };
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                List list = new ArrayList();
                int scrollY = 0;
                scrollY = (Integer) msg.obj;
                if (scrollY < 0)
                    return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private Context context;
    private SecurePrefs settings;
    private int selectedIndex = 0;
    private PlayerListRVAdapter.PhraseSelectedListener itemClickListener;
    private RecyclerView recyclerView;
    private ImageView currentView;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Registers the scroll listener on the given list and keeps the caller's list object rather
     * than a copy.
     */
    public PlayerListRVAdapter(Context context, RecyclerView recyclerView, List phrases) {
        this.context = context;
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        this.phrases = phrases;
        this.settings = SecurePrefs.getInstance(context);
    }

    /**
     * Returns null when the list is null or the index is past its end. Otherwise it also scrolls
     * the selection into view, which happens on every playback start.
     */
    public String getCurrentPhrase() {
        if (phrases == null || phrases.size() <= selectedIndex)
            return null;
        checkScrollTo();
        return ((DailyPhrase) phrases.get(selectedIndex)).getAudioName();
    }

    /**
     * Advances with wrap-around: for 3 phrases, index 2 becomes 0. The refresh moves the
     * highlight.
     */
    public String nextPhrase() {
        if (phrases == null || phrases.isEmpty())
            return null;
        if (phrases.size() > (selectedIndex + 1)) {
            selectedIndex = selectedIndex + 1;
        } else {
            selectedIndex = 0;
        }
        checkScrollTo();
        notifyDataSetChanged();
        return ((DailyPhrase) phrases.get(selectedIndex)).getAudioName();
    }

    /**
     * Only moves the list while it is idle. Uses the first and last visible positions and the number of
     * rows between them.
     */
    public void checkScrollTo() {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null)
                return;
            int visibleItemCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition();
            // If the selection is at or above the first visible row, it is pinned to the top.
            if (layoutManager.findFirstVisibleItemPosition() >= selectedIndex) {
                layoutManager.scrollToPositionWithOffset(selectedIndex, 0);
            } else if (selectedIndex == 0) {
                layoutManager.scrollToPositionWithOffset(selectedIndex - visibleItemCount, 0);
            } else if (selectedIndex >= layoutManager.findLastVisibleItemPosition()) {
                layoutManager.scrollToPositionWithOffset(selectedIndex - visibleItemCount + 1, 0);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is type 1, so binding and creation always take the cell branch.
        return 1;
    }

    @Override
    public int getItemCount() {
        return phrases == null ? 0 : phrases.size();
    }

    public boolean isLastPhrase() {
        // True for a null list or when the selection is the last index; for 3 phrases, index 2
        // gives 3 <= 3. Sequential mode stops here.
        return phrases == null || phrases.size() <= (selectedIndex + 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            CellFeedViewHolder cellFeedViewHolder = (PlayerListRVAdapter.CellFeedViewHolder) holder;
            DailyPhrase item = (DailyPhrase) phrases.get(position);
            String audioId = currentView != null ? (String) currentView.getTag() : null;
            cellFeedViewHolder.bind(item, position, audioId);
            if ((selectedIndex) == position)
                cellFeedViewHolder.item_layout.setBackgroundResource(R.drawable.rectangle_bg_2);
            else
                cellFeedViewHolder.item_layout.setBackgroundResource(R.drawable.rectangle_bg);
            // The adapter itself handles row clicks, reading back the position stored in the tag.
            cellFeedViewHolder.item_layout.setOnClickListener(this);
            cellFeedViewHolder.item_layout.setTag(position);
        }
    }

    @Override
    public void onClick(View view) {
        // The selection is set before getCurrentPhrase runs, so the listener receives the tapped
        // row's audio name.
        selectedIndex = (int) view.getTag();
        if (itemClickListener != null)
            itemClickListener.onPhraseSelected(getCurrentPhrase());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.cell_list_item, parent, false);
            return new PlayerListRVAdapter.CellFeedViewHolder(itemView);
        } else {
            View spaceView = new View(context);
            spaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.dpToPx(50)));
            parent.addView(spaceView);
            return new PlayerListRVAdapter.SpacerViewHolder(spaceView);
        }
    }

    public void setItemClickListener(PlayerListRVAdapter.PhraseSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class CellFeedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.src_text)
        TextView src_text;
        @BindView(R.id.des_text)
        TextView des_text;

        @BindView(R.id.transcription_text)
        TextView transcription_text;

        @BindView(R.id.item_layout)
        LinearLayout item_layout;


        DailyPhrase phrase;

        public CellFeedViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching _ViewBinding class.
            ButterKnife.bind(this, view);
        }

        public void bind(DailyPhrase item, int position, String audioId) {
            phrase = item;
            des_text.setText(item.getPhraseText());
            src_text.setText(getLocalizedString(item.getTranslationKey(), des_text.getContext()));
            if (!TextUtils.isEmpty(item.getTranscription())) {
                transcription_text.setText(item.getTranscription());
                transcription_text.setVisibility(View.VISIBLE);
            } else {
                transcription_text.setVisibility(View.GONE);
            }

            // The translation line follows the settings toggle.
            if (settings.isDonotShowTranslate()) {
                src_text.setVisibility(View.GONE);
            } else {
                src_text.setVisibility(View.VISIBLE);
            }
            // This check runs last, so it decides the final transcription visibility even for an
            // empty transcription.
            if (settings.isDonotShowTransliterate()) {
                transcription_text.setVisibility(View.GONE);
            } else {
                transcription_text.setVisibility(View.VISIBLE);
            }

        }


        /**
         * Converts the key into a resource name and looks it up. Example: "Good morning!" becomes
         * "Good_morning!", loses the punctuation to "Good_morning", and contains an underscore, so
         * it becomes "good_morning". On a lookup failure it returns the converted name, and for a
         * null key it returns null.
         */
        private String getLocalizedString(String name, Context context) {
            try {
                name = stripPunctuation(name.replaceAll("\\s", "_").trim()).replaceAll("__", "_");
                Resources resources = context.getResources();
                // Only names with an underscore are lowercased and lose one trailing underscore; a
                // single word keeps its case.
                if (name.contains("_")) {
                    if (name.endsWith("_")) {
                        name = name.substring(0, name.length() - 1);
                    }
                    int id = resources.getIdentifier(name.toLowerCase(), "string", context.getPackageName());
                    // An unknown name makes getIdentifier return 0, and getString then throws,
                    // which lands in the catch.
                    return resources.getString(id);
                } else {
                    int id = resources.getIdentifier(name, "string", context.getPackageName());
                    return resources.getString(id);
                }
            } catch (Exception e) {
                Log.e("TabListAdapter", "name=" + name + ",");
                e.printStackTrace();
            }

            return name;
        }

        public String stripPunctuation(String original) {
            // Removes every character in the ASCII and full-width punctuation class, then trims.
            Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
            return p.matcher(original).replaceAll("").trim();
        }
    }



    static class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(View view) {
            super(view);
        }
    }

    public interface PhraseSelectedListener {
        /**
         * Receives the selected phrase's audio name, which is null if the selection lies outside
         * the list.
         */
        void onPhraseSelected(String audioId);
    }
}

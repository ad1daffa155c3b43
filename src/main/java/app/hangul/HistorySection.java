/*
 * Supplies a collapsible RecyclerView section of titles with descriptions, both resolved once in
 * the constructor from the names in R.array.hangulVowels. Unlike the consonant and vowel sections,
 * it starts collapsed and shows three rows in that state. Header clicks pass this section to
 * HistoryListener, which can expand it through setSelected. Row clicks report an index worked out
 * from the holder's adapter position at click time.
 */
package app.hangul;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.player.HeaderHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import app.util2.ResourcesUtils;
import app.util2.SecurePrefs;

public class HistorySection extends Section {

    public String title;

    public String[] titles;
    public String[] descriptions;
    /**
     * Starts false, so the first bind shows the collapsed three-row view and the "expand" label.
     */
    public boolean selected = false;

    public HistoryListener listener;
    public Context context;
    public SecurePrefs settings;

    public HistorySection(String title, HistoryListener listener,Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_history)
                .headerResourceId(R.layout.header)
                .build());

        this.context = context;
        this.title = title;
        this.listener = listener;
        settings = SecurePrefs.getInstance(context);
        // context must already be assigned, because loadTitles reads resources through it.
        loadTitles();
    }

    @Override
    public int getContentItemsTotal() {
        // The collapsed count is fixed at three, so the array needs at least three names.
        return selected ? titles.length : 3;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderHolder headerHolder = ((HeaderHolder) holder);
        headerHolder.subtitleText.setText(title);
        headerHolder.iconView.setImageResource(selected ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        if (selected) {
            headerHolder.titleText.setText(R.string.shrink);
        } else {
            headerHolder.titleText.setText(R.string.expand);
        }
        headerHolder.rootView.setOnClickListener(this::onHeaderClick);
    }
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HistoryViewHolder itemHolder = ((HistoryViewHolder) holder);
        // The lambda captures the holder rather than position, so the index is read when the click
        // happens, after any shifts.
        itemHolder.root.setOnClickListener((view) -> onItemClick(itemHolder, view));
        itemHolder.title.setText(titles[position]);
        itemHolder.description.setText(descriptions[position]);

    }

    public void loadTitles(){
        String[] hangulVowelsTitles = context.getResources().getStringArray(R.array.hangulVowels);
        titles = new String[hangulVowelsTitles.length];
        descriptions = new String[hangulVowelsTitles.length];
        for (int i = 0; i < hangulVowelsTitles.length; i++) {
            Log.e("HangulHistorySection",hangulVowelsTitles[i]);
            titles[i] = ResourcesUtils.getStringOrName(context,hangulVowelsTitles[i]);
            // Titles and descriptions share indexes: entry "x" is looked up as "x" for the title
            // and "x_desc" for the description.
            descriptions[i] = ResourcesUtils.getStringOrName(context,hangulVowelsTitles[i]+"_desc");
        }
    }

    public boolean isSelected() {
        return selected;
    }
    private void onHeaderClick(View view) {
        listener.onHeaderSelected(title,this);
    }

    // The header occupies the first adapter position
    public final void onItemClick(HistoryViewHolder holder, View view) {
        // Example: the row right under the header, at adapter position 1, is reported as index 0.
        listener.onItemSelected(title,holder.getAdapterPosition() - 1);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public interface HistoryListener {
        void onHeaderSelected(String message, HistorySection historySection);
        void onItemSelected(String message, int itemAdapterPosition);
    }
}

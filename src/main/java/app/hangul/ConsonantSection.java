/*
 * Supplies one collapsible section of a sectioned RecyclerView: a header whose clicks go to
 * ConsonantListener, and consonant cells built from a string array loaded once in the constructor.
 * The selected flag drives both the item count and the header's arrow and label, and it changes
 * only through setSelected. Each cell click reports the letter number parsed from its title, and
 * each cell's picture is chosen by position and membership.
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

import app.util2.AppUtils;
import app.util2.SecurePrefs;

public class ConsonantSection extends Section {

    public String title;
    public String[] titles;
    public boolean selected = true;

    public ConsonantListener listener;
    public Context context;
    public SecurePrefs settings;

    public ConsonantSection(String title, ConsonantListener listener,Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_consonant)
                .headerResourceId(R.layout.header)
                .build());

        // context must be assigned before loadTitles runs, because loading reads the string array
        // through it.
        this.context = context;
        this.title = title;
        this.listener = listener;
        settings = SecurePrefs.getInstance(context);
        loadTitles();
    }

    @Override
    public int getContentItemsTotal() {
        // Expanded shows every title; collapsed shows the first six, so the array needs at least
        // six entries.
        return selected ? titles.length : 6;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ConsonantViewHolder(view);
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
        ConsonantViewHolder itemHolder = ((ConsonantViewHolder) holder);
        Log.i("HangulHistorySection", "hangulVowelsTitles[position]:" + titles[position]);
        // Drop the "consonant" prefix; the rest is the letter's number
        String text = titles[position].substring(9);
        Log.i("HangulHistorySection", "hangulVowelsTitles[position]:" + text);
        // The placeholder "consonantnone555" gets no click listener, which keeps its non-numeric
        // suffix away from Integer.valueOf. Example: "consonant12" yields text "12", and a click
        // reports 12.
        if(!titles[position].equals("consonantnone555")){
            itemHolder.root.setOnClickListener((view) -> onItemClick(text,position, view));
        }

        if(settings.isMember()){
            // The drawable is chosen by position, not by the title's number: position 3 maps to
            // "consonant3" for members and "consonant3_gray" otherwise.
            itemHolder.image.setImageResource(AppUtils.getResourceId("drawable","consonant"+position,context));
        }else {
            itemHolder.image.setImageResource(AppUtils.getResourceId("drawable","consonant"+position+"_gray",context));
        }

    }

    public void loadTitles(){
        String[] hangulVowelsTitles = context.getResources().getStringArray(R.array.hangulConsonantsTitlesforName);
        titles = new String[hangulVowelsTitles.length];
        for (int i = 0; i < hangulVowelsTitles.length; i++) {
            titles[i] = hangulVowelsTitles[i];
        }
    }

    public boolean isSelected() {
        return selected;
    }
    public final void onHeaderClick(View view) {
        listener.onHeaderSelected(title,this);
    }

    public final void onItemClick(String text,int position, View view) {
        // The Integer from valueOf is unboxed into the int parameter; a suffix that is not a
        // number throws NumberFormatException at click time.
        listener.onItemSelected(title,Integer.valueOf(text),position);
    }

    /**
     * Only stores the flag; the count, arrow and label change when the adapter next binds this
     * section.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public interface ConsonantListener {
        void onHeaderSelected(String message, ConsonantSection consonantSection);
        void onItemSelected(String message, int stringId,int itemAdapterPosition);
    }
}

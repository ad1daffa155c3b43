/*
 * Builds the vowel part of a sectioned RecyclerView: a header that reports clicks to
 * VowelListener, and cells whose titles are copied once from R.array.hangulVowelsTitlesForName. It
 * starts expanded. The selected flag sets both the row count and the header's arrow and label, and
 * it changes only through setSelected. Each cell click reports the number parsed from its title
 * together with its position.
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

/**
 * Header plus a grid of vowel cells; it mirrors ConsonantSection but uses the "vowel" prefix and
 * onVowelSelected.
 */
public class VowelSection extends Section {

    public String title;
    public String[] titles;
    public boolean selected = true;

    public VowelListener listener;
    public Context context;
    public SecurePrefs settings;

    public VowelSection(String title, VowelListener listener,Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_vowel)
                .headerResourceId(R.layout.header)
                .build());

        // Assigned before loadTitles, which reads the string array through context.
        this.context = context;
        this.title = title;
        this.listener = listener;
        settings = SecurePrefs.getInstance(context);
        loadTitles();
    }

    @Override
    public int getContentItemsTotal() {
        // Collapsed shows six cells, so the array must hold at least six titles.
        return selected ? titles.length : 6;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new VowelViewHolder(view);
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
        VowelViewHolder itemHolder = ((VowelViewHolder) holder);
        Log.i("HangulHistorySection", "hangulVowelsTitles[position]:" + titles[position]);
        // Drop the "vowel" prefix; the rest is the letter's number
        String text = titles[position].substring(5);
        Log.i("HangulHistorySection", "hangulVowelsTitles[position]:" + text);
        // Example: "vowel7" yields "7", and a click reports 7. The "vowelnone555" placeholder gets
        // no listener, so its non-numeric text never reaches Integer.valueOf.
        if(!titles[position].equals("vowelnone555")){
            itemHolder.root.setOnClickListener((view) -> onItemClick(text,position, view));
        }

        if(settings.isMember()){
            // The picture comes from the cell position: position 2 uses "vowel2" for members and
            // "vowel2_gray" otherwise, whatever the title's number.
            itemHolder.image.setImageResource(AppUtils.getResourceId("drawable","vowel"+position,context));
        }else {
            itemHolder.image.setImageResource(AppUtils.getResourceId("drawable","vowel"+position+"_gray",context));
        }

    }

    public void loadTitles(){
        String[] hangulVowelsTitles = context.getResources().getStringArray(R.array.hangulVowelsTitlesForName);
        titles = new String[hangulVowelsTitles.length];
        for (int i = 0; i < hangulVowelsTitles.length; i++) {
            titles[i] = hangulVowelsTitles[i];
        }
    }

    public boolean isSelected() {
        return selected;
    }
    private void onHeaderClick(View view) {
        listener.onHeaderSelected(title,this);
    }

    private void onItemClick(String text,int position, View view) {
        // The boxed Integer is unboxed to int for the listener; a non-numeric suffix throws
        // NumberFormatException at click time.
        listener.onVowelSelected(title,Integer.valueOf(text),position);
    }

    public void setSelected(boolean selected) {
        // Only the flag changes; the count and header update when the adapter next binds this
        // section.
        this.selected = selected;
    }

    public interface VowelListener {
        void onHeaderSelected(String message, VowelSection consonantSection);
        void onVowelSelected(String message, int stringId,int itemAdapterPosition);
    }
}

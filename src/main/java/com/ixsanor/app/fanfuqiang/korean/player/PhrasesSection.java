/*
 * Supplies the collapsible daily-phrase block of the grid: a header row plus phrase cells whose
 * names come from the one_daily array. The section starts collapsed at 6 cells, and header clicks
 * and cell taps are forwarded to a PhrasesListener, which flips the expanded flag through
 * setSelected and notifies the adapter. Non-members see the first 5 icons in full and the rest in
 * grey.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.squareup.picasso.Picasso;

import app.util2.ResourcesUtils;
import app.util2.SecurePrefs;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class PhrasesSection extends Section {
    public final PhrasesListener listener;
    public final String title;
    /**
     * Display names resolved once in the constructor, in the same order as the one_daily array.
     */
    public String[] phrases;
    public boolean selected = false;
    public Context context;
    public SecurePrefs settings;

    public interface PhrasesListener {
        void onPhraseSelected(String title, int position);
        void onPhraseToggled(String title, PhrasesSection section);
    }

    public PhrasesSection(String title, PhrasesListener listener, Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.fragment_phrase_item)
                .headerResourceId(R.layout.fragment_phrase_header)
                .build()
        );
        this.context = context;
        this.title = title;
        this.listener = listener;
        settings = SecurePrefs.getInstance(this.context);
        loadPhrases();
    }

    /**
     * Collapsed shows 6 cells and expanded shows every phrase, so phrases must hold at least 6
     * entries for the collapsed view to bind.
     */
    @Override
    public int getContentItemsTotal() {
        if(isSelected())
            return phrases.length;
        return 6;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(final View view) {
        return new HeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(final View view) {
        return new PhraseHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderHolder headerHolder = (HeaderHolder) holder;
        headerHolder.subtitleText.setText(title);

        headerHolder.iconView.setImageResource(isSelected() ? R.drawable.ic_minus : R.drawable.ic_plus);
        if(isSelected())
            headerHolder.titleText.setText(R.string.player_open);
        else
            headerHolder.titleText.setText(R.string.player_close);

        headerHolder.rootView.setOnClickListener(this::onHeaderClick);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PhraseHolder itemHolder = (PhraseHolder) holder;

        // The listener reads the holder's adapter position at click time instead of capturing
        // position.
        itemHolder.rootView.setOnClickListener((View v) -> onPhraseClick(itemHolder, v));

        if(settings.isMember()){
            Picasso.with(itemHolder.iconView.getContext())
                    .load(ResourcesUtils.getDrawableId(itemHolder.iconView.getContext(),"icon_"+position))
                    .into(itemHolder.iconView);
        }else{
            if(position<5){
                Picasso.with(itemHolder.iconView.getContext())
                        .load(ResourcesUtils.getDrawableId(itemHolder.iconView.getContext(),"icon_"+position))
                        .into(itemHolder.iconView);
            }else {
                Picasso.with(itemHolder.iconView.getContext())
                        .load(ResourcesUtils.getDrawableId(itemHolder.iconView.getContext(),"icon_"+position+"_gray"))
                        .into(itemHolder.iconView);
            }
        }

        itemHolder.titleText.setText(phrases[position]);

    }

    /**
     * Fills phrases from one_daily, passing each entry through ResourcesUtils.getStringOrName; the
     * constructor calls it before any count or bind reads the array.
     */
    public void loadPhrases(){
        String[] labels=context.getResources().getStringArray(R.array.one_daily);
        phrases = new String[labels.length];
        for(int i=0; i<labels.length;i++){
            Log.e("DialyPhrasesSection",labels[i]);
            phrases[i] = ResourcesUtils.getStringOrName(context,labels[i]);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    private void onHeaderClick(View view) {
        listener.onPhraseToggled(title, this);
    }

    /**
     * Converts the adapter position to a phrase index for onPhraseSelected, which is valid only
     * while this section is the first in the adapter.
     */
    public final void onPhraseClick(PhraseHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // the header occupies the first adapter position
        listener.onPhraseSelected(title, position - 1);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

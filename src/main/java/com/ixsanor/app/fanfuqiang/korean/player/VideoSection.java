/*
 * Supplies the collapsible video block of the grid: a header row plus one cell per title from the
 * video_catalogue array. It starts expanded, shows 6 cells when collapsed, and forwards header
 * clicks and cell taps to a VideoListener, which toggles the flag and applies the access rules.
 * Non-members see only the first thumbnail in full.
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

import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class VideoSection extends Section {
    public final VideoListener listener;
    public final String title;
    public final List items;
    public String[] labels;
    /**
     * Starts true, unlike PhrasesSection, so the block opens with every title shown.
     */
    public boolean selected = true;
    public Context context;
    public SecurePrefs settings;

    public interface VideoListener {
        void onVideoSelected(String title, int position);
        void onVideoToggled(String title, VideoSection videoSection);
    }

    public VideoSection(String title, List items, VideoListener listener, Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.fragment_video_item)
                .headerResourceId(R.layout.fragment_phrase_header)
                .build()
        );
        this.context = context;
        this.title = title;
        this.items = items;
        this.listener = listener;
        settings =SecurePrefs.getInstance(this.context);
        loadLabels();
    }

    @Override
    public int getContentItemsTotal() {
        if(isSelected())
            return labels.length;
        return 6;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(final View view) {
        return new HeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(final View view) {
        return new VideoHolder(view);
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
        final VideoHolder itemHolder = (VideoHolder)holder;

        // The lambda captures the bound position, which is relative to the section, so no header
        // offset is subtracted, unlike PhrasesSection.onPhraseClick.
        itemHolder.rootView.setOnClickListener((View v) -> onItemClick(position, v));

        if(settings.isMember()){
            Picasso.with(itemHolder.iconView.getContext())
                    .load(ResourcesUtils.getDrawableId(itemHolder.iconView.getContext(),"video_"+position))
                    .into(itemHolder.iconView);
        }else{
            if(position<1){
                Picasso.with(itemHolder.iconView.getContext())
                        .load(ResourcesUtils.getDrawableId(itemHolder.iconView.getContext(),"video_"+position))
                        .into(itemHolder.iconView);
            }else {
                Picasso.with(itemHolder.iconView.getContext())
                        .load(ResourcesUtils.getDrawableId(itemHolder.iconView.getContext(),"video_"+position+"_gray"))
                        .into(itemHolder.iconView);
            }
        }

        itemHolder.titleText.setText(labels[position]);

    }

    /**
     * Fills labels from video_catalogue through ResourcesUtils.getStringOrName; the constructor
     * runs it before any count or bind reads labels.
     */
    public void loadLabels(){
        String[] titles=context.getResources().getStringArray(R.array.video_catalogue);
        labels = new String[titles.length];
        for(int i=0; i<titles.length;i++){
            Log.e("VideoItemSection",titles[i]);
            labels[i] = ResourcesUtils.getStringOrName(context,titles[i]);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    private void onHeaderClick(View view) {
        listener.onVideoToggled(title, this);
    }

    /**
     * Passes the position straight through; PhrasesFragment uses it to index VIDEO_TAGS and as the
     * SELECT_INDEX extra.
     */
    public final void onItemClick(int position,View view) {
        listener.onVideoSelected(title, position);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}

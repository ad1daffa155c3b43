/*
 * Caches the text and icon views of a section header row so PhrasesSection and VideoSection can
 * bind headers without repeated view lookups.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

public final class HeaderHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconView;

    public HeaderHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        // The sections write the open or close string into this view and the section title into
        // subtitleText.
        this.titleText = (TextView) rootView.findViewById(R.id.fragment_phrase_header_name);
        this.subtitleText = (TextView) rootView.findViewById(R.id.fragment_phrase_header_title);
        this.iconView = (ImageView) rootView.findViewById(R.id.fragment_phrase_header_icon);
    }

}

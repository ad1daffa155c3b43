/*
 * Caches the name label and picture of one phrase grid cell for PhrasesSection, which also reads
 * this holder's adapter position when the cell is tapped.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

public class PhraseHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView titleText;
    public ImageView iconView;

    public PhraseHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.titleText = (TextView) rootView.findViewById(R.id.fragment_phrase_item_name);
        // Gets either a full icon or a grey variant, chosen by membership and position.
        this.iconView = (ImageView) rootView.findViewById(R.id.fragment_phrase_item_pic);
    }

}

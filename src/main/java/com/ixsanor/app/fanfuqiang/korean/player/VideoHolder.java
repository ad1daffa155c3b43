/*
 * Caches the title label and thumbnail of one video grid cell so VideoSection can bind it without
 * repeated lookups.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

public class VideoHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final TextView titleText;
    public final ImageView iconView;

    public VideoHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.titleText = (TextView) rootView.findViewById(R.id.fragment_video_item_name);
        // Receives a video_<position> drawable, or its _gray variant for locked cells.
        this.iconView = (ImageView) rootView.findViewById(R.id.fragment_video_item_pic);
    }

}

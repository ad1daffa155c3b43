/*
 * Caches the row's root view, which takes the click listener, and its history_title and
 * history_description TextViews, which HistorySection fills on each bind.
 */
package app.hangul;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

public class HistoryViewHolder extends RecyclerView.ViewHolder {

    public View root;
    public TextView title;
    public TextView description;

    public HistoryViewHolder(View itemView) {
        super(itemView);

        this.root = itemView;
        this.title = itemView.findViewById(R.id.history_title);
        this.description = itemView.findViewById(R.id.history_description);
    }
}

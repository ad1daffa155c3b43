/*
 * Base class for the dialogue and words lists. A subclass supplies the layout, the three text view
 * ids and texts(); this class inflates rows, binds them and routes taps. playItem marks the
 * highlighted row, and setPlayItem moves it: every row is rebound, so the old row turns back to
 * brown and the new one green, and the list scrolls to it. A listener must be set before rows are
 * tapped, because each handler calls it directly.
 */
package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

import app.util2.StringUtils;

import java.util.List;

/**
 * The rows of a lesson's dialogue or words: the Korean text, its transliteration and translation,
 * and a report button. The playing row is highlighted and scrolled into view.
 */
public abstract class LessonDetailRowsAdapter<T> extends RecyclerView.Adapter<LessonDetailRowsAdapter.RowViewHolder> {

    /**
     * onClick and onLongClick get the row's adapter position at tap time; onReportClick gets the
     * item bound to that row.
     */
    public interface OnItemClickListener<T> {
        void onClick(int position);

        void onLongClick(int position);

        void onReportClick(T item);
    }

    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public TextView originalView;
        public TextView transliterateView;
        public TextView translateView;
        public View reportView;

        /**
         * textIds must hold at least three ids, in the order original, transliteration,
         * translation.
         */
        RowViewHolder(View itemView, int[] textIds) {
            super(itemView);
            originalView = itemView.findViewById(textIds[0]);
            transliterateView = itemView.findViewById(textIds[1]);
            translateView = itemView.findViewById(textIds[2]);
            reportView = itemView.findViewById(R.id.ll_report);
        }
    }

    private final List<T> items;
    private final Context context;
    private final RecyclerView recyclerView;
    private final int layout;
    private final int[] textIds;
    private OnItemClickListener<T> listener;
    /**
     * No row is highlighted at first.
     */
    private int playItem = -1;

    /** textIds: the views of the original, the transliteration and the translation. */
    LessonDetailRowsAdapter(List<T> items, Context context, RecyclerView recyclerView, int layout, int... textIds) {
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.textIds = textIds;
    }

    /** The original, the transliteration and the translation key of a row. */
    abstract String[] texts(T item);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /** -1 clears the highlight. */
    public void setPlayItem(int position) {
        // Repeating the same position returns early, with no rebind and no new scroll, so calling
        // setPlayItem(3) twice scrolls once.
        if (playItem == position) {
            return;
        }
        playItem = position;
        notifyDataSetChanged();
        // Negative positions skip the scroll, since there is no row to scroll to.
        if (position >= 0) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(context).inflate(layout, parent, false), textIds);
    }

    @Override
    public void onBindViewHolder(final RowViewHolder holder, int position) {
        final T item = items.get(position);
        String[] texts = texts(item);
        holder.originalView.setText(texts[0]);
        holder.transliterateView.setText(texts[1]);
        // Only the third text is passed through StringUtils.getStringResource.
        holder.translateView.setText(StringUtils.getStringResource(texts[2], context));
        holder.originalView.setTextColor(context.getResources().getColor(
                position == playItem ? R.color.colorRightGreen : R.color.colorDarkBrown));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongClick(holder.getAdapterPosition());
                // Returning false leaves the long press unconsumed, so the view may also go on to
                // deliver a click.
                return false;
            }
        });
        holder.reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is fixed when the row is bound, whereas the two handlers above read
                // getAdapterPosition at tap time.
                listener.onReportClick(item);
            }
        });
    }
}

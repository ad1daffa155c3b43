package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

import app.util2.StringUtils;
import model.LessonWord;

import java.util.List;

/**
 * The words of a lesson: the Korean word, its transliteration and translation, and a
 * report button. The playing word is highlighted and scrolled into view.
 */
public class LessonDetailWordsRVAdapter extends RecyclerView.Adapter<LessonDetailWordsRVAdapter.WordViewHolder> {

    public interface OnItemClickListener {
        void onClick(int position);

        void onLongClick(int position);

        void onReportClick(LessonWord wordItem);
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView originalView;
        public TextView transliterateView;
        public TextView translateView;
        public View reportView;

        public WordViewHolder(View itemView) {
            super(itemView);
            originalView = itemView.findViewById(R.id.tv_words_original);
            transliterateView = itemView.findViewById(R.id.tv_words_transliterate);
            translateView = itemView.findViewById(R.id.tv_words_translate);
            reportView = itemView.findViewById(R.id.ll_report);
        }
    }

    private final List<LessonWord> items;
    private final Context context;
    private final RecyclerView recyclerView;
    private OnItemClickListener listener;
    private int playItem = -1;

    public LessonDetailWordsRVAdapter(List<LessonWord> items, Context context, RecyclerView recyclerView) {
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** -1 clears the highlight. */
    public void setPlayItem(int position) {
        if (playItem == position) {
            return;
        }
        playItem = position;
        notifyDataSetChanged();
        if (position >= 0) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WordViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_viewholder_lesson_words, parent, false));
    }

    @Override
    public void onBindViewHolder(final WordViewHolder holder, int position) {
        final LessonWord item = items.get(position);
        holder.originalView.setText(item.getOriginalText());
        holder.transliterateView.setText(item.getTransliterateText());
        holder.translateView.setText(StringUtils.getStringResource(item.getTranslateText(), context));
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
                return false;
            }
        });
        holder.reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReportClick(item);
            }
        });
    }
}

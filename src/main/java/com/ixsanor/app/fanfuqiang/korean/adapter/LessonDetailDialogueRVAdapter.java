package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

import app.util2.StringUtils;
import model.LessonDialogue;

import java.util.List;

/**
 * The lines of a lesson's dialogue: the Korean line, its transliteration and translation, and a
 * report button. The playing line is highlighted and scrolled into view.
 */
public class LessonDetailDialogueRVAdapter extends RecyclerView.Adapter<LessonDetailDialogueRVAdapter.DialogueViewHolder> {

    public interface OnItemClickListener {
        void onClick(int position);

        void onLongClick(int position);

        void onReportClick(LessonDialogue dialogueItem);
    }

    public class DialogueViewHolder extends RecyclerView.ViewHolder {
        public TextView originalView;
        public TextView transliterateView;
        public TextView translateView;
        public View reportView;

        public DialogueViewHolder(View itemView) {
            super(itemView);
            originalView = itemView.findViewById(R.id.tv_original_text);
            transliterateView = itemView.findViewById(R.id.tv_transliterate_text);
            translateView = itemView.findViewById(R.id.tv_translate_text);
            reportView = itemView.findViewById(R.id.ll_report);
        }
    }

    private final List<LessonDialogue> items;
    private final Context context;
    private final RecyclerView recyclerView;
    private OnItemClickListener listener;
    private int playItem = -1;

    public LessonDetailDialogueRVAdapter(List<LessonDialogue> items, Context context, RecyclerView recyclerView) {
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
    public DialogueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DialogueViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_viewholder_lesson_dialogue, parent, false));
    }

    @Override
    public void onBindViewHolder(final DialogueViewHolder holder, int position) {
        final LessonDialogue item = items.get(position);
        holder.originalView.setText(item.getTitle());
        holder.transliterateView.setText(item.getAudioUrl());
        holder.translateView.setText(StringUtils.getStringResource(item.getImageUrl(), context));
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

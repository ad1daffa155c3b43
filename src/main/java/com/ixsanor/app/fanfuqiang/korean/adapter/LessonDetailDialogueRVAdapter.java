/*
 * Fills the shared row layout of LessonDetailRowsAdapter with the dialogue layout's three text
 * views and feeds them from each LessonDialogue.
 */
package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

import model.LessonDialogue;

import java.util.List;

/**
 * The lines of a lesson's dialogue.
 */
public class LessonDetailDialogueRVAdapter extends LessonDetailRowsAdapter<LessonDialogue> {

    public interface OnItemClickListener extends LessonDetailRowsAdapter.OnItemClickListener<LessonDialogue> {
    }

    public LessonDetailDialogueRVAdapter(List<LessonDialogue> items, Context context, RecyclerView recyclerView) {
        super(items, context, recyclerView, R.layout.rv_viewholder_lesson_dialogue,
                R.id.tv_original_text, R.id.tv_transliterate_text, R.id.tv_translate_text);
    }

    @Override
    String[] texts(LessonDialogue item) {
        // The three getters go, in order, into the original, transliteration and translation
        // views; the third also passes through StringUtils.getStringResource.
        return new String[]{item.getTitle(), item.getAudioUrl(), item.getImageUrl()};
    }
}

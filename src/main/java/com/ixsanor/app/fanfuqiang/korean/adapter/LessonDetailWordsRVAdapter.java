/*
 * Fills LessonDetailRowsAdapter's rows with the words layout's three text views and with each
 * LessonWord's original, transliteration and translation key.
 */
package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

import model.LessonWord;

import java.util.List;

/**
 * The words of a lesson.
 */
public class LessonDetailWordsRVAdapter extends LessonDetailRowsAdapter<LessonWord> {

    public interface OnItemClickListener extends LessonDetailRowsAdapter.OnItemClickListener<LessonWord> {
    }

    public LessonDetailWordsRVAdapter(List<LessonWord> items, Context context, RecyclerView recyclerView) {
        super(items, context, recyclerView, R.layout.rv_viewholder_lesson_words,
                R.id.tv_words_original, R.id.tv_words_transliterate, R.id.tv_words_translate);
    }

    @Override
    String[] texts(LessonWord item) {
        // Order matters: entry 0 goes to the original view and entry 1 to the transliteration.
        // Entry 2 is passed through StringUtils.getStringResource and goes to the translation.
        return new String[]{item.getOriginalText(), item.getTransliterateText(), item.getTranslateText()};
    }
}
